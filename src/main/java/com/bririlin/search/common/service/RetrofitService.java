/*
 * Retrofit declaration of three GET calls whose relative paths resolve against the creating
 * Retrofit instance's base URL. Each method's arguments become query-string values, and each call
 * returns an RxJava Observable that emits the parsed response entity.
 */
package com.bririlin.search.common.service;

import com.bririlin.search.common.entity.FeedbackEntity;
import com.bririlin.search.common.entity.KeywordEntity;
import com.bririlin.search.common.entity.SplashAdEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetrofitService {

    //广告图
    @GET("searchAd")
    Observable<SplashAdEntity> getSplashAd(@Query("name") String name);

    @GET("keywords.php")
    Observable<KeywordEntity> getKeyword(@Query("key") String key);

    // 反馈
    @GET("feedback.php")
    Observable<FeedbackEntity> saveFeedback(@Query("problem") String problem, @Query("problemDescription") String problemDescription,
         @Query("contact") String contact);
}
