/*
 * Handles splash screen steps through handleRequest, where each IAsync returns a Result named by
 * its first string. getSplashAd asks RetrofitService for the "splash" ad. On success or HTTP error
 * it emits "initSplashAd" with the entity or null, and the request is bound to the activity until
 * DESTROY. loadAdBlock reads hosts.txt from assets into a lowercase set, hands it to AdBlock and
 * emits "loadAdBlock", or emits "initError" if reading fails. setHomePager and run emit fixed
 * results, with run passing the caller's tag along.
 */
package com.bririlin.search.via.business;

import android.content.res.AssetManager;
import android.content.res.Resources;

import com.kunminx.architecture.business.BaseBusiness;
import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.DevRing;
import com.ljy.devring.base.activity.IBaseActivity;
import com.ljy.devring.http.support.observer.CommonObserver;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RxLifecycleUtil;
import com.bririlin.search.common.entity.SplashAdEntity;
import com.bririlin.search.common.service.RetrofitService;
import com.bririlin.search.via.business.bus.SplashBus;
import com.bririlin.search.via.business.request.ISplashRequest;
import com.bririlin.search.via.repertory.bean.AdBlock;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.ObservableEmitter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class SplashBusiness extends BaseBusiness<SplashBus> implements ISplashRequest {

    //广告屏蔽规则, 一行一个域名
    private static final String AD_BLOCK_HOSTS = "hosts.txt";
    //开屏广告位
    private static final String SPLASH_AD_NAME = "splash";

    @Override
    public void setHomePager() {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("setHomePage", null);
            }
        });
    }

    @Override
    public void getSplashAd(IBaseActivity baseActivity) {
        // The HTTP call runs through DevRing's commonRequest. The lifecycle binding ends it when
        // the activity reaches DESTROY, so a late response does not produce a result for a
        // finished screen.
        DevRing.httpManager()
            .commonRequest(DevRing.httpManager().getService(RetrofitService.class).getSplashAd(SPLASH_AD_NAME),
                new CommonObserver<SplashAdEntity>() {
                    @Override
                    public void onResult(final SplashAdEntity splashAdEntity) {
                        handleRequest(new IAsync() {
                            @Override
                            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                                // An entity whose msg is null is reported as null, just like a
                                // failed request. Receivers handle both with one null check.
                                return new Result("initSplashAd", splashAdEntity.getMsg() == null ? null : splashAdEntity);
                            }
                        });
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        handleRequest(new IAsync() {
                            @Override
                            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                                // On a network or server failure the same "initSplashAd" event
                                // carries null, so the splash flow goes on without an ad.
                                return new Result("initSplashAd", null);
                            }
                        });
                    }
                }, RxLifecycleUtil.bindUntilEvent(baseActivity, ActivityEvent.DESTROY));
    }

    @Override
    public void loadAdBlock(final AssetManager assets) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // The HashSet drops repeated hosts. For example, the lines " AdHost " and "adhost"
                // end up as one entry.
                Set<String> hosts = new HashSet<>();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(AD_BLOCK_HOSTS)))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Blank and whitespace-only lines are skipped. Kept lines are trimmed and
                        // lowercased with Locale.ROOT, so the result does not depend on the device
                        // language.
                        if (!line.trim().isEmpty()) {
                            hosts.add(line.trim().toLowerCase(Locale.ROOT));
                        }
                    }
                } catch (IOException e) {
                    // A missing or unreadable file stops here before AdBlock.loadHost, so hosts
                    // read before the failure are discarded. try-with-resources still closes the
                    // reader.
                    return new Result("initError", null);
                }
                // Reached only after the whole file has been read without error.
                AdBlock.loadHost(hosts);
                return new Result("loadAdBlock", null);
            }
        });
    }

    @Override
    public void run(Resources resources, final String tag) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // Emits "loadSplashAd" with no payload and passes the caller's tag as the third
                // Result argument.
                return new Result("loadSplashAd", null, tag);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
