/*
 * Base for preference screens: inflates preferences from an XML resource, then, once the view
 * exists, requests any permissions and runs register, initView, initData and initEvent. Unlike
 * BaseFragment it queues no results and keeps no binding. Subclasses handle bus results directly
 * in onResult and unregister in onDestroyView.
 */
package com.bririlin.search.common.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.view.View;

import com.kunminx.architecture.business.bus.IResponse;
import com.kunminx.architecture.business.bus.Result;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 首选项页面基类
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat implements IResponse {

    /**
     * getContentLayout here must return an R.xml preference resource, not a layout.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        //填充首选项
        addPreferencesFromResource(getContentLayout());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so init repeats if the view is recreated; onDestroyView
        // unregisters each time to pair with register.
        applyPermissions();
    }

    private void applyPermissions() {
        // Null or empty from initPermissions skips the request and calls init directly.
        if (initPermissions() != null && initPermissions().length > 0) {
            // A new RxPermissions is made per call; it emits true only when every requested
            // permission is granted.
            new RxPermissions(getActivity()).request(initPermissions())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (!aBoolean) {
                                // Denied permissions skip init entirely, though onDestroyView
                                // still calls unRegister.
                                permissionDenied();
                            } else {
                                init();
                            }
                        }
                    });
        } else {
            init();
        }
    }

    private void init() {
        //注册事件
        register();
        //初始化控件
        initView();
        //初始化数据
        initData();
        //初始化事件
        initEvent();
    }

    @Override
    public void onDestroyView() {
        //取消事件注册
        unRegister();
        super.onDestroyView();
    }

    /**
     * 描述：响应
     */
    @Override
    public abstract void onResult(Result result);

    /**
     * 描述：首选项资源（R.xml）
     */
    protected abstract int getContentLayout();

    /**
     * 描述：获取FragmentManager
     */
    public abstract FragmentManager getQuarkFragmentManager();

    /**
     * 描述：申请权限
     */
    protected abstract String[] initPermissions();

    /**
     * 描述：权限拒绝
     */
    protected abstract void permissionDenied();

    /**
     * 描述：注册事件
     */
    protected abstract void register();

    /**
     * 取消事件注册
     */
    protected abstract void unRegister();

    /**
     * 描述：初始化View
     */
    protected abstract void initView();

    /**
     * 描述：初始化数据
     */
    protected abstract void initData();

    /**
     * 描述：初始事件
     */
    protected abstract void initEvent();
}
