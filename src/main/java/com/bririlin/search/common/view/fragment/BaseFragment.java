/*
 * Base for bound Fragmentation fragments that keeps one binding for the fragment's whole life and
 * holds bus results until the enter animation ends. The first onCreateView inflates the layout and
 * requests initPermissions. When all are granted, or none are asked, init runs register, initView,
 * initData and initEvent once. onResult queues results until onEnterAnimationEnd replays them, and
 * onDestroy unregisters, unbinds and resets that state.
 */
package com.bririlin.search.common.view.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kunminx.architecture.business.bus.IResponse;
import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.base.fragment.IBaseFragment;
import com.bririlin.search.common.view.fragment.iview.IQuarkFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment<V extends ViewDataBinding> extends SupportFragment implements IQuarkFragment, IBaseFragment, IResponse {

    protected V dataBinding;
    /**
     * 进场动画结束后才处理响应，Fragmentation以外添加的fragment需自行置为true
     */
    protected boolean isFragmentAnimationEnd = false;
    private RxPermissions rxPermissions;
    /**
     * Results received before the enter animation ends, replayed in arrival order.
     */
    private List<Result> initResult = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding survives view recreation: only the first call inflates and starts
        // permissions and init. Later calls detach the kept root from its old parent first,
        // because Android rejects adding a view that already has one.
        if (dataBinding == null) {
            //创建指定泛型的ViewDataBinding,并且将布局id填充进来
            dataBinding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
            applyPermissions();
        } else if (dataBinding.getRoot().getParent() instanceof ViewGroup) {
            //视图被重新添加时，先从原父布局中移除
            ((ViewGroup) dataBinding.getRoot().getParent()).removeView(dataBinding.getRoot());
        }
        return dataBinding.getRoot();
    }

    private void applyPermissions() {
        // initPermissions is called up to three times here, so it must return the same array each
        // time; null or empty skips the request.
        if (initPermissions() != null && initPermissions().length > 0) {
            if (rxPermissions == null) {
                rxPermissions = new RxPermissions(getActivity());
            }
            // RxPermissions emits true only when every requested permission is granted.
            rxPermissions.request(initPermissions())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (!aBoolean) {
                                // On denial init never runs, so register and initView are skipped,
                                // yet onDestroy still calls unRegister.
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
        // The grant can arrive after onDestroy has nulled the binding; then nothing is set up.
        if (dataBinding == null) {
            return;
        }
        //注册事件
        register();
        //初始化控件
        initView();
        //初始化数据
        initData();
        //初始化事件
        initEvent();
    }

    /**
     * 描述：进场动画结束，处理之前缓存的响应
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        isFragmentAnimationEnd = true;
        // Flushes queued results; later results go straight to onResultHandle because the flag is
        // now true.
        loadInitData();
    }

    private void loadInitData() {
        if (initResult.size() > 0) {
            for (Result result : initResult) {
                onResultHandle(result);
            }
        }
        // Cleared after replay so no result is handled twice.
        initResult.clear();
    }

    @Override
    public void onDestroy() {
        //取消事件注册
        unRegister();
        //释放资源
        if (dataBinding != null) {
            dataBinding.unbind();
            dataBinding = null;
        }
        // Reset so a later use of this instance queues again until its next enter animation.
        isFragmentAnimationEnd = false;
        initResult.clear();
        super.onDestroy();
        recycler();
    }

    /**
     * 回收
     */
    protected void recycler() {
        System.gc();
        System.runFinalization();
    }

    /**
     * 描述：响应
     */
    @Override
    public void onResult(Result result) {
        if (result == null) return;
        // Same tag rule as the dialogs: a null tag reaches all, otherwise it must equal the host
        // task id.
        if (result.getTag() != null && !result.getTag().equals(getQuarkTaskId())) return;
        if (!isFragmentAnimationEnd) {
            initResult.add(result);
            return;
        }
        onResultHandle(result);
    }

    /**
     * 描述：当前任务栈id
     */
    public String getQuarkTaskId() {
        return String.valueOf(getActivity().getTaskId());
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
     * 描述：设置主体资源
     */
    protected abstract int getContentLayout();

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

    /**
     * 描述：响应处理
     */
    protected abstract void onResultHandle(Result result);
}
