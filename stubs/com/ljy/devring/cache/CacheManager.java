// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring.cache;

import android.app.Application;
import android.preference.PreferenceManager;

/**
 * The app's caches: the preferences (SharedPreferences) cache.
 */
public class CacheManager {

    private final Application application;
    private SpCache spCache;

    public CacheManager(Application application) {
        this.application = application;
    }

    /**
     * The app's default SharedPreferences.
     */
    public SpCache spCache() {
        if (spCache == null) {
            spCache = new SpCache(PreferenceManager.getDefaultSharedPreferences(application));
        }
        return spCache;
    }
}
