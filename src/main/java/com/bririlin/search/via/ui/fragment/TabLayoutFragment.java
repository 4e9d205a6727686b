/*
 * Keeps a TabLayout in step with the main page and its pager through MainBus results and tab
 * callbacks. Results can replace the tabs, select one by index, or clear them. Selecting a tab
 * sends its index and this fragment's task id to MainBus to move the pager, and reselecting the
 * current tab asks for the URL again. currentIndex holds the index treated as current and is
 * shared by the result handler and the tab callbacks.
 */
package com.bririlin.search.via.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.kunminx.architecture.business.bus.Result;
import com.bririlin.search.R;
import com.bririlin.search.common.view.fragment.BaseFragment;
import com.bririlin.search.databinding.FragmentTabLayoutBinding;
import com.bririlin.search.via.business.bus.MainBus;

public class TabLayoutFragment extends BaseFragment<FragmentTabLayoutBinding> implements TabLayout.BaseOnTabSelectedListener {

    /**
     * Index of the tab treated as current; it is reset to 0 by setTabLayoutTabs and updated by
     * "setTab" and onTabSelected.
     */
    private int currentIndex;

    public static TabLayoutFragment newInstance() {
        return new TabLayoutFragment();
    }

    /**
     * Adding the first tab to an empty TabLayout selects it, and the listener from initEvent is
     * already attached. For tabs {"A","B"}, currentIndex becomes 0, then adding "A" fires
     * onTabSelected(0), which moves the pager to page 0.
     */
    private void setTabLayoutTabs(String[] tabs) {
        currentIndex = 0;
        dataBinding.tabLayoutFragment.removeAllTabs();
        recycler();

        for (String tab : tabs) {
            dataBinding.tabLayoutFragment.addTab(dataBinding.tabLayoutFragment.newTab().setText(tab));
        }
    }

    @Override
    public void onResultHandle(Result result) {
        switch ((String) result.getResultCode()) {
            case "setTabLayoutTabs": //设置标题栏列表
                String[] titles = (String[]) result.getResultObject();
                // A null or empty array is ignored, so the existing tabs stay in place.
                if (titles != null && titles.length != 0) {
                    setTabLayoutTabs(titles);
                }
                break;

            case "setTab": //设置标题栏下标
                // currentIndex is updated even when the index has no tab, in which case getTabAt
                // returns null and nothing is selected. If the tab is already selected, select()
                // fires onTabReselected, the indexes match, and a URL fetch is requested.
                currentIndex = (int) result.getResultObject();
                TabLayout.Tab tab = dataBinding.tabLayoutFragment.getTabAt(currentIndex);
                if (tab != null) {
                    tab.select();
                }
                break;

            case "cleanTabs": //清空标题栏
                dataBinding.tabLayoutFragment.removeAllTabs();
                break;

            default:
                break;
        }
    }

    @Override
    protected void register() {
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
        isFragmentAnimationEnd = true;
    }

    @Override
    protected void initEvent() {
        dataBinding.tabLayoutFragment.addOnTabSelectedListener(this);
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
    public void onTabSelected(TabLayout.Tab tab) {
        currentIndex = tab.getPosition();
        // Uses the tab's own position rather than currentIndex; the two are equal once the line
        // above has run.
        MainBus.main().setRecyclerViewPager(tab.getPosition(), getQuarkTaskId());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // With currentIndex 2 and tab 2 tapped again, the URL is requested; if they differ, only
        // the indicator scrolls back to currentIndex and the selection stays the same.
        if (currentIndex == tab.getPosition()) { //当前下标等于重选下标 则通知获取链接
            MainBus.main().notifyGetUrl(getQuarkTaskId());
        } else { //当前下标不等于重选下标 滚动回当前标签页下标
            dataBinding.tabLayoutFragment.setScrollPosition(currentIndex, 0, true);
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_tab_layout;
    }

    @Override
    protected String[] initPermissions() {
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
