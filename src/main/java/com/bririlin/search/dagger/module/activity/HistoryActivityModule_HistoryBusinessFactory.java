/*
 * Adapts HistoryActivityModule.historyBusiness() to Dagger's Factory interface, so a component can
 * ask for a HistoryBusiness through get() or build one directly with the static proxy; both paths
 * reject a null result.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.business.HistoryBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 系统自动生成
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryActivityModule_HistoryBusinessFactory implements Factory<HistoryBusiness> {
  private final HistoryActivityModule module;

  public HistoryActivityModule_HistoryBusinessFactory(HistoryActivityModule module) {
    this.module = module;
  }

  @Override
  public HistoryBusiness get() {
    // No caching happens here: each call runs the module method again, and a null return throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.historyBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryActivityModule_HistoryBusinessFactory create(HistoryActivityModule module) {
    return new HistoryActivityModule_HistoryBusinessFactory(module);
  }

  public static HistoryBusiness proxyHistoryBusiness(HistoryActivityModule instance) {
    return Preconditions.checkNotNull(instance.historyBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
