/*
 * Builds the objects a HistoryActivity needs from one HistoryActivityModule. The builder requires
 * the module, and the constructor wraps each module factory in a DoubleCheck provider. inject then
 * hands the activity its fragment and business object. Both providers cache their first result, so
 * every inject call on one component instance delivers the same two objects, while a new component
 * produces new ones.
 */
package com.bririlin.search.dagger.component.activity;

import com.bririlin.search.dagger.module.activity.HistoryActivityModule;
import com.bririlin.search.dagger.module.activity.HistoryActivityModule_HistoryBusinessFactory;
import com.bririlin.search.dagger.module.activity.HistoryActivityModule_HistoryFragmentFactory;
import com.bririlin.search.via.business.HistoryBusiness;
import com.bririlin.search.via.ui.activity.HistoryActivity;
import com.bririlin.search.via.ui.activity.HistoryActivity_MembersInjector;
import com.bririlin.search.via.ui.fragment.HistoryFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHistoryActivityComponent implements HistoryActivityComponent {
  private Provider<HistoryFragment> historyFragmentProvider;

  private Provider<HistoryBusiness> historyBusinessProvider;

  private DaggerHistoryActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No module method runs here. DoubleCheck defers each factory call until the first get(), so
   * building the component only wires providers.
   */
  private void initialize(final Builder builder) {

    this.historyFragmentProvider =
        DoubleCheck.provider(HistoryActivityModule_HistoryFragmentFactory.create(builder.historyActivityModule));

    this.historyBusinessProvider =
        DoubleCheck.provider(HistoryActivityModule_HistoryBusinessFactory.create(builder.historyActivityModule));

  }

  @Override
  public void inject(HistoryActivity historyActivity) {
    injectHistoryActivity(historyActivity);
  }

  /**
   * The fragment is set first, then the business object. Each is created at this point if this is
   * the component's first injection.
   */
  private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
    HistoryActivity_MembersInjector.injectHistoryFragment(instance, historyFragmentProvider.get());
    HistoryActivity_MembersInjector.injectHistoryBusiness(instance, historyBusinessProvider.get());
    return instance;
  }

  public static final class Builder {
    private HistoryActivityModule historyActivityModule;

    private Builder() {
    }

    public HistoryActivityComponent build() {
      // Without this check the factories created in initialize would receive a null module.
      if (historyActivityModule == null) {
        throw new IllegalStateException(HistoryActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryActivityComponent(this);
    }

    public Builder historyActivityModule(HistoryActivityModule historyActivityModule) {
      // Null is rejected with a NullPointerException at this call rather than later at build().
      // Calling the setter again replaces the stored module.
      this.historyActivityModule = Preconditions.checkNotNull(historyActivityModule);
      return this;
    }
  }
}
