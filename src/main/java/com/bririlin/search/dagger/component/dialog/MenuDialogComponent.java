/*
 * Declares the DialogScope Dagger component that injects MenuDialog from the bindings in
 * MenuDialogModule.
 */
package com.bririlin.search.dagger.component.dialog;

import com.bririlin.search.common.scope.DialogScope;
import com.bririlin.search.dagger.module.dialog.MenuDialogModule;
import com.bririlin.search.via.ui.dialog.MenuDialog;

import dagger.Component;

/**
 * <pre>
 *     desc  : 菜单 Dialog Component
 * </pre>
 */

@DialogScope
@Component(modules = MenuDialogModule.class)
public interface MenuDialogComponent {

    /**
     * Sets the dialog's injected MenuProxy; call it before the dialog uses the proxy.
     */
    void inject(MenuDialog menuDialog);

}
