/*
 * Implements BrowserFragmentComponent: the Builder takes a required BrowserFragmentModule, the
 * constructor wraps each of the module's factories in a caching DoubleCheck provider, and inject
 * copies the resulting objects into a BrowserFragment through its members injector. Because every
 * provider caches, one component hands the same permission interceptor, layout params, web view,
 * clients and dialogs to every fragment it injects. The two dialogs are passed as Lazy handles, so
 * they are built only when the fragment first asks for them.
 */
package com.bririlin.search.dagger.component.fragment;

import android.widget.FrameLayout;

import com.bririlin.search.agent.PermissionInterceptor;
import com.bririlin.search.common.view.webview.QuarkWebChromeClient;
import com.bririlin.search.common.view.webview.QuarkWebView;
import com.bririlin.search.common.view.webview.QuarkWebViewClient;
import com.bririlin.search.dagger.module.fragment.BrowserFragmentModule;
import com.bririlin.search.dagger.module.fragment.BrowserFragmentModule_AndroidInterfaceFactory;
import com.bririlin.search.dagger.module.fragment.BrowserFragmentModule_DownloadDialogFactory;
import com.bririlin.search.dagger.module.fragment.BrowserFragmentModule_LayoutParamsFactory;
import com.bririlin.search.dagger.module.fragment.BrowserFragmentModule_PermissionInterceptorFactory;
import com.bririlin.search.dagger.module.fragment.BrowserFragmentModule_QuarkWebChromeClientFactory;
import com.bririlin.search.dagger.module.fragment.BrowserFragmentModule_QuarkWebViewClientFactory;
import com.bririlin.search.dagger.module.fragment.BrowserFragmentModule_QuarkWebViewFactory;
import com.bririlin.search.dagger.module.fragment.BrowserFragmentModule_SharedDialogFactory;
import com.bririlin.search.via.repertory.call.AndroidInterface;
import com.bririlin.search.via.ui.dialog.DownloadDialog;
import com.bririlin.search.via.ui.dialog.SharedDialog;
import com.bririlin.search.via.ui.fragment.BrowserFragment;
import com.bririlin.search.via.ui.fragment.BrowserFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * DaggerBrowserFragmentComponent
 *
 */

public final class DaggerBrowserFragmentComponent implements BrowserFragmentComponent {
  /**
   * Each provider field is set once in initialize and wraps the module factory in DoubleCheck, so
   * its object is created on the first get and reused for the component's lifetime.
   */
  private Provider<PermissionInterceptor> permissionInterceptorProvider;

  private Provider<FrameLayout.LayoutParams> layoutParamsProvider;

  private Provider<AndroidInterface> androidInterfaceProvider;

  private Provider<QuarkWebView> quarkWebViewProvider;

  private Provider<QuarkWebViewClient> quarkWebViewClientProvider;

  private Provider<QuarkWebChromeClient> quarkWebChromeClientProvider;

  private Provider<SharedDialog> sharedDialogProvider;

  private Provider<DownloadDialog> downloadDialogProvider;

  /**
   * Only build reaches this constructor, after it has checked that the module is present.
   */
  private DaggerBrowserFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory is created with the same module instance, so the module's provider methods run
   * against that one object; each factory takes only the module and no other binding, so the
   * assignment order carries no meaning.
   */
  private void initialize(final Builder builder) {
    this.permissionInterceptorProvider =
        DoubleCheck.provider(
            BrowserFragmentModule_PermissionInterceptorFactory.create(
                builder.browserFragmentModule));
    this.layoutParamsProvider =
        DoubleCheck.provider(
            BrowserFragmentModule_LayoutParamsFactory.create(builder.browserFragmentModule));
    this.androidInterfaceProvider =
        DoubleCheck.provider(
            BrowserFragmentModule_AndroidInterfaceFactory.create(builder.browserFragmentModule));
    this.quarkWebViewProvider =
        DoubleCheck.provider(
            BrowserFragmentModule_QuarkWebViewFactory.create(builder.browserFragmentModule));
    this.quarkWebViewClientProvider =
        DoubleCheck.provider(
            BrowserFragmentModule_QuarkWebViewClientFactory.create(builder.browserFragmentModule));
    this.quarkWebChromeClientProvider =
        DoubleCheck.provider(
            BrowserFragmentModule_QuarkWebChromeClientFactory.create(
                builder.browserFragmentModule));
    this.sharedDialogProvider =
        DoubleCheck.provider(
            BrowserFragmentModule_SharedDialogFactory.create(builder.browserFragmentModule));
    this.downloadDialogProvider =
        DoubleCheck.provider(
            BrowserFragmentModule_DownloadDialogFactory.create(builder.browserFragmentModule));
  }

  @Override
  public void inject(BrowserFragment browserFragment) {
    injectBrowserFragment(browserFragment);
  }

  /**
   * Eager members are fetched now, so the first inject constructs the web view, clients,
   * interceptor, layout params and Android interface; a second inject on the same component
   * receives those same instances.
   */
  private BrowserFragment injectBrowserFragment(BrowserFragment instance) {
    BrowserFragment_MembersInjector.injectPermissionInterceptor(
        instance, permissionInterceptorProvider.get());
    BrowserFragment_MembersInjector.injectLayoutParams(instance, layoutParamsProvider.get());
    BrowserFragment_MembersInjector.injectAndroidInterface(instance, androidInterfaceProvider.get());
    BrowserFragment_MembersInjector.injectQuarkWebView(instance, quarkWebViewProvider.get());
    BrowserFragment_MembersInjector.injectQuarkWebViewClient(
        instance, quarkWebViewClientProvider.get());
    BrowserFragment_MembersInjector.injectQuarkWebChromeClient(
        instance, quarkWebChromeClientProvider.get());
    // The dialogs are wrapped as Lazy: nothing is built until the fragment calls get, and repeated
    // get calls return the one cached dialog.
    BrowserFragment_MembersInjector.injectSharedDialogLazy(
        instance, DoubleCheck.lazy(sharedDialogProvider));
    BrowserFragment_MembersInjector.injectDownloadDialogLazy(
        instance, DoubleCheck.lazy(downloadDialogProvider));
    return instance;
  }

  public static final class Builder {
    private BrowserFragmentModule browserFragmentModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException when browserFragmentModule was never called, so a component
     * cannot exist without its module.
     */
    public BrowserFragmentComponent build() {
      if (browserFragmentModule == null) {
        throw new IllegalStateException(
            BrowserFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrowserFragmentComponent(this);
    }

    public Builder browserFragmentModule(BrowserFragmentModule browserFragmentModule) {
      // Rejects null with NullPointerException at set time, before build is reached.
      this.browserFragmentModule = Preconditions.checkNotNull(browserFragmentModule);
      return this;
    }
  }
}
