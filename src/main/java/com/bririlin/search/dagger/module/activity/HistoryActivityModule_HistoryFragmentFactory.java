/*
 * Exposes HistoryActivityModule.historyFragment() as a Factory of HistoryFragment, with create()
 * as the static way to build the factory and proxyHistoryFragment() for callers that hold only the
 * module.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.ui.fragment.HistoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 系统自动生成
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryActivityModule_HistoryFragmentFactory implements Factory<HistoryFragment> {
  private final HistoryActivityModule module;

  public HistoryActivityModule_HistoryFragmentFactory(HistoryActivityModule module) {
    this.module = module;
  }

  @Override
  public HistoryFragment get() {
    // Returns whatever HistoryFragment.getInstance() gives on this call; a null there fails fast
    // with NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(module.historyFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryActivityModule_HistoryFragmentFactory create(HistoryActivityModule module) {
    return new HistoryActivityModule_HistoryFragmentFactory(module);
  }

  public static HistoryFragment proxyHistoryFragment(HistoryActivityModule instance) {
    return Preconditions.checkNotNull(instance.historyFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
