/*
 * Shows a preference screen inflated from R.xml.preference_cache and does nothing else: the
 * register, init, result and permission-denied hooks are empty and no permissions are listed.
 */
package com.bririlin.search.via.ui.fragment.preference;

import android.support.v4.app.FragmentManager;

import com.kunminx.architecture.business.bus.Result;
import com.bririlin.search.R;
import com.bririlin.search.common.view.fragment.BasePreferenceFragment;

/**
 * Description:缓存清理页面
 */

public class CacheFragment extends BasePreferenceFragment {

    public static CacheFragment getInstance() {
        return new CacheFragment();
    }

    @Override
    public void onResult(Result result) {

    }

    @Override
    protected int getContentLayout() {
        // An R.xml id rather than a view layout, because the content of this page is a preference
        // screen definition.
        return R.xml.preference_cache;
    }

    @Override
    public FragmentManager getQuarkFragmentManager() {
        // Hands the base class this fragment's child manager rather than the activity's.
        return getChildFragmentManager();
    }

    @Override
    protected void permissionDenied() {

    }

    @Override
    protected String[] initPermissions() {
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
