/*
 * Base activity that gates setup behind a runtime permission request, then inflates a data-binding
 * layout and calls register, initBarColor, initView, initData and initEvent in that order.
 * onResult keeps only untagged results or ones tagged with this task id; those arriving before the
 * first onResume are buffered and replayed there. onDestroy unregisters and releases the binding.
 */
package com.bririlin.search.common.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import com.github.zackratos.ultimatebar.UltimateBar;
import com.kunminx.architecture.business.bus.IResponse;
import com.kunminx.architecture.business.bus.Result;
import com.bririlin.search.R;
import com.bririlin.search.common.view.activity.iview.IQuarkActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity<V extends ViewDataBinding> extends SupportActivity implements IQuarkActivity, IResponse {

    /**
     * Null until init runs, and it stays null after permissionDenied, so subclasses cannot rely on
     * it in that case.
     */
    protected V dataBinding;
    protected Drawable drawableBar;
    private RxPermissions rxPermissions;
    private List<Result> initResult = new ArrayList<>();
    /**
     * Set in onResume and cleared only in onDestroy, since onPause leaves it alone; buffering
     * therefore happens only before the first resume.
     */
    private boolean isResumed = false;

    private void init() {
        // Keeps the layout from being inflated and the hooks from being called again while a
        // binding exists.
        if (dataBinding != null) {
            return;
        }
        //创建指定泛型的ViewDataBinding,并且将布局id填充进来
        dataBinding = DataBindingUtil.setContentView(this, setContentLayout());
        //注册事件
        register();
        //沉浸式状态栏
        initBarColor();
        //初始化控件
        initView();
        //初始化数据
        initData();
        //初始化事件
        initEvent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPermissions();
    }

    private void applyPermissions() {
        // initPermissions is called up to three times, so it should return the same array each
        // time; a null or empty array skips the request and runs init at once.
        if (initPermissions() != null && initPermissions().length > 0){
            if (rxPermissions == null) {
                rxPermissions = new RxPermissions(this);
            }
            rxPermissions.request(initPermissions())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (!aBoolean) {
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

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        loadInitData();
    }

    private void loadInitData() {
        // Replays buffered results in arrival order, then empties the buffer so none is handled
        // twice.
        if (initResult.size() > 0) {
            for (Result result : initResult) {
                onResultHandle(result);
            }
        }
        initResult.clear();
    }

    @Override
    protected void onDestroy() {
        //取消事件注册
        unRegister();
        //释放资源
        if (dataBinding != null) {
            dataBinding.unbind();
            dataBinding = null;
        }
        isResumed = false;
        super.onDestroy();
        recycler();
    }

    /**
     * 回收
     */
    protected void recycler() {
        // Only requests collection and finalization, which the runtime may ignore; subclasses may
        // override it.
        System.gc();
        System.runFinalization();
    }

    /**
     * 描述：响应
     */
    @Override
    public void onResult(Result result) {
        if (result == null) return;
        // A null tag lets the result through to every activity; any other tag must equal this task
        // id or the result is dropped.
        if (result.getTag() != null && !result.getTag().equals(getQuarkTaskId())) return;
        if (!isResumed) {
            initResult.add(result);
            return;
        }
        onResultHandle(result);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 沉浸式状态栏
     */
    protected void initBarColor() {
        // Resolves the drawable once, using the subclass's drawable if getDrawableBar returns one
        // and R.drawable.bg_bar otherwise; the cached value then serves both status and navigation
        // bars.
        if (drawableBar == null) {
            if (getDrawableBar() == null) {
                drawableBar = ContextCompat.getDrawable(this, R.drawable.bg_bar);
            } else {
                drawableBar = getDrawableBar();
            }
        }
        UltimateBar.Companion.with(this)
                .statusDrawable(drawableBar)
                .statusDrawable2(drawableBar)
                .statusDark(true)
                .applyNavigation(true)
                .navigationDrawable(drawableBar)
                .navigationDrawable2(drawableBar)
                .navigationDark(true)
                .create()
                .drawableBar();
    }


    @Override
    public String getQuarkTaskId() {
        // Task id as a string, compared with Result tags in onResult.
        return String.valueOf(getTaskId());
    }

    @Override
    public V getDataBinding() {
        return dataBinding;
    }

    @Override
    public FragmentManager getQuarkFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * 自适应屏幕
     */
    @Override
    public Resources getResources() {
        // Applies AutoSize's global density conversion on every resources lookup before returning
        // them.
        AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
        return super.getResources();
    }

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
     * 描述：返回bar背景
     */
    protected abstract Drawable getDrawableBar();

    /**
     * 描述：设置主体资源
     */
    protected abstract int setContentLayout();

    /**
     * 描述：初始化数据
     */
    protected abstract void initData();

    /**
     * 描述：初始事件
     */
    protected abstract void initEvent();

    /**
     * 描述：初始化View
     */
    protected abstract void initView();

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    /**
     * 描述：获取activity上下文
     */
    @Override
    public Context getActivityContext() {
        return this;
    }

    /**
     * 描述：响应处理
     */
    protected abstract void onResultHandle(Result result);
}
