/*
 * Exercises the launcher path with a test server started at the app's server URL before each test
 * and stopped after it. launch resolves the package's launch intent, checks that it targets
 * SplashActivity, and builds that screen. nextStarted polls the main looper and the shadow
 * activity for the next started intent. Tests cover the path without an ad to the main screen
 * (home page and ad hosts loaded), an ad whose image tap opens WebActivity, and WebActivity
 * loading its extra URL and closing from the title bar.
 */
package com.bririlin.search.via.ui.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bririlin.search.R;
import com.bririlin.search.common.utils.QuarkUtils;
import com.bririlin.search.via.repertory.bean.AdBlock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import server.QuarkServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private QuarkServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        server = QuarkServer.start(application.getString(R.string.server_url));
        // Granted up front so the splash does not stop at the permission request and sets up its
        // screen at once.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Only launched screens are recorded; each is taken down before the server stops.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        server.stop();
    }

    private SplashActivity launch() {
        Application application = RuntimeEnvironment.getApplication();
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // Guards that the manifest's launcher entry is the splash, so these tests start where a
        // user would.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        started.add(controller);
        return controller.get();
    }

    /** Runs the main looper until the screen starts another, as the bus answers from its work thread. */
    static Intent nextStarted(android.app.Activity activity) throws InterruptedException {
        // At most 200 rounds of 25 ms (about five seconds); returns null if nothing was started.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            // The sleep gives the bus's work thread time to post its answer to the main looper.
            Thread.sleep(25);
        }
        return null;
    }

    @Test
    public void withoutAdOpensMainScreenAndLoadsSettings() throws Exception {
        SplashActivity splash = launch();
        Intent next = nextStarted(splash);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Without a chosen home page, the splash sets the bundled index page as the home page.
        assertEquals("file:///android_asset/index.html", QuarkUtils.HOME_PAGE);
        // The ad host list is loaded during the splash, so this host must already count as an ad.
        assertTrue(AdBlock.isAd("https://doubleclick.net/ad.js"));
    }

    @Test
    public void adShowsAndTapOpensItsPage() throws Exception {
        String page = "http://127.0.0.1:8866/ad.html";
        server.setAd("http://127.0.0.1:8866/ad.png", page);
        SplashActivity splash = launch();
        // The click listener on the image is set only once the ad is shown, so its presence is the
        // signal polled for.
        for (int i = 0; i < 200 && !splash.getDataBinding().imageSplash.hasOnClickListeners(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        splash.getDataBinding().imageSplash.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(page, next.getStringExtra("webPagerUrl"));
    }

    @Test
    public void webPageScreenLoadsItsUrlAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("webPagerUrl", "file:///android_asset/about.html");
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, intent).setup();
        started.add(controller);
        WebActivity web = controller.get();
        ViewGroup layout = web.getDataBinding().layoutWeb;
        WebView webView = null;
        // The WebView is found by type among the layout's children; if several matched, the last
        // would win.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof WebView) webView = (WebView) layout.getChildAt(i);
        }
        assertEquals("file:///android_asset/about.html", shadowOf(webView).getLastLoadedUrl());
        // The title bar's left button finishes the screen.
        web.getDataBinding().titleViewWeb.getLeftImageButton().performClick();
        assertTrue(web.isFinishing());
    }
}
