/*
 * Supplies a TimerUtil to Dagger by calling timerUtil() on the held SplashActivityModule, through
 * get() or the static proxy, and fails on a null result.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.common.utils.TimerUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashActivityModule_TimerUtilFactory implements Factory<TimerUtil> {
    private final SplashActivityModule module;

    public SplashActivityModule_TimerUtilFactory(SplashActivityModule module) {
        this.module = module;
    }

    @Override
    public TimerUtil get() {
        // No caching happens here, so each get() call runs module.timerUtil() again, and a null
        // return raises a NullPointerException.
        return Preconditions.checkNotNull(module.timerUtil(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SplashActivityModule_TimerUtilFactory create(SplashActivityModule module) {
        return new SplashActivityModule_TimerUtilFactory(module);
    }

    public static TimerUtil proxyTimerUtil(SplashActivityModule instance) {
        return Preconditions.checkNotNull(instance.timerUtil(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
