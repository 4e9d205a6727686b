/*
 * Declares the DialogScope Dagger component that fills ModelTypeDialog's members from the bindings
 * in ModelTypeDialogModule.
 */
package com.bririlin.search.dagger.component.dialog;

import com.bririlin.search.common.scope.DialogScope;
import com.bririlin.search.dagger.module.dialog.ModelTypeDialogModule;
import com.bririlin.search.via.ui.dialog.ModelTypeDialog;

import dagger.Component;

/**
 * <pre>
 *     desc  : ModelType Dialog Component
 * </pre>
 */

@DialogScope
@Component(modules = ModelTypeDialogModule.class)
public interface ModelTypeDialogComponent {

    /**
     * Sets the dialog's injected ModelTypeProxy; call it before the dialog uses the proxy.
     */
    void inject(ModelTypeDialog modelTypeDialog);

}
