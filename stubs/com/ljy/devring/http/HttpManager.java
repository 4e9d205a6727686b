// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring.http;

import com.ljy.devring.http.support.observer.CommonObserver;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit (Gson, RxJava2) on the base URL of the HttpConfig.
 */
public class HttpManager {

    private final HttpConfig httpConfig;
    private final Map<Class<?>, Object> services = new HashMap<>();
    private Retrofit retrofit;

    public HttpManager(HttpConfig httpConfig) {
        this.httpConfig = httpConfig;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getService(Class<T> serviceClass) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(httpConfig.getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        Object service = services.get(serviceClass);
        if (service == null) {
            service = retrofit.create(serviceClass);
            services.put(serviceClass, service);
        }
        return (T) service;
    }

    /**
     * Runs the request on a work thread and hands its answer to the observer on the main thread, until the
     * transformer's lifecycle event (when given).
     */
    public <T> void commonRequest(Observable<T> observable, CommonObserver<T> observer, LifecycleTransformer<T> transformer) {
        Observable<T> request = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (transformer != null) {
            request = request.compose(transformer);
        }
        request.subscribe(observer);
    }
}
