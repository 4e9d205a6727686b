/*
 * Fills the dependency fields of a BrowserFragment from eight Providers held since construction.
 * injectMembers asks six of them for a value right away and stores each result directly in a
 * fragment field. It hands the two dialog Providers over as DoubleCheck.lazy wrappers, so no
 * dialog exists until the fragment first calls get(). The static inject methods each write a
 * single field and can be called on their own. create builds the same object as the constructor.
 * Because the fields are written directly, they must stay visible to this package and not be
 * private.
 */
package com.bririlin.search.via.ui.fragment;

import android.widget.FrameLayout;

import com.bririlin.search.agent.PermissionInterceptor;
import com.bririlin.search.common.view.webview.QuarkWebChromeClient;
import com.bririlin.search.common.view.webview.QuarkWebView;
import com.bririlin.search.common.view.webview.QuarkWebViewClient;
import com.bririlin.search.via.repertory.call.AndroidInterface;
import com.bririlin.search.via.ui.dialog.DownloadDialog;
import com.bririlin.search.via.ui.dialog.SharedDialog;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds no state besides the Providers. Each injectMembers call therefore works alone and can be
 * repeated on a new fragment instance.
 */
public final class BrowserFragment_MembersInjector implements MembersInjector<BrowserFragment> {
  private final Provider<PermissionInterceptor> permissionInterceptorProvider;

  private final Provider<FrameLayout.LayoutParams> layoutParamsProvider;

  private final Provider<AndroidInterface> androidInterfaceProvider;

  private final Provider<QuarkWebView> quarkWebViewProvider;

  private final Provider<QuarkWebViewClient> quarkWebViewClientProvider;

  private final Provider<QuarkWebChromeClient> quarkWebChromeClientProvider;

  /**
   * This is a plain Provider, not a Lazy. injectMembers wraps it anew on every call, so each
   * injected fragment gets its own Lazy and its own cached dialog.
   */
  private final Provider<SharedDialog> sharedDialogLazyProvider;

  private final Provider<DownloadDialog> downloadDialogLazyProvider;

  public BrowserFragment_MembersInjector(
      Provider<PermissionInterceptor> permissionInterceptorProvider,
      Provider<FrameLayout.LayoutParams> layoutParamsProvider,
      Provider<AndroidInterface> androidInterfaceProvider,
      Provider<QuarkWebView> quarkWebViewProvider,
      Provider<QuarkWebViewClient> quarkWebViewClientProvider,
      Provider<QuarkWebChromeClient> quarkWebChromeClientProvider,
      Provider<SharedDialog> sharedDialogLazyProvider,
      Provider<DownloadDialog> downloadDialogLazyProvider) {
    this.permissionInterceptorProvider = permissionInterceptorProvider;
    this.layoutParamsProvider = layoutParamsProvider;
    this.androidInterfaceProvider = androidInterfaceProvider;
    this.quarkWebViewProvider = quarkWebViewProvider;
    this.quarkWebViewClientProvider = quarkWebViewClientProvider;
    this.quarkWebChromeClientProvider = quarkWebChromeClientProvider;
    this.sharedDialogLazyProvider = sharedDialogLazyProvider;
    this.downloadDialogLazyProvider = downloadDialogLazyProvider;
  }

  /**
   * Static factory taking the same eight Providers in the same order as the constructor. Swapping
   * two Providers of the same type would compile but fill the wrong fields.
   */
  public static MembersInjector<BrowserFragment> create(
      Provider<PermissionInterceptor> permissionInterceptorProvider,
      Provider<FrameLayout.LayoutParams> layoutParamsProvider,
      Provider<AndroidInterface> androidInterfaceProvider,
      Provider<QuarkWebView> quarkWebViewProvider,
      Provider<QuarkWebViewClient> quarkWebViewClientProvider,
      Provider<QuarkWebChromeClient> quarkWebChromeClientProvider,
      Provider<SharedDialog> sharedDialogLazyProvider,
      Provider<DownloadDialog> downloadDialogLazyProvider) {
    return new BrowserFragment_MembersInjector(
        permissionInterceptorProvider,
        layoutParamsProvider,
        androidInterfaceProvider,
        quarkWebViewProvider,
        quarkWebViewClientProvider,
        quarkWebChromeClientProvider,
        sharedDialogLazyProvider,
        downloadDialogLazyProvider);
  }

  @Override
  public void injectMembers(BrowserFragment instance) {
    // Each eager get() runs once per injection, in this order. Whether it yields a new object or a
    // shared one depends on how that Provider is bound.
    injectPermissionInterceptor(instance, permissionInterceptorProvider.get());
    injectLayoutParams(instance, layoutParamsProvider.get());
    injectAndroidInterface(instance, androidInterfaceProvider.get());
    injectQuarkWebView(instance, quarkWebViewProvider.get());
    injectQuarkWebViewClient(instance, quarkWebViewClientProvider.get());
    injectQuarkWebChromeClient(instance, quarkWebChromeClientProvider.get());
    // DoubleCheck.lazy calls the Provider on the first get() only. It returns that same dialog on
    // every later call, so the fragment sees one SharedDialog for its lifetime.
    injectSharedDialogLazy(instance, DoubleCheck.lazy(sharedDialogLazyProvider));
    injectDownloadDialogLazy(instance, DoubleCheck.lazy(downloadDialogLazyProvider));
  }

  /**
   * Plain field store with no null check, so passing null leaves the field null.
   */
  public static void injectPermissionInterceptor(
      BrowserFragment instance, PermissionInterceptor permissionInterceptor) {
    instance.permissionInterceptor = permissionInterceptor;
  }

  public static void injectLayoutParams(BrowserFragment instance, FrameLayout.LayoutParams layoutParams) {
    instance.layoutParams = layoutParams;
  }

  public static void injectAndroidInterface(
      BrowserFragment instance, AndroidInterface androidInterface) {
    instance.androidInterface = androidInterface;
  }

  public static void injectQuarkWebView(BrowserFragment instance, QuarkWebView quarkWebView) {
    instance.quarkWebView = quarkWebView;
  }

  public static void injectQuarkWebViewClient(
      BrowserFragment instance, QuarkWebViewClient quarkWebViewClient) {
    instance.quarkWebViewClient = quarkWebViewClient;
  }

  public static void injectQuarkWebChromeClient(
      BrowserFragment instance, QuarkWebChromeClient quarkWebChromeClient) {
    instance.quarkWebChromeClient = quarkWebChromeClient;
  }

  /**
   * Expects a Lazy, not a dialog. The fragment must call get() on it to obtain the SharedDialog.
   */
  public static void injectSharedDialogLazy(
      BrowserFragment instance, Lazy<SharedDialog> sharedDialogLazy) {
    instance.sharedDialogLazy = sharedDialogLazy;
  }

  public static void injectDownloadDialogLazy(
      BrowserFragment instance, Lazy<DownloadDialog> downloadDialogLazy) {
    instance.downloadDialogLazy = downloadDialogLazy;
  }
}
