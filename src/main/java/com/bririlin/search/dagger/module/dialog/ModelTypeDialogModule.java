/*
 * Supplies the dialog's ModelTypeProxy to Dagger, built from the task id of the IBaseDialog given
 * to the constructor.
 */
package com.bririlin.search.dagger.module.dialog;

import com.bririlin.search.common.scope.DialogScope;
import com.bririlin.search.common.view.dialog.idialog.IBaseDialog;
import com.bririlin.search.via.repertory.proxy.ModelTypeProxy;

import dagger.Provides;

@dagger.Module
public class ModelTypeDialogModule {

    private IBaseDialog iBaseDialog;

    public ModelTypeDialogModule(IBaseDialog iBaseDialog) {
        this.iBaseDialog = iBaseDialog;
    }

    @DialogScope
    @Provides
    ModelTypeProxy modelTypeProxy() {
        // The task id is read at provide time, not when the module is constructed.
        return new ModelTypeProxy(iBaseDialog.getQuarkTaskId());
    }
}
