/*
 * Base for bound dialogs: inflates the subclass layout into a ViewDataBinding and runs register,
 * initView, initData and initEvent around the dialog lifecycle. onCreateView registers and builds
 * the view, loading data at once unless isLazyLoad asks to wait for onStart. onDestroyView
 * unregisters and drops the binding. Bus results reach onResultHandle only while a binding exists
 * and only when the result's tag is null or matches the host task id.
 */
package com.bririlin.search.common.view.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.kunminx.architecture.business.bus.IResponse;
import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.base.fragment.IBaseFragment;
import com.bririlin.search.common.view.dialog.idialog.IBaseDialog;

public abstract class BaseDialog<V extends ViewDataBinding> extends DialogFragment implements IBaseDialog, IResponse, IBaseFragment {

    protected V dataBinding;
    /**
     * Guards initData so it runs at most once per created view; it is reset in onCreateView.
     */
    private boolean isDataLoaded = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the title bar while keeping whatever theme getTheme returns.
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //创建指定泛型的ViewDataBinding,并且将布局id填充进来
        dataBinding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        isDataLoaded = false;
        //注册事件
        register();
        //初始化控件
        initView();
        //初始化数据（懒加载时在弹窗显示后加载）
        if (!isLazyLoad()) {
            // When not lazy, initData runs before initEvent, so data setup cannot rely on
            // listeners set in initEvent.
            loadData();
        }
        //初始化事件
        initEvent();
        return dataBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart repeats on every return to the foreground; initWindow reapplies the size each
        // time, and the flag keeps lazy loading to the first call.
        initWindow();
        if (isLazyLoad()) {
            loadData();
        }
    }

    private void loadData() {
        // Skips when data is already loaded or the view is gone, since onDestroyView nulls
        // dataBinding.
        if (isDataLoaded || dataBinding == null) {
            return;
        }
        isDataLoaded = true;
        initData();
    }

    /**
     * 描述：设置弹窗位置与宽度
     */
    protected void initWindow() {
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        // Full width, height following the content, placed by the subclass gravity.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(setGravity());
    }

    @Override
    public void onDestroyView() {
        //取消事件注册
        unRegister();
        //释放资源
        if (dataBinding != null) {
            dataBinding.unbind();
            dataBinding = null;
        }
        super.onDestroyView();
    }

    /**
     * 描述：响应
     */
    @Override
    public void onResult(Result result) {
        // Dropped once the view is destroyed, since handlers would meet a null binding.
        if (result == null || dataBinding == null) return;
        // A null tag reaches every dialog; otherwise it must equal the host task id, e.g. "42" for
        // task 42.
        if (result.getTag() != null && !result.getTag().equals(getQuarkTaskId())) return;
        onResultHandle(result);
    }

    @Override
    public V getDataBinding() {
        return dataBinding;
    }

    @Override
    public Context getDialogContext() {
        return getContext();
    }

    /**
     * 描述：获取弹窗所在的activity
     */
    public FragmentActivity getDialogActivity() {
        return getActivity();
    }

    /**
     * 描述：当前任务栈id（宿主activity的任务栈）
     */
    @Override
    public String getQuarkTaskId() {
        return String.valueOf(getActivity().getTaskId());
    }

    /**
     * 描述：弹窗位置 Gravity
     */
    protected abstract int setGravity();

    /**
     * 描述：设置主体资源
     */
    protected abstract int getContentLayout();

    /**
     * 描述：是否在弹窗显示后再加载数据
     */
    protected abstract boolean isLazyLoad();

    /**
     * 描述：注册事件
     */
    protected abstract void register();

    /**
     * 取消事件注册
     */
    protected abstract void unRegister();

    /**
     * 描述：初始化数据
     */
    protected abstract void initData();

    /**
     * 描述：初始化View
     */
    protected abstract void initView();

    /**
     * 描述：初始事件
     */
    protected abstract void initEvent();

    /**
     * 描述：响应处理
     */
    protected abstract void onResultHandle(Result result);
}
