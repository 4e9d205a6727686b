/*
 * Builds the dialog-scoped graph that gives ModelTypeDialog its ModelTypeProxy. The caller must
 * pass a ModelTypeDialogModule to the Builder before build(). initialize wraps the module's proxy
 * factory in DoubleCheck, so the proxy is made on the first injection. After that, every dialog
 * injected by the same component instance receives that same proxy.
 */
package com.bririlin.search.dagger.component.dialog;

import com.bririlin.search.dagger.module.dialog.ModelTypeDialogModule;
import com.bririlin.search.dagger.module.dialog.ModelTypeDialogModule_ModelTypeProxyFactory;
import com.bririlin.search.via.repertory.proxy.ModelTypeProxy;
import com.bririlin.search.via.ui.dialog.ModelTypeDialog;
import com.bririlin.search.via.ui.dialog.ModelTypeDialog_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModelTypeDialogComponent implements ModelTypeDialogComponent {
    /**
     * Holds the memoized proxy binding; its value is fixed after the first get().
     */
    private Provider<ModelTypeProxy> modelTypeProxyProvider;

    private DaggerModelTypeDialogComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only the memoizing wrapper is set up here; the module's proxy method runs later, on the
     * first get().
     */
    private void initialize(final Builder builder) {
        this.modelTypeProxyProvider = DoubleCheck.provider(ModelTypeDialogModule_ModelTypeProxyFactory
                .create(builder.modelTypeDialogModule));
    }

    @Override
    public void inject(ModelTypeDialog modelTypeDialog) {
        injectModelTypeDialog(modelTypeDialog);
    }

    /**
     * Injecting a second dialog through this component reuses the proxy created for the first.
     */
    private ModelTypeDialog injectModelTypeDialog(ModelTypeDialog instance) {
        ModelTypeDialog_MembersInjector.injectModelTypeProxy(instance, modelTypeProxyProvider.get());
        return instance;
    }

    public static final class Builder {
        private ModelTypeDialogModule modelTypeDialogModule;

        private Builder() {
        }

        /**
         * The module has no default, so calling build() before modelTypeDialogModule(...) throws
         * an IllegalStateException naming ModelTypeDialogModule.
         */
        public ModelTypeDialogComponent build() {
            if (modelTypeDialogModule == null) {
                throw new IllegalStateException(ModelTypeDialogModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerModelTypeDialogComponent(this);
        }

        public Builder modelTypeDialogModule(ModelTypeDialogModule modelTypeDialogModule) {
            // A null module is rejected at once with a NullPointerException.
            this.modelTypeDialogModule = Preconditions.checkNotNull(modelTypeDialogModule);
            return this;
        }
    }
}
