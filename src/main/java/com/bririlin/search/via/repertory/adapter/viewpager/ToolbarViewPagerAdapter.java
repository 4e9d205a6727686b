/*
 * Feeds a ViewPager from a list of fragments: page n is the list's n-th fragment and the page
 * count is the list's size.
 */
package com.bririlin.search.via.repertory.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bririlin.search.common.view.fragment.BaseFragment;

import java.util.List;

public class ToolbarViewPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;

    public ToolbarViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        // The caller's list is kept, not copied, and a null list fails on the first getCount.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
