// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring;

import android.app.Application;

import com.ljy.devring.base.RingLifecycleCallbacks;
import com.ljy.devring.cache.CacheManager;
import com.ljy.devring.db.GreenTableManager;
import com.ljy.devring.di.component.RingComponent;
import com.ljy.devring.http.HttpConfig;
import com.ljy.devring.http.HttpManager;
import com.ljy.devring.image.ImageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's access to preferences, images, database tables and HTTP. Set up by the Application:
 * init(application), configureHttp().setBaseUrl(url), putTableManager(entity class, manager) for each table
 * (RingToast.initStyle for the toasts).
 */
public class DevRing {

    private static Application application;
    private static CacheManager cacheManager;
    private static ImageManager imageManager;
    private static HttpConfig httpConfig;
    private static HttpManager httpManager;
    private static final Map<Object, GreenTableManager<?, ?>> tableManagers = new HashMap<>();

    /**
     * Sets DevRing up for the application and looks after its activities and fragments (EventBus).
     */
    public static void init(Application app) {
        application = app;
        cacheManager = new CacheManager(app);
        imageManager = new ImageManager();
        httpConfig = new HttpConfig();
        httpManager = new HttpManager(httpConfig);
        tableManagers.clear();
        app.registerActivityLifecycleCallbacks(new RingLifecycleCallbacks());
    }

    public static Application application() {
        return application;
    }

    /**
     * For the app's Dagger components that depend on RingComponent.
     */
    public static RingComponent ringComponent() {
        return new RingComponent() {
            @Override
            public Application application() {
                return application;
            }
        };
    }

    public static HttpConfig configureHttp() {
        return httpConfig;
    }

    public static CacheManager cacheManager() {
        return cacheManager;
    }

    public static ImageManager imageManager() {
        return imageManager;
    }

    public static HttpManager httpManager() {
        return httpManager;
    }

    /**
     * Registers the manager of a table under its key (the entity class).
     */
    public static void putTableManager(Object tableKey, GreenTableManager<?, ?> tableManager) {
        tableManagers.put(tableKey, tableManager);
    }

    /**
     * The manager registered under the key (the entity class).
     */
    public static GreenTableManager<?, ?> tableManager(Object tableKey) {
        return tableManagers.get(tableKey);
    }
}
