/*
 * Declares what a fragment exposes beyond IBaseFragment: its Context, the FragmentActivity hosting
 * it and a FragmentManager, so other code can reach these through the interface alone.
 */
package com.bririlin.search.common.view.fragment.iview;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.ljy.devring.base.fragment.IBaseFragment;

public interface IQuarkFragment extends IBaseFragment {

    /**
     * 描述：获取fragment上下文
     */
    Context getFragmentContext();

    /**
     * 描述：获取fragment所在的activity
     */
    FragmentActivity getFragmentActivity();

    /**
     * 描述：获取FragmentManager
     */
    FragmentManager getQuarkFragmentManager();
}
