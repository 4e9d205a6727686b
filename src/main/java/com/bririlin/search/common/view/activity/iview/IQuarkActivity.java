/*
 * Extends IBaseActivity with accessors that let shared code reach an activity's task identifier,
 * binding, fragment manager and its Activity and Context forms through one interface, without
 * depending on a concrete activity class.
 */
package com.bririlin.search.common.view.activity.iview;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentManager;

import com.ljy.devring.base.activity.IBaseActivity;

public interface IQuarkActivity extends IBaseActivity {

    /**
     * 描述：当前任务栈id
     */
    String getQuarkTaskId();

    /**
     * 描述：获取DataBinding
     */
    ViewDataBinding getDataBinding();

    /**
     * 描述：获取FragmentManager
     */
    FragmentManager getQuarkFragmentManager();

    /**
     * 描述：获取activity
     */
    Activity getActivity();

    /**
     * 描述：获取activity上下文
     */
    Context getActivityContext();
}
