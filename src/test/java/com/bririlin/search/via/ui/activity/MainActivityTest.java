package com.bririlin.search.via.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bririlin.search.common.utils.QuarkUtils;
import com.ljy.devring.DevRing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        DevRing.cacheManager().spCache().put("isFirst", false);
    }

    /** Runs the main looper until the condition holds: the bus answers from its work thread. */
    static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Boolean ok = null;
            try {
                ok = condition.call();
            } catch (RuntimeException ignored) {
            }
            if (Boolean.TRUE.equals(ok)) return;
            Thread.sleep(10);
        }
        fail("condition not reached");
    }

    static MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static WebView page(MainActivity activity, int index) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("browserFragment:" + index);
        if (fragment == null || fragment.getView() == null) return null;
        return (WebView) ((ViewGroup) fragment.getView()).getChildAt(0);
    }

    static String url(MainActivity activity, int index) {
        WebView webView = page(activity, index);
        return webView == null ? null : shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void opensHomeThenLinkFromAnotherApp() throws Exception {
        final MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        await(() -> QuarkUtils.HOME_PAGE.equals(url(main, 0)));

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/Path?q=A"));
        view.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        final MainActivity linked = launch(view);
        await(() -> "https://example.com/Path?q=A".equals(url(linked, 0)));
    }
}
