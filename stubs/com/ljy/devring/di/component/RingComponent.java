// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring.di.component;

import android.app.Application;

/**
 * What DevRing gives the app's Dagger components that depend on it (see DevRing.ringComponent()).
 */
public interface RingComponent {

    Application application();
}
