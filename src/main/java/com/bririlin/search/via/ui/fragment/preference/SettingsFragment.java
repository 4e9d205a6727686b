/*
 * Shows the settings preference screen, built by the base class from the XML resource returned by
 * getContentLayout. Every other hook (results, permissions, registration and the init steps) is
 * left empty, so the page has no behaviour of its own.
 */
package com.bririlin.search.via.ui.fragment.preference;

import android.support.v4.app.FragmentManager;

import com.kunminx.architecture.business.bus.Result;
import com.bririlin.search.R;
import com.bririlin.search.common.view.fragment.BasePreferenceFragment;

/**
 * Description:首选项页面
 */

public class SettingsFragment extends BasePreferenceFragment {

    public static SettingsFragment getInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onResult(Result result) {

    }

    @Override
    protected int getContentLayout() {
        // Returns a preference XML resource rather than a view layout.
        return R.xml.preference_settings;
    }

    @Override
    public FragmentManager getQuarkFragmentManager() {
        // Child fragment manager handed to the base class.
        return getChildFragmentManager();
    }

    @Override
    protected void permissionDenied() {

    }

    @Override
    protected String[] initPermissions() {
        // Null means no runtime permissions are requested.
        return null;
    }

    @Override
    protected void register() {

    }

    @Override
    protected void unRegister() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }
}
