package com.bririlin.search.via.ui.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.bririlin.search.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.QuarkServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher asks for the storage permissions before it sets up its screen (BaseActivity + RxPermissions). */
@RunWith(RobolectricTestRunner.class)
public class SplashPermissionTest {

    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private QuarkServer server;

    @Before
    public void setUp() throws Exception {
        server = QuarkServer.start(RuntimeEnvironment.getApplication().getString(R.string.server_url));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Launches the splash without the permissions; gives the request the user is asked. */
    private ShadowActivity.PermissionsRequest launch(SplashActivity[] splash) {
        Application application = RuntimeEnvironment.getApplication();
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        splash[0] = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(splash[0]).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(java.util.Arrays.asList(STORAGE), java.util.Arrays.asList(request.requestedPermissions));
        assertNull("nothing is set up before the answer", splash[0].getDataBinding());
        return request;
    }

    @Test
    public void deniedClosesTheScreen() {
        SplashActivity[] splash = new SplashActivity[1];
        ShadowActivity.PermissionsRequest request = launch(splash);
        splash[0].onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(splash[0].isFinishing());
        assertNull(splash[0].getDataBinding());
    }

    @Test
    public void allowedSetsUpTheScreen() {
        SplashActivity[] splash = new SplashActivity[1];
        ShadowActivity.PermissionsRequest request = launch(splash);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        splash[0].onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertFalse(splash[0].isFinishing());
        assertNotNull(splash[0].getDataBinding());
        assertNotNull(splash[0].getDataBinding().textViewSplash);
    }
}
