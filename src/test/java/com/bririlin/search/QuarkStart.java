/*
 * Runs one start-up path and only prints it. It starts a local server at the app's server URL,
 * grants every permission the manifest requests, and launches the launcher activity. It then polls
 * for the next activity that screen starts and launches that one too. The server is stopped in
 * finally, even when a launch throws.
 */
package com.bririlin.search;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.QuarkServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start (README): Robolectric is the device. Starts the server replacement, launches the
 * launcher activity of the manifest, lets the splash hand over to the main screen, and prints what each shows. Asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class QuarkStart {

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The server starts before any activity, so screens that contact server_url during
        // start-up find it running.
        QuarkServer server = QuarkServer.start(application.getString(R.string.server_url));
        try {
            PackageManager packageManager = application.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(application.getPackageName(), PackageManager.GET_PERMISSIONS);
            // All requested permissions are granted up front so that no permission request
            // interrupts setup().
            shadowOf(application).grantPermissions(info.requestedPermissions);
            Intent launch = packageManager.getLaunchIntentForPackage(application.getPackageName());
            ResolveInfo resolveInfo = packageManager.resolveActivity(launch, 0);
            // The launcher activity's class is taken from the resolved manifest entry rather than
            // named in the test.
            Activity activity = launch(Class.forName(resolveInfo.activityInfo.name).asSubclass(Activity.class), launch);
            // Waits up to 10_000 ms. A null result means nothing was started, and then only the
            // first screen is printed.
            Intent next = waitForNext(activity, 10_000);
            if (next != null) {
                launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            }
        } finally {
            server.stop();
        }
    }

    private static Activity launch(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // Runs tasks posted to the main looper during setup, so the printed views reflect them.
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = controller.get();
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static Intent waitForNext(Activity activity, long millis) throws InterruptedException {
        // Each round idles the looper, checks for a started intent and sleeps 50 ms, so a 10 s
        // wait allows about 200 rounds.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println("-> " + next);
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with its whole subtree. Visible web views
        // print their last loaded URL, non-empty text views print their text, and children are
        // visited depth-first in order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof WebView) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
