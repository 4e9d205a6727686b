/*
 * Lets the component obtain the module's two-fragment page list through the Factory interface, or
 * call proxyBaseFragments() with a module in hand.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.common.view.fragment.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * 系统自动生成
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_BaseFragmentsFactory implements Factory<List<BaseFragment>> {
  private final MainActivityModule module;

  public MainActivityModule_BaseFragmentsFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public List<BaseFragment> get() {
    // Every call builds a new ArrayList holding the toolbar and tab-layout fragments; the null
    // check guards against baseFragments() returning null.
    return Preconditions.checkNotNull(module.baseFragments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_BaseFragmentsFactory create(MainActivityModule module) {
    return new MainActivityModule_BaseFragmentsFactory(module);
  }

  public static List<BaseFragment> proxyBaseFragments(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.baseFragments(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
