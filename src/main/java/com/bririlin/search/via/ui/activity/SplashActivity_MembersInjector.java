/*
 * Supplies SplashActivity's three injected fields. injectMembers calls get() once on each
 * provider, eagerly and without Lazy wrapping, and the static setters assign the package-visible
 * fields directly.
 */
package com.bririlin.search.via.ui.activity;

import android.content.Intent;

import com.bririlin.search.common.utils.TimerUtil;
import com.bririlin.search.via.business.SplashBusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashBusiness> splashBusinessProvider;

  private final Provider<Intent> intentProvider;

  private final Provider<TimerUtil> timerUtilProvider;

  public SplashActivity_MembersInjector(Provider<SplashBusiness> splashBusinessProvider,
      Provider<Intent> intentProvider, Provider<TimerUtil> timerUtilProvider) {
    this.splashBusinessProvider = splashBusinessProvider;
    this.intentProvider = intentProvider;
    this.timerUtilProvider = timerUtilProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashBusiness> splashBusinessProvider, Provider<Intent> intentProvider,
      Provider<TimerUtil> timerUtilProvider) {
    return new SplashActivity_MembersInjector(splashBusinessProvider, intentProvider, timerUtilProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each call fetches values from the providers anew; whether they are new instances depends on
    // how those providers are scoped.
    injectSplashBusiness(instance, splashBusinessProvider.get());
    injectIntent(instance, intentProvider.get());
    injectTimerUtil(instance, timerUtilProvider.get());
  }

  public static void injectSplashBusiness(SplashActivity instance,
      SplashBusiness splashBusiness) {
    instance.splashBusiness = splashBusiness;
  }

  /**
   * Stores the value without checks, so a null provider result leaves the field null.
   */
  public static void injectIntent(SplashActivity instance, Intent intent) {
    instance.intent = intent;
  }

  public static void injectTimerUtil(SplashActivity instance, TimerUtil timerUtil) {
    instance.timerUtil = timerUtil;
  }
}
