/*
 * Dagger Factory for QuarkWebView that delegates to quarkWebView() on its stored
 * BrowserFragmentModule. The view is built on the fragment's Context at call time, and a null
 * result throws NullPointerException with the @Provides message.
 */
package com.bririlin.search.dagger.module.fragment;

import com.bririlin.search.common.view.webview.QuarkWebView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowserFragmentModule_QuarkWebViewFactory implements Factory<QuarkWebView> {
  private final BrowserFragmentModule module;

  public BrowserFragmentModule_QuarkWebViewFactory(BrowserFragmentModule module) {
    this.module = module;
  }

  /**
   * Each call constructs another web view; repeated calls do not return the same view.
   */
  @Override
  @SuppressWarnings("all")
  public QuarkWebView get() {
    return Preconditions.checkNotNull(
        module.quarkWebView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrowserFragmentModule_QuarkWebViewFactory create(BrowserFragmentModule module) {
    return new BrowserFragmentModule_QuarkWebViewFactory(module);
  }

  /**
   * Static variant taking the module as an argument instead of using the field.
   */
  public static QuarkWebView proxyQuarkWebView(BrowserFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.quarkWebView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
