/*
 * Declares the DialogScope Dagger component that injects SearchDialog from the bindings in
 * SearchDialogModule.
 */
package com.bririlin.search.dagger.component.dialog;

import com.bririlin.search.common.scope.DialogScope;
import com.bririlin.search.dagger.module.dialog.SearchDialogModule;
import com.bririlin.search.via.ui.dialog.SearchDialog;

import dagger.Component;

/**
 * <pre>
 *     desc  : 搜索 Dialog Component
 * </pre>
 */

@DialogScope
@Component(modules = SearchDialogModule.class)
public interface SearchDialogComponent {

    /**
     * Sets the dialog's eager members and Lazy handles; call it before the dialog reads any of
     * them.
     */
    void inject(SearchDialog searchDialog);

}
