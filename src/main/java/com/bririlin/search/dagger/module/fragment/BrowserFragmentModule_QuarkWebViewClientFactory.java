/*
 * Dagger Factory that returns a QuarkWebViewClient from quarkWebViewClient() on the module given
 * at construction. Creating it reads the fragment's Context, so get() must not be called before
 * the fragment can supply one; a null client throws NullPointerException with the @Provides
 * message.
 */
package com.bririlin.search.dagger.module.fragment;

import com.bririlin.search.common.view.webview.QuarkWebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowserFragmentModule_QuarkWebViewClientFactory implements Factory<QuarkWebViewClient> {
  private final BrowserFragmentModule module;

  public BrowserFragmentModule_QuarkWebViewClientFactory(BrowserFragmentModule module) {
    this.module = module;
  }

  /**
   * getFragmentContext() is read again on each call, and each call builds a new client.
   */
  @Override
  @SuppressWarnings("all")
  public QuarkWebViewClient get() {
    return Preconditions.checkNotNull(
        module.quarkWebViewClient(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrowserFragmentModule_QuarkWebViewClientFactory create(BrowserFragmentModule module) {
    return new BrowserFragmentModule_QuarkWebViewClientFactory(module);
  }

  /**
   * Same delegation and null check, on the module passed in.
   */
  public static QuarkWebViewClient proxyQuarkWebViewClient(BrowserFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.quarkWebViewClient(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
