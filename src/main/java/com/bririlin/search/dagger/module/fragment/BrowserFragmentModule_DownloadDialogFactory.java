/*
 * Dagger Factory that supplies a DownloadDialog by delegating to downloadDialog() on the held
 * BrowserFragmentModule. A null from that call, and so from DownloadDialog.getInstance(), becomes
 * a NullPointerException carrying the @Provides message.
 */
package com.bririlin.search.dagger.module.fragment;

import com.bririlin.search.via.ui.dialog.DownloadDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowserFragmentModule_DownloadDialogFactory implements Factory<DownloadDialog> {
  private final BrowserFragmentModule module;

  public BrowserFragmentModule_DownloadDialogFactory(BrowserFragmentModule module) {
    this.module = module;
  }

  /**
   * Stores nothing; each call goes back to the module, which returns whatever getInstance() yields
   * at that moment.
   */
  @Override
  @SuppressWarnings("all")
  public DownloadDialog get() {
    return Preconditions.checkNotNull(
        module.downloadDialog(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrowserFragmentModule_DownloadDialogFactory create(BrowserFragmentModule module) {
    return new BrowserFragmentModule_DownloadDialogFactory(module);
  }

  /**
   * Static form of get() for a module instance supplied by the caller.
   */
  public static DownloadDialog proxyDownloadDialog(BrowserFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.downloadDialog(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
