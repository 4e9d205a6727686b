/*
 * Supplies the dialog's MenuProxy to Dagger, building it from the task id of the IBaseDialog
 * handed to the constructor.
 */
package com.bririlin.search.dagger.module.dialog;

import com.bririlin.search.common.scope.DialogScope;
import com.bririlin.search.common.view.dialog.idialog.IBaseDialog;
import com.bririlin.search.via.repertory.proxy.MenuProxy;

import dagger.Provides;

@dagger.Module
public class MenuDialogModule {

    private IBaseDialog iBaseDialog;

    public MenuDialogModule(IBaseDialog iBaseDialog) {
        this.iBaseDialog = iBaseDialog;
    }

    @DialogScope
    @Provides
    MenuProxy menuProxy() {
        // The task id is read when the proxy is provided, not when the module is built.
        return new MenuProxy(iBaseDialog.getQuarkTaskId());
    }
}
