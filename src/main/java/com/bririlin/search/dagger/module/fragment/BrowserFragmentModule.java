/*
 * Dagger module that builds the per-fragment objects for a web-view screen: a QuarkWebView with
 * its view and chrome clients, full-size FrameLayout params, an AndroidInterface, a
 * PermissionInterceptor and two dialogs. Every binding is @FragmentScope, so a component of that
 * scope hands out one of each. The web view and view client are built on the Context from the
 * IQuarkFragment given to the constructor, so that context must be usable when they are first
 * requested.
 */
package com.bririlin.search.dagger.module.fragment;

import android.widget.FrameLayout;

import com.ljy.devring.di.scope.FragmentScope;
import com.bririlin.search.agent.PermissionInterceptor;
import com.bririlin.search.common.view.fragment.iview.IQuarkFragment;
import com.bririlin.search.common.view.webview.QuarkWebChromeClient;
import com.bririlin.search.common.view.webview.QuarkWebView;
import com.bririlin.search.common.view.webview.QuarkWebViewClient;
import com.bririlin.search.via.repertory.call.AndroidInterface;
import com.bririlin.search.via.ui.dialog.DownloadDialog;
import com.bririlin.search.via.ui.dialog.SharedDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class BrowserFragmentModule {

    /**
     * Read only through getFragmentContext(), and only by the quarkWebView and quarkWebViewClient
     * providers.
     */
    private IQuarkFragment iQuarkFragment;

    public BrowserFragmentModule(IQuarkFragment iQuarkFragment) {
        this.iQuarkFragment = iQuarkFragment;
    }

    @FragmentScope
    @Provides
    PermissionInterceptor permissionInterceptor() {
        // Anonymous interceptor whose intercept returns false for every url, permission array and
        // action, including nulls.
        return new PermissionInterceptor() {
            @Override
            public boolean intercept(String url, String[] permissions, String action) {
                return false;
            }
        };
    }

    @FragmentScope
    @Provides
    FrameLayout.LayoutParams layoutParams() {
        // MATCH_PARENT in both directions, so a child given these params fills its FrameLayout
        // parent.
        return new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    @FragmentScope
    @Provides
    AndroidInterface androidInterface() {
        return new AndroidInterface();
    }

    @FragmentScope
    @Provides
    QuarkWebView quarkWebView() {
        return new QuarkWebView(iQuarkFragment.getFragmentContext());
    }

    @FragmentScope
    @Provides
    QuarkWebViewClient quarkWebViewClient() {
        return new QuarkWebViewClient(iQuarkFragment.getFragmentContext());
    }

    @FragmentScope
    @Provides
    SharedDialog sharedDialog() {
        // Returns whatever SharedDialog.getInstance() gives rather than constructing one;
        // downloadDialog() below does the same with DownloadDialog.
        return SharedDialog.getInstance();
    }

    @FragmentScope
    @Provides
    QuarkWebChromeClient quarkWebChromeClient() {
        return new QuarkWebChromeClient();
    }

    @FragmentScope
    @Provides
    DownloadDialog downloadDialog() {
        return DownloadDialog.getInstance();
    }

}
