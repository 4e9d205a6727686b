/*
 * Fills the dependency fields of a MainActivity from seventeen Providers handed in at
 * construction. injectMembers goes through the providers in a fixed order and calls get() right
 * away for fourteen of them. It wraps the menu dialog, search dialog and Intent providers in
 * DoubleCheck.lazy, so those three objects are only created when the activity first asks for them.
 * Each static inject method writes one package-visible field of MainActivity directly, so this
 * class has to live in MainActivity's package for those writes to compile. The injector holds no
 * state besides its final provider references.
 */
package com.bririlin.search.via.ui.activity;

import android.content.Intent;

import com.bririlin.search.common.view.recyclerview.helper.ViewPagerSnapHelper;
import com.bririlin.search.common.view.recyclerview.manager.ViewPagerLayoutManager;
import com.bririlin.search.via.business.BrowserBusiness;
import com.bririlin.search.via.business.MainBusiness;
import com.bririlin.search.via.business.MenuBusiness;
import com.bririlin.search.via.business.SearchBusiness;
import com.bririlin.search.via.business.TabLayoutBusiness;
import com.bririlin.search.via.business.ToolbarBusiness;
import com.bririlin.search.via.repertory.adapter.recyclerview.BrowserRecyclerViewAdapter;
import com.bririlin.search.via.repertory.adapter.viewpager.QuarkBarViewPagerAdapter;
import com.bririlin.search.via.repertory.adapter.viewpager.ToolbarViewPagerAdapter;
import com.bririlin.search.via.repertory.bean.Pagers;
import com.bririlin.search.via.repertory.proxy.MainProxy;
import com.bririlin.search.via.ui.dialog.MenuDialog;
import com.bririlin.search.via.ui.dialog.SearchDialog;
import com.bririlin.search.via.ui.fragment.TabLayoutFragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract: one injector can fill any number of MainActivity
 * objects, and each call asks the same stored providers again. Whether two activities end up with
 * the same object depends on the providers, not on this class.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainBusiness> mainBusinessProvider;

  private final Provider<MenuBusiness> menuBusinessProvider;

  private final Provider<SearchBusiness> searchBusinessProvider;

  private final Provider<ToolbarBusiness> toolbarBusinessProvider;

  private final Provider<BrowserBusiness> browserBusinessProvider;

  private final Provider<TabLayoutBusiness> tabLayoutBusinessProvider;

  private final Provider<BrowserRecyclerViewAdapter> browserRecyclerViewAdapterProvider;

  private final Provider<ToolbarViewPagerAdapter> toolbarViewPagerAdapterProvider;

  private final Provider<QuarkBarViewPagerAdapter> quarkBarViewPagerAdapterProvider;

  private final Provider<ViewPagerLayoutManager> browserLinearLayoutManagerProvider;

  private final Provider<ViewPagerSnapHelper> browserPagerSnapHelperProvider;

  /**
   * The constructor and injectMembers never call get() on this provider. It is only handed to
   * DoubleCheck.lazy, so the dialog is requested on the first Lazy.get() inside the activity.
   */
  private final Provider<MenuDialog> menuDialogLazyProvider;

  private final Provider<SearchDialog> searchDialogLazyProvider;

  private final Provider<Pagers> pagersProvider;

  /**
   * Like the two dialog providers, this one is only reached through a Lazy, so the Intent is
   * obtained when the activity first reads intentLazy.get().
   */
  private final Provider<Intent> intentLazyProvider;

  private final Provider<MainProxy> mainProxyProvider;

  private final Provider<TabLayoutFragment> tabLayoutFragmentProvider;

  /**
   * Only stores the providers and calls get() on none of them, so nothing is built until
   * injectMembers runs. The parameter order must match create, which passes its arguments through
   * position by position.
   */
  public MainActivity_MembersInjector(Provider<MainBusiness> mainBusinessProvider,
      Provider<MenuBusiness> menuBusinessProvider,
      Provider<SearchBusiness> searchBusinessProvider,
      Provider<ToolbarBusiness> toolbarBusinessProvider,
      Provider<BrowserBusiness> browserBusinessProvider,
      Provider<TabLayoutBusiness> tabLayoutBusinessProvider,
      Provider<BrowserRecyclerViewAdapter> browserRecyclerViewAdapterProvider,
      Provider<ToolbarViewPagerAdapter> toolbarViewPagerAdapterProvider,
      Provider<QuarkBarViewPagerAdapter> quarkBarViewPagerAdapterProvider,
      Provider<ViewPagerLayoutManager> browserLinearLayoutManagerProvider,
      Provider<ViewPagerSnapHelper> browserPagerSnapHelperProvider,
      Provider<MenuDialog> menuDialogLazyProvider, Provider<SearchDialog> searchDialogLazyProvider,
      Provider<Pagers> pagersProvider, Provider<Intent> intentLazyProvider,
      Provider<MainProxy> mainProxyProvider,
      Provider<TabLayoutFragment> tabLayoutFragmentProvider) {
    this.mainBusinessProvider = mainBusinessProvider;
    this.menuBusinessProvider = menuBusinessProvider;
    this.searchBusinessProvider = searchBusinessProvider;
    this.toolbarBusinessProvider = toolbarBusinessProvider;
    this.browserBusinessProvider = browserBusinessProvider;
    this.tabLayoutBusinessProvider = tabLayoutBusinessProvider;
    this.browserRecyclerViewAdapterProvider = browserRecyclerViewAdapterProvider;
    this.toolbarViewPagerAdapterProvider = toolbarViewPagerAdapterProvider;
    this.quarkBarViewPagerAdapterProvider = quarkBarViewPagerAdapterProvider;
    this.browserLinearLayoutManagerProvider = browserLinearLayoutManagerProvider;
    this.browserPagerSnapHelperProvider = browserPagerSnapHelperProvider;
    this.menuDialogLazyProvider = menuDialogLazyProvider;
    this.searchDialogLazyProvider = searchDialogLazyProvider;
    this.pagersProvider = pagersProvider;
    this.intentLazyProvider = intentLazyProvider;
    this.mainProxyProvider = mainProxyProvider;
    this.tabLayoutFragmentProvider = tabLayoutFragmentProvider;
  }

  /**
   * Returns a new injector on every call with no caching. Seventeen parameters share only a few
   * types, so a swapped argument of the same type would still compile; keep the order in line with
   * the constructor.
   */
  public static MembersInjector<MainActivity> create(Provider<MainBusiness> mainBusinessProvider,
      Provider<MenuBusiness> menuBusinessProvider,
      Provider<SearchBusiness> searchBusinessProvider,
      Provider<ToolbarBusiness> toolbarBusinessProvider,
      Provider<BrowserBusiness> browserBusinessProvider,
      Provider<TabLayoutBusiness> tabLayoutBusinessProvider,
      Provider<BrowserRecyclerViewAdapter> browserRecyclerViewAdapterProvider,
      Provider<ToolbarViewPagerAdapter> toolbarViewPagerAdapterProvider,
      Provider<QuarkBarViewPagerAdapter> quarkBarViewPagerAdapterProvider,
      Provider<ViewPagerLayoutManager> browserLinearLayoutManagerProvider,
      Provider<ViewPagerSnapHelper> browserPagerSnapHelperProvider,
      Provider<MenuDialog> menuDialogLazyProvider, Provider<SearchDialog> searchDialogLazyProvider,
      Provider<Pagers> pagersProvider, Provider<Intent> intentLazyProvider,
      Provider<MainProxy> mainProxyProvider,
      Provider<TabLayoutFragment> tabLayoutFragmentProvider) {
    return new MainActivity_MembersInjector(mainBusinessProvider, menuBusinessProvider, searchBusinessProvider, toolbarBusinessProvider, browserBusinessProvider, tabLayoutBusinessProvider, browserRecyclerViewAdapterProvider, toolbarViewPagerAdapterProvider, quarkBarViewPagerAdapterProvider, browserLinearLayoutManagerProvider, browserPagerSnapHelperProvider, menuDialogLazyProvider, searchDialogLazyProvider, pagersProvider, intentLazyProvider, mainProxyProvider, tabLayoutFragmentProvider);
  }

  /**
   * Fields are assigned in the order of the calls below. If one provider's get() throws, the
   * fields set before it stay set and every later field keeps its previous value, which is null on
   * a fresh activity.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectMainBusiness(instance, mainBusinessProvider.get());
    injectMenuBusiness(instance, menuBusinessProvider.get());
    injectSearchBusiness(instance, searchBusinessProvider.get());
    injectToolbarBusiness(instance, toolbarBusinessProvider.get());
    injectBrowserBusiness(instance, browserBusinessProvider.get());
    injectTabLayoutBusiness(instance, tabLayoutBusinessProvider.get());
    injectBrowserRecyclerViewAdapter(instance, browserRecyclerViewAdapterProvider.get());
    injectToolbarViewPagerAdapter(instance, toolbarViewPagerAdapterProvider.get());
    injectQuarkBarViewPagerAdapter(instance, quarkBarViewPagerAdapterProvider.get());
    injectBrowserLinearLayoutManager(instance, browserLinearLayoutManagerProvider.get());
    injectBrowserPagerSnapHelper(instance, browserPagerSnapHelperProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider's get() at most once, under
    // double-checked locking, and returns that cached value afterwards. A new Lazy is made on
    // every injectMembers call, so this caching is per activity instance.
    injectMenuDialogLazy(instance, DoubleCheck.lazy(menuDialogLazyProvider));
    injectSearchDialogLazy(instance, DoubleCheck.lazy(searchDialogLazyProvider));
    // Pagers is fetched eagerly even though it sits between two lazily wrapped entries; only the
    // three Lazy-typed fields defer creation.
    injectPagers(instance, pagersProvider.get());
    injectIntentLazy(instance, DoubleCheck.lazy(intentLazyProvider));
    injectMainProxy(instance, mainProxyProvider.get());
    injectTabLayoutFragment(instance, tabLayoutFragmentProvider.get());
  }

  /**
   * These static setters overwrite the field with no null check. Passing null clears it, and
   * calling one again replaces the earlier value.
   */
  public static void injectMainBusiness(MainActivity instance, MainBusiness mainBusiness) {
    instance.mainBusiness = mainBusiness;
  }

  public static void injectMenuBusiness(MainActivity instance, MenuBusiness menuBusiness) {
    instance.menuBusiness = menuBusiness;
  }

  public static void injectSearchBusiness(MainActivity instance, SearchBusiness searchBusiness) {
    instance.searchBusiness = searchBusiness;
  }

  public static void injectToolbarBusiness(MainActivity instance,
      ToolbarBusiness toolbarBusiness) {
    instance.toolbarBusiness = toolbarBusiness;
  }

  public static void injectBrowserBusiness(MainActivity instance,
      BrowserBusiness browserBusiness) {
    instance.browserBusiness = browserBusiness;
  }

  public static void injectTabLayoutBusiness(MainActivity instance,
      TabLayoutBusiness tabLayoutBusiness) {
    instance.tabLayoutBusiness = tabLayoutBusiness;
  }

  public static void injectBrowserRecyclerViewAdapter(MainActivity instance,
      BrowserRecyclerViewAdapter browserRecyclerViewAdapter) {
    instance.browserRecyclerViewAdapter = browserRecyclerViewAdapter;
  }

  public static void injectToolbarViewPagerAdapter(MainActivity instance,
      ToolbarViewPagerAdapter toolbarViewPagerAdapter) {
    instance.toolbarViewPagerAdapter = toolbarViewPagerAdapter;
  }

  public static void injectQuarkBarViewPagerAdapter(MainActivity instance,
      QuarkBarViewPagerAdapter quarkBarViewPagerAdapter) {
    instance.quarkBarViewPagerAdapter = quarkBarViewPagerAdapter;
  }

  public static void injectBrowserLinearLayoutManager(MainActivity instance,
      ViewPagerLayoutManager browserLinearLayoutManager) {
    instance.browserLinearLayoutManager = browserLinearLayoutManager;
  }

  public static void injectBrowserPagerSnapHelper(MainActivity instance,
      ViewPagerSnapHelper browserPagerSnapHelper) {
    instance.browserPagerSnapHelper = browserPagerSnapHelper;
  }

  /**
   * Stores the Lazy wrapper itself, not a dialog. The activity gets the dialog through
   * menuDialogLazy.get(), and that first call is what builds it.
   */
  public static void injectMenuDialogLazy(MainActivity instance,
      Lazy<MenuDialog> menuDialogLazy) {
    instance.menuDialogLazy = menuDialogLazy;
  }

  public static void injectSearchDialogLazy(MainActivity instance,
      Lazy<SearchDialog> searchDialogLazy) {
    instance.searchDialogLazy = searchDialogLazy;
  }

  public static void injectPagers(MainActivity instance, Pagers pagers) {
    instance.pagers = pagers;
  }

  /**
   * As with the dialogs, the field holds a Lazy<Intent>, and reading the Intent means calling
   * intentLazy.get() on it.
   */
  public static void injectIntentLazy(MainActivity instance, Lazy<Intent> intentLazy) {
    instance.intentLazy = intentLazy;
  }

  public static void injectMainProxy(MainActivity instance, MainProxy mainProxy) {
    instance.mainProxy = mainProxy;
  }

  public static void injectTabLayoutFragment(MainActivity instance,
      TabLayoutFragment tabLayoutFragment) {
    instance.tabLayoutFragment = tabLayoutFragment;
  }
}
