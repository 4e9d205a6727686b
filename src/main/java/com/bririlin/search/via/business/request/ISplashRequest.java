/*
 * Declares the splash-screen operations reached through SplashBus.splash(), of which only run
 * takes a tag string. setHomePager takes nothing, getSplashAd receives the calling activity,
 * loadAdBlock receives an AssetManager, and run receives the app Resources.
 */
package com.bririlin.search.via.business.request;

import android.content.res.AssetManager;
import android.content.res.Resources;

import com.kunminx.architecture.business.bus.IRequest;
import com.ljy.devring.base.activity.IBaseActivity;

public interface ISplashRequest extends IRequest {

    /**
     * 跳转 HomePager
     */

    void setHomePager();


    void getSplashAd(IBaseActivity baseActivity);


    /**
     * 加载广告屏蔽规则
     */

    void loadAdBlock(AssetManager assets);

    void run(Resources resources, String tag);
}
