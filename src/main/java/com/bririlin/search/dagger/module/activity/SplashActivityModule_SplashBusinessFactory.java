/*
 * Supplies a SplashBusiness to Dagger by calling splashBusiness() on the held
 * SplashActivityModule, either through get() on a factory instance or through the static proxy
 * method, and rejects a null result.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.business.SplashBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashActivityModule_SplashBusinessFactory implements Factory<SplashBusiness> {
    private final SplashActivityModule module;

    public SplashActivityModule_SplashBusinessFactory(SplashActivityModule module) {
        this.module = module;
    }

    @Override
    public SplashBusiness get() {
        // The module is asked again on every call, so whether callers share one object is decided
        // by splashBusiness() itself; a null return throws a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.splashBusiness(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SplashActivityModule_SplashBusinessFactory create(SplashActivityModule module) {
        return new SplashActivityModule_SplashBusinessFactory(module);
    }

    public static SplashBusiness proxySplashBusiness(SplashActivityModule instance) {
        return Preconditions.checkNotNull(instance.splashBusiness(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
