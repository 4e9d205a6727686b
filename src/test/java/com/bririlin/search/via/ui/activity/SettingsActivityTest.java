/*
 * Drives the settings screen under Robolectric, starting from a main screen whose menu bus asks
 * for settings. The test catches the start intent that request produces and builds the settings
 * screen from it. Helpers find a row by its visible title text and click it; pick wraps the list
 * dialog, and confirmSnackbar wraps the snackbar confirmation. Each check reads the value back
 * through its consumer: shared preferences, a freshly built QuarkWebView, a new web view client,
 * the splash's home page, the cookie store or the feedback server. Every built screen is recorded
 * so tearDown can destroy it.
 */
package com.bririlin.search.via.ui.activity;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bririlin.search.R;
import com.bririlin.search.common.utils.QuarkUtils;
import com.bririlin.search.common.view.webview.QuarkWebView;
import com.bririlin.search.common.view.webview.QuarkWebViewClient;
import com.bririlin.search.via.business.bus.MainBus;
import com.bririlin.search.via.repertory.bean.AdBlock;
import com.ljy.devring.DevRing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.QuarkServer;

import static com.bririlin.search.via.ui.activity.HistoryActivityTest.idle;
import static com.bririlin.search.via.ui.activity.HistoryActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: the main screen's menu opens it; each value is read back the way its reader reads it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private MainActivity main;
    private SettingsActivity settings;
    /**
     * Controllers of every screen built by start, inserted at index 0 so the newest comes first
     * and tearDown destroys settings before main.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = start(MainActivity.class, new Intent(application, MainActivity.class));
        // The bus answers later on the main looper, so the settings intent has to be polled for
        // below rather than read at once.
        MainBus.menu().settings(main.getQuarkTaskId());
        Intent intent = null;
        // At most 200 rounds: run queued main-thread work, then take the next activity the main
        // screen started, skipping any intent whose class is not SettingsActivity.
        for (int i = 0; i < 200 && (intent == null || !intent.getComponent().getClassName().equals(SettingsActivity.class.getName())); i++) {
            idle();
            intent = shadowOf(main).getNextStartedActivity();
        }
        settings = start(SettingsActivity.class, intent);
        idle();
    }

    /**
     * setup() takes the screen through creation to the resumed state, and the controller is kept
     * so tearDown can take it back down.
     */
    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(0, controller);
        return controller.get();
    }

    /** Closes the screens: the buses and EventBus outlive a test. */
    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
    }

    /** The shown row (of the current page) whose title is the string {@code textId}. */
    private View row(int textId) {
        // Searches only the settings frame and only views that are shown, so titles on hidden
        // pages never match.
        View row = find(settings.findViewById(R.id.frame_settings), settings.getString(textId));
        // The title string is the failure message, so a missing row is named in the report.
        assertNotNull(settings.getString(textId), row);
        // Climbs from the matching TextView until its parent is a ViewGroup sitting directly
        // inside a ScrollView; that ancestor is the whole row, the view that takes the click.
        while (!(row.getParent() instanceof ViewGroup && ((View) row.getParent()).getParent() instanceof android.widget.ScrollView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Depth-first, returns the first shown TextView whose text equals the given text exactly, or
     * null. A view that is not shown prunes its whole subtree.
     */
    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The centre text of the title bar tells which page is showing, e.g. the settings title on the
     * main page or a row's title on its subpage.
     */
    private String title() {
        return settings.getDataBinding().titleViewSettings.getCenterTextView().getText().toString();
    }

    /** Opens the list of a row and picks an item; a custom item is then typed in the edit dialog. */
    private void pick(int rowTitle, int position, String custom) throws Exception {
        row(rowTitle).performClick();
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_dialog_list);
        // Waits until the child at this index is bound to the same adapter position, so the click
        // below lands on the intended item and not on a row not yet laid out.
        waitFor(() -> items.getChildCount() > position && items.getChildAdapterPosition(items.getChildAt(position)) == position);
        items.getChildAt(position).performClick();
        if (custom != null) {
            // Choosing the custom item opens a second dialog, which is now the latest one shown.
            Dialog edit = ShadowDialog.getLatestDialog();
            ((EditText) edit.findViewById(R.id.editText_content)).setText(custom);
            edit.findViewById(R.id.textView_save).performClick();
        }
        // Lets the saved choice be processed before the caller reads it back.
        idle();
    }

    private void confirmSnackbar(int rowTitle) throws Exception {
        // The count is taken before the click, so the wait below notices this operation's toast
        // and not an older one.
        int toasts = ShadowToast.shownToastCount();
        row(rowTitle).performClick();
        idle();
        // The row only shows a snackbar; its action button does the clearing.
        settings.findViewById(android.support.design.R.id.snackbar_action).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(settings.getString(R.string.success_operation), ShadowToast.getTextOfLatestToast());
        // Waits for the snackbar to go, so the next call finds its own snackbar instead of this
        // one.
        waitFor(() -> settings.findViewById(android.support.design.R.id.snackbar_action) == null);
    }

    @Test
    public void eachRowOpensItsPage() throws Exception {
        // Each pair is a row on the main settings page and a row expected on the page it opens.
        // For feedback, the problem field is checked instead of the second entry.
        int[][] pages = {{R.string.currency, R.string.font_size}, {R.string.ad_filtering, R.string.ad_block_count},
                {R.string.cache, R.string.clean_cookies}, {R.string.feedback, R.string.problem}};
        for (int[] page : pages) {
            row(page[0]).performClick();
            idle();
            assertEquals(settings.getString(page[0]), title());
            if (page[0] == R.string.feedback) assertTrue(settings.findViewById(R.id.editText_problem).isShown());
            else assertNotNull(row(page[1]));
            // Back from a subpage returns to the main settings page rather than leaving the
            // screen.
            settings.onBackPressed();
            idle();
            assertEquals(settings.getString(R.string.settings), title());
        }
        // About opens no subpage; it starts WebActivity with a bundled asset page.
        row(R.string.about).performClick();
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("file:///android_asset/about.html", about.getStringExtra("webPagerUrl"));
    }

    @Test
    public void generalValuesReachTheirReaders() throws Exception {
        row(R.string.currency).performClick();
        idle();
        // Picks the third engine; the stored preference must equal engines[2], with engines[0] as
        // the fallback if nothing was written.
        pick(R.string.search_engine_title, 2, null);
        String[] engines = settings.getResources().getStringArray(R.array.search_engine_value);
        assertEquals(engines[2], DevRing.cacheManager().spCache().getString(settings.getString(R.string.search_engine), engines[0]));
        // Font item 3 and user-agent item 2 are read back below as a text zoom of 150 and a user
        // agent naming that device.
        pick(R.string.font_size, 3, null);
        pick(R.string.user_agent, 2, null);
        // Each click flips a switch, and the new web view below must report all three features
        // off.
        row(R.string.java_script).performClick();
        row(R.string.zoom_page).performClick();
        row(R.string.no_trace).performClick();
        // A new web view is built after the choices, so its settings show what a fresh browser
        // page would get.
        WebSettings web = new QuarkWebView(settings).getSettings();
        assertEquals(150, web.getTextZoom());
        assertTrue(web.getUserAgentString().contains("(iPhone; CPU iPhone OS 12_0 like Mac OS X)"));
        assertFalse(web.getJavaScriptEnabled());
        assertFalse(web.supportZoom());
        assertFalse(web.getDatabaseEnabled());
        // Item 4 is the custom entry; the typed text becomes the entire user agent string, not a
        // part of it.
        pick(R.string.user_agent, 4, "MyAgent/1.0");
        assertEquals("MyAgent/1.0", new QuarkWebView(settings).getSettings().getUserAgentString());

        // The home page is read when a splash starts, so a splash is started after each choice and
        // QuarkUtils.HOME_PAGE is polled.
        pick(R.string.home_page, 1, null);
        start(SplashActivity.class, null);
        waitFor(() -> "https://www.bing.com/".equals(QuarkUtils.HOME_PAGE));
        pick(R.string.home_page, 2, "https://home.example/");
        start(SplashActivity.class, null);
        waitFor(() -> "https://home.example/".equals(QuarkUtils.HOME_PAGE));
    }

    /** The list reuses rows: a switch bound to the row of another leaves that other's setting alone. */
    @Test
    public void switchBoundToAReusedRowKeepsThePreviousSetting() throws Exception {
        row(R.string.currency).performClick();
        idle();
        // The row's click listener is its Preference, which is how the test reaches the object
        // that binds it.
        Preference noTrace = (Preference) shadowOf(row(R.string.no_trace)).getOnClickListener();
        // Binds the no-trace preference to the JavaScript row's view, as a recycled list row would
        // be.
        noTrace.onBindViewHolder(new PreferenceViewHolder(row(R.string.java_script)));
        // The JavaScript setting must still read true (its default here), so binding one
        // preference to another's row leaves the other's stored value alone.
        assertTrue(DevRing.cacheManager().spCache().getBoolean(settings.getString(R.string.switchJavaScript), true));
    }

    @Test
    public void adFilterSwitchesBlockingAndShowsTheBlockedCount() throws Exception {
        // A single blocked host. The two intercepted requests below make the count shown on the ad
        // page read 2.
        AdBlock.loadHost(Collections.singleton("ads.example"));
        WebView view = new WebView(settings);
        QuarkWebViewClient client = new QuarkWebViewClient(settings);
        assertNotNull(client.shouldInterceptRequest(view, "https://ads.example/a.js"));
        assertNotNull(client.shouldInterceptRequest(view, "https://ads.example/b.js"));
        row(R.string.ad_filtering).performClick();
        idle();
        assertEquals("2", ((TextView) settings.findViewById(R.id.textView_num)).getText().toString());
        // The first click turns blocking off, so a request to the blocked host passes through as
        // null. The second click turns it back on.
        row(R.string.ad_block).performClick();
        // A new client is built after each toggle, so the check reads the setting as a freshly
        // created client sees it.
        assertNull(new QuarkWebViewClient(settings).shouldInterceptRequest(view, "https://ads.example/c.js"));
        row(R.string.ad_block).performClick();
        assertNotNull(new QuarkWebViewClient(settings).shouldInterceptRequest(view, "https://ads.example/d.js"));
    }

    @Test
    public void cacheRowsClearCacheCookiesAndIndexedDb() throws Exception {
        // An empty file in the cache directory, expected to be gone once the cache is cleared.
        File cached = new File(settings.getCacheDir(), "page.tmp");
        new FileOutputStream(cached).close();
        CookieManager.getInstance().setCookie("https://site.example/", "a=1");
        row(R.string.cache).performClick();
        idle();
        confirmSnackbar(R.string.clean_cache);
        assertFalse(cached.exists());
        confirmSnackbar(R.string.clean_cookies);
        assertNull(CookieManager.getInstance().getCookie("https://site.example/"));
        // Clearing IndexedDB leaves nothing readable here, so only the success toast that
        // confirmSnackbar checks is asserted.
        confirmSnackbar(R.string.clean_indexedDB);
    }

    @Test
    public void feedbackIsCheckedSentAndStored() throws Exception {
        // Started at the app's configured server URL so the feedback request reaches it; it is
        // stopped in finally even when an assertion fails.
        QuarkServer server = QuarkServer.start(settings.getString(R.string.server_url));
        try {
            row(R.string.feedback).performClick();
            idle();
            EditText problem = settings.findViewById(R.id.editText_problem);
            EditText description = settings.findViewById(R.id.editText_problem_description);
            View submit = settings.findViewById(R.id.floatingActionButtonSubmit);
            problem.setText("Crash");
            // With no description the form is rejected locally with a toast, and the server stores
            // nothing.
            submit.performClick();
            assertEquals(settings.getString(R.string.input_problem_and_description), ShadowToast.getTextOfLatestToast());
            assertTrue(server.feedbacks().stored().isEmpty());

            // 101 NUL characters replaced by 'x' give a 101-character problem, which is rejected
            // with a message starting "Problem is longer".
            problem.setText(new String(new char[101]).replace('\0', 'x'));
            description.setText("It closes at start");
            submit.performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Problem is longer"));
            assertTrue(server.feedbacks().stored().isEmpty());

            problem.setText("Crash");
            ((EditText) settings.findViewById(R.id.editText_contact_information)).setText("me@example.com");
            submit.performClick();
            // The third attempt is valid; the request is sent off the main thread, so the stored
            // list is polled.
            waitFor(() -> server.feedbacks().stored().size() == 1);
            // Fields are keyed by the names the server received: problem, problemDescription and
            // contact.
            Map<String, String> stored = server.feedbacks().stored().get(0);
            assertEquals("Crash", stored.get("problem"));
            assertEquals("It closes at start", stored.get("problemDescription"));
            assertEquals("me@example.com", stored.get("contact"));
            waitFor(() -> "Thank you for your feedback".equals(ShadowToast.getTextOfLatestToast()));
            // After success the form is emptied and the screen returns to the main settings page.
            assertEquals("", problem.getText().toString());
            assertEquals(settings.getString(R.string.settings), title());
        } finally {
            server.stop();
        }
    }
}
