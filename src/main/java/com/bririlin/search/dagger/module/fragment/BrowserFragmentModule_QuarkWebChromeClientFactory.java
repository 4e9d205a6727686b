/*
 * Dagger Factory that yields a QuarkWebChromeClient through quarkWebChromeClient() on its
 * BrowserFragmentModule. The chrome client takes no Context, so this factory never touches the
 * fragment; a null result still throws NullPointerException with the @Provides message.
 */
package com.bririlin.search.dagger.module.fragment;

import com.bririlin.search.common.view.webview.QuarkWebChromeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowserFragmentModule_QuarkWebChromeClientFactory implements Factory<QuarkWebChromeClient> {
  private final BrowserFragmentModule module;

  public BrowserFragmentModule_QuarkWebChromeClientFactory(BrowserFragmentModule module) {
    this.module = module;
  }

  /**
   * Constructs a new chrome client on every call; any sharing within a fragment comes from the
   * component's scope, not from this class.
   */
  @Override
  @SuppressWarnings("all")
  public QuarkWebChromeClient get() {
    return Preconditions.checkNotNull(
        module.quarkWebChromeClient(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrowserFragmentModule_QuarkWebChromeClientFactory create(BrowserFragmentModule module) {
    return new BrowserFragmentModule_QuarkWebChromeClientFactory(module);
  }

  /**
   * Static equivalent of get() for a caller-supplied module.
   */
  public static QuarkWebChromeClient proxyQuarkWebChromeClient(BrowserFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.quarkWebChromeClient(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
