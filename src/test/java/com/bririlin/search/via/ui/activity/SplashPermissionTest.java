/*
 * Checks the launcher's storage permission request when nothing was granted in advance. launch
 * builds the splash from the launch intent and runs the main looper. It then verifies that both
 * storage permissions were requested, in this order, and that no data binding exists yet. The
 * tests feed the recorded request back through onRequestPermissionsResult: a denial finishes the
 * screen with still no binding, while two grants (also given to the shadow application) produce
 * the binding and keep the screen open.
 */
package com.bririlin.search.via.ui.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher asks for the storage permissions before it sets up its screen (BaseActivity + RxPermissions). */
@RunWith(RobolectricTestRunner.class)
public class SplashPermissionTest {

    /**
     * Order matters: it is compared as a list with the requested permissions.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private SplashActivity splash;
    private ShadowActivity.PermissionsRequest request;

    /** Launches the splash without the permissions: the user is asked for them, nothing is set up yet. */
    private void launch() {
        Application application = RuntimeEnvironment.getApplication();
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Runs the work the screen posted, which includes the permission request.
        shadowOf(Looper.getMainLooper()).idle();
        request = shadowOf(splash).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(request.requestedPermissions));
        // A null binding shows that the screen's setup has not run yet.
        assertNull(splash.getDataBinding());
    }

    @Test
    public void deniedClosesTheScreen() {
        launch();
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
        assertNull(splash.getDataBinding());
    }

    @Test
    public void allowedSetsUpTheScreen() {
        launch();
        // Also granted on the application, so a later permission check agrees with the results
        // passed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertFalse(splash.isFinishing());
        assertNotNull(splash.getDataBinding().textViewSplash);
    }
}
