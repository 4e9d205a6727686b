/*
 * Wires every dependency of SearchDialog from one SearchDialogModule. Ten bindings are each
 * wrapped in DoubleCheck, so each value is built at most once per component instance. inject fills
 * the dialog in two ways: seven members are created immediately through get(), while the model
 * window, the prefix list, the suffix list and the header view are passed as Lazy handles, which
 * defer their module methods until the dialog first asks for them. The Builder requires the
 * module; build() fails without it.
 */
package com.bririlin.search.dagger.component.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.bririlin.search.dagger.module.dialog.SearchDialogModule;
import com.bririlin.search.dagger.module.dialog.SearchDialogModule_HeaderViewFactory;
import com.bririlin.search.dagger.module.dialog.SearchDialogModule_KeywordsFactory;
import com.bririlin.search.dagger.module.dialog.SearchDialogModule_KeywordsRecyclerViewAdapterFactory;
import com.bririlin.search.dagger.module.dialog.SearchDialogModule_LinearLayoutManagerFactory;
import com.bririlin.search.dagger.module.dialog.SearchDialogModule_ModelWindowFactory;
import com.bririlin.search.dagger.module.dialog.SearchDialogModule_PrefixFactory;
import com.bririlin.search.dagger.module.dialog.SearchDialogModule_RunnableFactory;
import com.bririlin.search.dagger.module.dialog.SearchDialogModule_SearchProxyFactory;
import com.bririlin.search.dagger.module.dialog.SearchDialogModule_SuffixFactory;
import com.bririlin.search.dagger.module.dialog.SearchDialogModule_TextViewsFactory;
import com.bririlin.search.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;
import com.bririlin.search.via.repertory.proxy.SearchProxy;
import com.bririlin.search.via.ui.dialog.SearchDialog;
import com.bririlin.search.via.ui.dialog.SearchDialog_MembersInjector;
import com.bririlin.search.via.ui.window.ModelWindow;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DaggerSearchDialogComponent implements SearchDialogComponent {

    private Provider<Runnable> runnableProvider;

    private Provider<SearchProxy> searchProxyProvider;

    private Provider<ModelWindow> modelWindowProvider;

    /**
     * Both prefix and suffix are ArrayList<String> bindings and are told apart only by their
     * separate factories.
     */
    private Provider<ArrayList<String>> prefixProvider;

    private Provider<ArrayList<String>> suffixProvider;

    private Provider<ArrayList<String>> keywordsProvider;

    private Provider<ArrayList<TextView>> textViewsProvider;

    private Provider<View> headerViewProvider;

    private Provider<LinearLayoutManager> linearLayoutManagerProvider;

    private Provider<KeywordsRecyclerViewAdapter> keywordsRecyclerViewAdapterProvider;

    private DaggerSearchDialogComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is built from the module alone, with no provider passed to another, so the
     * order of these assignments does not affect the result. No module method runs during this
     * step.
     */
    private void initialize(final Builder builder) {
        this.runnableProvider = DoubleCheck.provider(SearchDialogModule_RunnableFactory.create
                (builder.searchDialogModule));
        this.searchProxyProvider =
                DoubleCheck.provider(SearchDialogModule_SearchProxyFactory.create(
                        builder.searchDialogModule));
        this.modelWindowProvider =
                DoubleCheck.provider(SearchDialogModule_ModelWindowFactory.create(
                        builder.searchDialogModule));
        this.prefixProvider =
                DoubleCheck.provider(SearchDialogModule_PrefixFactory.create(builder.searchDialogModule));
        this.suffixProvider =
                DoubleCheck.provider(SearchDialogModule_SuffixFactory.create(builder.searchDialogModule));
        this.keywordsProvider =
                DoubleCheck.provider(SearchDialogModule_KeywordsFactory.create(builder.searchDialogModule));
        this.textViewsProvider =
                DoubleCheck.provider(SearchDialogModule_TextViewsFactory.create(builder.searchDialogModule));
        this.headerViewProvider =
                DoubleCheck.provider(SearchDialogModule_HeaderViewFactory.create(builder.searchDialogModule));
        this.linearLayoutManagerProvider = DoubleCheck.provider
                (SearchDialogModule_LinearLayoutManagerFactory.create(builder.searchDialogModule));
        this.keywordsRecyclerViewAdapterProvider =
                DoubleCheck.provider(SearchDialogModule_KeywordsRecyclerViewAdapterFactory.create
                        (builder.searchDialogModule));
    }

    @Override
    public void inject(SearchDialog searchDialog) {
        injectSearchDialog(searchDialog);
    }

    /**
     * Members read through get() are created during injection, in this order: runnable, proxy,
     * keywords, text views, layout manager, adapter. Injecting two dialogs through one component
     * gives both the same list and adapter instances.
     */
    private SearchDialog injectSearchDialog(SearchDialog instance) {
        SearchDialog_MembersInjector.injectRunnable(instance, runnableProvider.get());
        SearchDialog_MembersInjector.injectSearchProxy(instance, searchProxyProvider.get());
        // Each injection wraps the scoped provider in a new Lazy. Because the underlying provider
        // is cached, every Lazy from this component still yields the same ModelWindow, created on
        // the first Lazy.get().
        SearchDialog_MembersInjector.injectModelWindowLazy(instance,
                DoubleCheck.lazy(modelWindowProvider));
        SearchDialog_MembersInjector.injectPrefixLazy(instance,
                DoubleCheck.lazy(prefixProvider));
        SearchDialog_MembersInjector.injectSuffixLazy(instance,
                DoubleCheck.lazy(suffixProvider));
        SearchDialog_MembersInjector.injectKeywords(instance, keywordsProvider.get());
        SearchDialog_MembersInjector.injectTextViews(instance, textViewsProvider.get());
        // The header view is deferred the same way, so its factory does not run unless the dialog
        // reads the Lazy.
        SearchDialog_MembersInjector.injectHeaderVIewLazy(instance,
                DoubleCheck.lazy(headerViewProvider));
        SearchDialog_MembersInjector.injectLinearLayoutManager(instance,
                linearLayoutManagerProvider.get());
        SearchDialog_MembersInjector.injectKeywordsRecyclerViewAdapter(instance,
                keywordsRecyclerViewAdapterProvider.get());
        return instance;
    }

    public static final class Builder {
        private SearchDialogModule searchDialogModule;

        private Builder() {
        }

        /**
         * There is no default SearchDialogModule, so calling build() without
         * searchDialogModule(...) throws an IllegalStateException.
         */
        public SearchDialogComponent build() {
            if (searchDialogModule == null) {
                throw new IllegalStateException(SearchDialogModule.class.getCanonicalName() + " " +
                        "must be set");
            }
            return new DaggerSearchDialogComponent(this);
        }

        public Builder searchDialogModule(SearchDialogModule searchDialogModule) {
            // Passing null throws a NullPointerException immediately, and a later call replaces
            // the module.
            this.searchDialogModule = Preconditions.checkNotNull(searchDialogModule);
            return this;
        }
    }
}
