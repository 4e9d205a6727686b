/*
 * Dagger module for the splash screen: it builds a new SplashBusiness, a new TimerUtil, and an
 * Intent that starts MainActivity from the stored activity's context, each fresh per call.
 */
package com.bririlin.search.dagger.module.activity;

import android.content.Intent;

import com.ljy.devring.di.scope.ActivityScope;
import com.bririlin.search.common.utils.TimerUtil;
import com.bririlin.search.common.view.activity.iview.IQuarkActivity;
import com.bririlin.search.via.business.SplashBusiness;
import com.bririlin.search.via.ui.activity.MainActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashActivityModule {

    private IQuarkActivity iQuarkActivity;

    public SplashActivityModule(IQuarkActivity iQuarkActivity) {
        this.iQuarkActivity = iQuarkActivity;
    }

    @ActivityScope
    @Provides
    SplashBusiness splashBusiness() {
        return new SplashBusiness();
    }

    @ActivityScope
    @Provides
    Intent intent() {
        // Plain explicit intent with no extras; getActivityContext() is read at call time, so the
        // activity must be non-null by then.
        return new Intent(iQuarkActivity.getActivityContext(), MainActivity.class);
    }

    @ActivityScope
    @Provides
    TimerUtil timerUtil() {
        return new TimerUtil();
    }

}
