/*
 * Contract for a dialog to expose its data binding, the Context it runs in and a task-stack id as
 * a string.
 */
package com.bririlin.search.common.view.dialog.idialog;

import android.content.Context;
import android.databinding.ViewDataBinding;

public interface IBaseDialog {

    /**
     * 描述：获取DataBinding
     */
    ViewDataBinding getDataBinding();

    /**
     * 描述：获取弹窗上下文
     */
    Context getDialogContext();

    /**
     * 描述：当前任务栈id
     */
    String getQuarkTaskId();
}
