/*
 * Assembles everything MainActivity needs from a single MainActivityModule: business objects,
 * adapters, a pager layout manager and snap helper, dialogs, the page list, an intent, a proxy and
 * a tab fragment. initialize binds seventeen module factories, each wrapped by DoubleCheck so that
 * it yields one instance per component. inject sets fourteen of them directly. It passes the menu
 * dialog, the search dialog and the intent as Lazy handles that are only built when the activity
 * first asks for them. The component can only be obtained through Builder, which insists on the
 * module.
 */
package com.bririlin.search.dagger.component.activity;

import android.content.Intent;

import com.bririlin.search.common.view.recyclerview.helper.ViewPagerSnapHelper;
import com.bririlin.search.common.view.recyclerview.manager.ViewPagerLayoutManager;
import com.bririlin.search.dagger.module.activity.MainActivityModule;
import com.bririlin.search.dagger.module.activity.MainActivityModule_BrowserBusinessFactory;
import com.bririlin.search.dagger.module.activity.MainActivityModule_BrowserLinearLayoutManagerFactory;
import com.bririlin.search.dagger.module.activity.MainActivityModule_BrowserPagerSnapHelperFactory;
import com.bririlin.search.dagger.module.activity.MainActivityModule_BrowserRecyclerViewAdapterFactory;
import com.bririlin.search.dagger.module.activity.MainActivityModule_IntentFactory;
import com.bririlin.search.dagger.module.activity.MainActivityModule_MainBusinessFactory;
import com.bririlin.search.dagger.module.activity.MainActivityModule_MainProxyFactory;
import com.bririlin.search.dagger.module.activity.MainActivityModule_MenuBusinessFactory;
import com.bririlin.search.dagger.module.activity.MainActivityModule_MenuDialogFactory;
import com.bririlin.search.dagger.module.activity.MainActivityModule_PagersFactory;
import com.bririlin.search.dagger.module.activity.MainActivityModule_QuarkBarViewPagerAdapterFactory;
import com.bririlin.search.dagger.module.activity.MainActivityModule_SearchBusinessFactory;
import com.bririlin.search.dagger.module.activity.MainActivityModule_SearchDialogFactory;
import com.bririlin.search.dagger.module.activity.MainActivityModule_TabLayoutBusinessFactory;
import com.bririlin.search.dagger.module.activity.MainActivityModule_TabLayoutFragmentFactory;
import com.bririlin.search.dagger.module.activity.MainActivityModule_ToolbarBusinessFactory;
import com.bririlin.search.dagger.module.activity.MainActivityModule_ToolbarViewPagerAdapterFactory;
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
import com.bririlin.search.via.ui.activity.MainActivity;
import com.bririlin.search.via.ui.activity.MainActivity_MembersInjector;
import com.bririlin.search.via.ui.dialog.MenuDialog;
import com.bririlin.search.via.ui.dialog.SearchDialog;
import com.bririlin.search.via.ui.fragment.TabLayoutFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  private Provider<MainBusiness> mainBusinessProvider;

  private Provider<MenuBusiness> menuBusinessProvider;

  private Provider<SearchBusiness> searchBusinessProvider;

  private Provider<ToolbarBusiness> toolbarBusinessProvider;

  private Provider<BrowserBusiness> browserBusinessProvider;

  private Provider<TabLayoutBusiness> tabLayoutBusinessProvider;

  private Provider<BrowserRecyclerViewAdapter> browserRecyclerViewAdapterProvider;

  private Provider<ToolbarViewPagerAdapter> toolbarViewPagerAdapterProvider;

  private Provider<QuarkBarViewPagerAdapter> quarkBarViewPagerAdapterProvider;

  private Provider<ViewPagerLayoutManager> browserLinearLayoutManagerProvider;

  private Provider<ViewPagerSnapHelper> browserPagerSnapHelperProvider;

  /**
   * The two dialog providers and the intent provider are only read through DoubleCheck.lazy in
   * injectMainActivity, never through a direct get().
   */
  private Provider<MenuDialog> menuDialogProvider;

  private Provider<SearchDialog> searchDialogProvider;

  private Provider<Pagers> pagersProvider;

  private Provider<Intent> intentProvider;

  private Provider<MainProxy> mainProxyProvider;

  private Provider<TabLayoutFragment> tabLayoutFragmentProvider;

  private DaggerMainActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider wraps a factory created with the same module instance, so any state in that
   * module is shared across all seventeen. No module method is invoked until a provider's get() is
   * first called, either during inject or through a Lazy handle.
   */
  private void initialize(final Builder builder) {

    this.mainBusinessProvider =
        DoubleCheck.provider(MainActivityModule_MainBusinessFactory.create(builder.mainActivityModule));

    this.menuBusinessProvider =
        DoubleCheck.provider(MainActivityModule_MenuBusinessFactory.create(builder.mainActivityModule));

    this.searchBusinessProvider =
        DoubleCheck.provider(MainActivityModule_SearchBusinessFactory.create(builder.mainActivityModule));

    this.toolbarBusinessProvider =
        DoubleCheck.provider(MainActivityModule_ToolbarBusinessFactory.create(builder.mainActivityModule));

    this.browserBusinessProvider =
        DoubleCheck.provider(MainActivityModule_BrowserBusinessFactory.create(builder.mainActivityModule));

    this.tabLayoutBusinessProvider =
        DoubleCheck.provider(MainActivityModule_TabLayoutBusinessFactory.create(builder.mainActivityModule));

    this.browserRecyclerViewAdapterProvider =
        DoubleCheck.provider(MainActivityModule_BrowserRecyclerViewAdapterFactory.create(builder.mainActivityModule));

    this.toolbarViewPagerAdapterProvider =
        DoubleCheck.provider(MainActivityModule_ToolbarViewPagerAdapterFactory.create(builder.mainActivityModule));

    this.quarkBarViewPagerAdapterProvider =
        DoubleCheck.provider(MainActivityModule_QuarkBarViewPagerAdapterFactory.create(builder.mainActivityModule));

    this.browserLinearLayoutManagerProvider =
        DoubleCheck.provider(MainActivityModule_BrowserLinearLayoutManagerFactory.create(builder.mainActivityModule));

    this.browserPagerSnapHelperProvider =
        DoubleCheck.provider(MainActivityModule_BrowserPagerSnapHelperFactory.create(builder.mainActivityModule));

    this.menuDialogProvider =
        DoubleCheck.provider(MainActivityModule_MenuDialogFactory.create(builder.mainActivityModule));

    this.searchDialogProvider =
        DoubleCheck.provider(MainActivityModule_SearchDialogFactory.create(builder.mainActivityModule));

    this.pagersProvider =
        DoubleCheck.provider(MainActivityModule_PagersFactory.create(builder.mainActivityModule));

    this.intentProvider =
        DoubleCheck.provider(MainActivityModule_IntentFactory.create(builder.mainActivityModule));

    this.mainProxyProvider =
        DoubleCheck.provider(MainActivityModule_MainProxyFactory.create(builder.mainActivityModule));

    this.tabLayoutFragmentProvider =
        DoubleCheck.provider(MainActivityModule_TabLayoutFragmentFactory.create(builder.mainActivityModule));

  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Eager dependencies are resolved in the order written. The six business objects are created
   * first, then the three adapters, the layout manager and the snap helper, then pagers, the proxy
   * and the tab fragment. A second inject on the same component reuses the cached instances
   * instead of creating new ones.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMainBusiness(instance, mainBusinessProvider.get());
    MainActivity_MembersInjector.injectMenuBusiness(instance, menuBusinessProvider.get());
    MainActivity_MembersInjector.injectSearchBusiness(instance, searchBusinessProvider.get());
    MainActivity_MembersInjector.injectToolbarBusiness(instance, toolbarBusinessProvider.get());
    MainActivity_MembersInjector.injectBrowserBusiness(instance, browserBusinessProvider.get());
    MainActivity_MembersInjector.injectTabLayoutBusiness(instance, tabLayoutBusinessProvider.get());
    MainActivity_MembersInjector.injectBrowserRecyclerViewAdapter(instance, browserRecyclerViewAdapterProvider.get());
    MainActivity_MembersInjector.injectToolbarViewPagerAdapter(instance, toolbarViewPagerAdapterProvider.get());
    MainActivity_MembersInjector.injectQuarkBarViewPagerAdapter(instance, quarkBarViewPagerAdapterProvider.get());
    MainActivity_MembersInjector.injectBrowserLinearLayoutManager(instance, browserLinearLayoutManagerProvider.get());
    MainActivity_MembersInjector.injectBrowserPagerSnapHelper(instance, browserPagerSnapHelperProvider.get());
    // DoubleCheck.lazy defers the dialog until the activity calls get() on the handle. The wrapped
    // provider already caches, so every handle from this component returns the same dialog, even
    // across repeated inject calls.
    MainActivity_MembersInjector.injectMenuDialogLazy(instance, DoubleCheck.lazy(menuDialogProvider));
    MainActivity_MembersInjector.injectSearchDialogLazy(instance, DoubleCheck.lazy(searchDialogProvider));
    MainActivity_MembersInjector.injectPagers(instance, pagersProvider.get());
    // The intent is deferred the same way, so the module is not asked for it until the activity
    // reads this Lazy.
    MainActivity_MembersInjector.injectIntentLazy(instance, DoubleCheck.lazy(intentProvider));
    MainActivity_MembersInjector.injectMainProxy(instance, mainProxyProvider.get());
    MainActivity_MembersInjector.injectTabLayoutFragment(instance, tabLayoutFragmentProvider.get());
    return instance;
  }

  /**
   * Only builder() can create this class, because its constructor is private. The module setter
   * must be called before build().
   */
  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private Builder() {
    }

    public MainActivityComponent build() {
      // Without a module, every factory in initialize would be handed null. build therefore
      // refuses with an IllegalStateException that names the module class.
      if (mainActivityModule == null) {
        throw new IllegalStateException(MainActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      // checkNotNull throws a NullPointerException immediately for a null argument. Calling this
      // again replaces the module set earlier.
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }
  }
}
