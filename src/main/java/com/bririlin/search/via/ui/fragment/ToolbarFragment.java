/*
 * Shows the title text of the current page and lets a tap on it request the content again. The
 * text changes only through a "setPagerTitle" result from MainBus, which this fragment observes
 * between register and unRegister. A tap on the title sends this fragment's task id to MainBus to
 * fetch the URL again.
 */
package com.bririlin.search.via.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.kunminx.architecture.business.bus.Result;
import com.bririlin.search.R;
import com.bririlin.search.common.view.fragment.BaseFragment;
import com.bririlin.search.dagger.component.fragment.DaggerToolbarFragmentComponent;
import com.bririlin.search.dagger.module.fragment.ToolbarFragmentModule;
import com.bririlin.search.databinding.FragmentToolbarBinding;
import com.bririlin.search.via.business.bus.MainBus;

public class ToolbarFragment extends BaseFragment<FragmentToolbarBinding> implements View.OnClickListener {

    public static ToolbarFragment newInstance() {
        return new ToolbarFragment();
    }

    @Override
    public void onResultHandle(Result result) {
        // Any result code other than "setPagerTitle" is ignored; the result object is cast to
        // String and shown as it is.
        switch ((String) result.getResultCode()) {
            case "setPagerTitle":
                dataBinding.textViewTitle.setText((String) result.getResultObject());
                break;
        }
    }

    @Override
    protected void register() {
        // Builds the Dagger component and injects this fragment before registering it as a MainBus
        // observer.
        DaggerToolbarFragmentComponent.builder()
                .toolbarFragmentModule(new ToolbarFragmentModule(this))
                .build()
                .inject(this);

        MainBus.registerResponseObserver(this);
    }

    @Override
    protected void unRegister() {
        MainBus.unregisterResponseObserver(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Sets the inherited isFragmentAnimationEnd flag as soon as data is initialised; the tab
        // fragment does the same.
        isFragmentAnimationEnd = true;
    }

    @Override
    protected void initEvent() {
        dataBinding.textViewTitle.setOnClickListener(this);
    }

    @Override
    public Context getFragmentContext() {
        return getContext();
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public FragmentManager getQuarkFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public void onClick(View view) {
        // Only the title view has this fragment as its click listener, so other ids fall through
        // with no action.
        switch (view.getId()) {
            case R.id.textView_title: //刷新内容
                MainBus.main().notifyGetUrl(getQuarkTaskId());
                break;
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_toolbar;
    }

    @Override
    protected String[] initPermissions() {
        // Returns null, so this fragment lists no runtime permissions, unlike ModelsFragment.
        return null;
    }

    @Override
    protected void permissionDenied() {

    }

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void onSaveState(Bundle bundle) {

    }

    @Override
    public void onRestoreState(Bundle bundle) {

    }
}
