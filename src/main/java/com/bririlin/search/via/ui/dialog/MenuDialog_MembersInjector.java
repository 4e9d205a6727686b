/*
 * Assigns a MenuProxy taken from a Provider to MenuDialog's package-visible menuProxy field, in
 * the shape Dagger uses for member injection.
 */
package com.bririlin.search.via.ui.dialog;

import com.bririlin.search.via.repertory.proxy.MenuProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuDialog_MembersInjector implements MembersInjector<MenuDialog> {
  private final Provider<MenuProxy> menuProxyProvider;

  public MenuDialog_MembersInjector(Provider<MenuProxy> menuProxyProvider) {
    this.menuProxyProvider = menuProxyProvider;
  }

  public static MembersInjector<MenuDialog> create(Provider<MenuProxy> menuProxyProvider) {
    return new MenuDialog_MembersInjector(menuProxyProvider);
  }

  @Override
  public void injectMembers(MenuDialog instance) {
    // A new get() call is made on each injection; whether it returns a new or shared proxy depends
    // on the provider.
    injectMenuProxy(instance, menuProxyProvider.get());
  }

  public static void injectMenuProxy(MenuDialog instance, MenuProxy menuProxy) {
    // This works only because the field is not private and this class is in the same package.
    instance.menuProxy = menuProxy;
  }
}
