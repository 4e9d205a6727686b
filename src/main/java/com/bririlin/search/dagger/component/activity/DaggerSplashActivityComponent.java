/*
 * Gives a SplashActivity its business object, intent and timer helper. Each is taken from a
 * SplashActivityModule through a DoubleCheck-wrapped factory, so a component creates each one at
 * most once. Here inject resolves all three eagerly, including the intent, so all of them exist by
 * the time inject returns.
 */
package com.bririlin.search.dagger.component.activity;

import android.content.Intent;

import com.bririlin.search.common.utils.TimerUtil;
import com.bririlin.search.dagger.module.activity.SplashActivityModule;
import com.bririlin.search.dagger.module.activity.SplashActivityModule_IntentFactory;
import com.bririlin.search.dagger.module.activity.SplashActivityModule_SplashBusinessFactory;
import com.bririlin.search.dagger.module.activity.SplashActivityModule_TimerUtilFactory;
import com.bririlin.search.via.business.SplashBusiness;
import com.bririlin.search.via.ui.activity.SplashActivity;
import com.bririlin.search.via.ui.activity.SplashActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashActivityComponent implements SplashActivityComponent {
  private Provider<SplashBusiness> splashBusinessProvider;

  private Provider<Intent> intentProvider;

  private Provider<TimerUtil> timerUtilProvider;

  private DaggerSplashActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Binds the three factories to the builder's module without calling into it yet. The first get()
   * in injectSplashActivity triggers creation.
   */
  private void initialize(final Builder builder) {

    this.splashBusinessProvider =
        DoubleCheck.provider(SplashActivityModule_SplashBusinessFactory.create(builder.splashActivityModule));

    this.intentProvider =
        DoubleCheck.provider(SplashActivityModule_IntentFactory.create(builder.splashActivityModule));

    this.timerUtilProvider =
        DoubleCheck.provider(SplashActivityModule_TimerUtilFactory.create(builder.splashActivityModule));

  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Objects are created in the order business, intent, timer. Calling inject again on the same
   * component reuses those instances.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectSplashBusiness(instance, splashBusinessProvider.get());
    SplashActivity_MembersInjector.injectIntent(instance, intentProvider.get());
    SplashActivity_MembersInjector.injectTimerUtil(instance, timerUtilProvider.get());
    return instance;
  }

  public static final class Builder {
    private SplashActivityModule splashActivityModule;

    private Builder() {
    }

    public SplashActivityComponent build() {
      // Refuses to build without a module, throwing an IllegalStateException that contains the
      // module's class name.
      if (splashActivityModule == null) {
        throw new IllegalStateException(SplashActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashActivityComponent(this);
    }

    public Builder splashActivityModule(SplashActivityModule splashActivityModule) {
      // A null module raises a NullPointerException at this call rather than at build().
      this.splashActivityModule = Preconditions.checkNotNull(splashActivityModule);
      return this;
    }
  }
}
