/*
 * Builds the dialog-scoped graph that supplies MenuDialog with its MenuProxy. The Builder requires
 * a MenuDialogModule instance, and initialize wraps that module's proxy factory in DoubleCheck.
 * inject then hands the cached proxy to the dialog, so every dialog injected by one component
 * instance shares a single MenuProxy.
 */
package com.bririlin.search.dagger.component.dialog;

import com.bririlin.search.dagger.module.dialog.MenuDialogModule;
import com.bririlin.search.dagger.module.dialog.MenuDialogModule_MenuProxyFactory;
import com.bririlin.search.via.repertory.proxy.MenuProxy;
import com.bririlin.search.via.ui.dialog.MenuDialog;
import com.bririlin.search.via.ui.dialog.MenuDialog_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMenuDialogComponent implements MenuDialogComponent {

    private Provider<MenuProxy> menuProxyProvider;

    private DaggerMenuDialogComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * No proxy is created yet; the module method first runs on the first get(), and later calls
     * reuse that result.
     */
    private void initialize(final Builder builder) {
        this.menuProxyProvider = DoubleCheck.provider(MenuDialogModule_MenuProxyFactory
                .create(builder.menuDialogModule));
    }

    @Override
    public void inject(MenuDialog menuDialog) {
        injectMenuDialog(menuDialog);
    }

    /**
     * Reading the provider here is what creates the proxy on first injection.
     */
    private MenuDialog injectMenuDialog(MenuDialog instance) {
        MenuDialog_MembersInjector.injectMenuProxy(instance, menuProxyProvider.get());
        return instance;
    }

    public static final class Builder {
        private MenuDialogModule menuDialogModule;

        private Builder() {
        }

        /**
         * Unlike DaggerDBComponent, there is no default module, so building without calling
         * menuDialogModule(...) throws an IllegalStateException.
         */
        public MenuDialogComponent build() {
            if (menuDialogModule == null) {
                throw new IllegalStateException(MenuDialogModule.class.getCanonicalName() + " must" +
                        " be set");
            }
            return new DaggerMenuDialogComponent(this);
        }

        public Builder menuDialogModule(MenuDialogModule menuDialogModule) {
            // Passing null throws a NullPointerException immediately.
            this.menuDialogModule = Preconditions.checkNotNull(menuDialogModule);
            return this;
        }
    }
}
