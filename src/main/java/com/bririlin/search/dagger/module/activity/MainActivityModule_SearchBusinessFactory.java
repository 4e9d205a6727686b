/*
 * Wraps MainActivityModule.searchBusiness() so the component can request SearchBusiness objects
 * through Factory.get().
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.business.SearchBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 系统自动生成
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_SearchBusinessFactory implements Factory<SearchBusiness> {
  // Module whose provider runs on every get(); set once in the constructor and never reassigned.
  private final MainActivityModule module;

  public MainActivityModule_SearchBusinessFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public SearchBusiness get() {
    // No caching here; each call constructs a new SearchBusiness and rejects null.
    return Preconditions.checkNotNull(module.searchBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_SearchBusinessFactory create(MainActivityModule module) {
    return new MainActivityModule_SearchBusinessFactory(module);
  }

  // Static path for code holding just the module.
  public static SearchBusiness proxySearchBusiness(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.searchBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
