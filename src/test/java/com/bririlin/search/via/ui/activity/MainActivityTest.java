/*
 * Robolectric tests that drive MainActivity through its real entry points and fire WebView
 * callbacks by hand. The entry points are a launch intent, the bottom bar, the menu and search
 * dialogs, and the JavaScript bridge object that BrowserFragment registers. Each screen is started
 * through launch, which records its controller so tearDown can destroy it. Results then arrive on
 * the main looper after work on another thread, so every check polls with await. Pages are found
 * by the fragment tag "browserFragment:" plus an index, and their URLs are read from the shadow
 * WebView's last loaded URL. RecordingWebView is installed for every test through @Config, so stop
 * and find calls can be asserted as plain strings.
 */
package com.bririlin.search.via.ui.activity;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bririlin.search.R;
import com.bririlin.search.common.db.manger.HistoryTableManager;
import com.bririlin.search.common.db.manger.ModelTableManager;
import com.bririlin.search.common.db.manger.ModelTypeTableManager;
import com.bririlin.search.common.entity.bus.PreferenceBus;
import com.bririlin.search.common.entity.table.HistoryTable;
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.common.utils.QuarkUtils;
import com.bririlin.search.common.view.webview.QuarkWebViewClient;
import com.bririlin.search.via.repertory.bean.AdBlock;
import com.bririlin.search.via.repertory.call.AndroidInterface;
import com.bririlin.search.via.ui.dialog.DownloadDialog;
import com.bririlin.search.via.ui.fragment.BrowserFragment;
import com.kunminx.architecture.business.bus.BaseBus;
import com.ljy.devring.DevRing;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen as the splash opens it: pages, bottom bar, menu, bridge, download, history, settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.RecordingWebView.class)
public class MainActivityTest {

    /** Robolectric's WebView, also noting the calls it does not record itself. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Filled in call order with "stop", "find:" plus the query, "next" or "previous". Tests
         * check it with contains, not by position. The list belongs to one shadow, so it must be
         * read through recorder on the same WebView that got the call.
         */
        final List<String> calls = new ArrayList<>();

        @Implementation
        protected void stopLoading() {
            calls.add("stop");
        }

        @Implementation
        protected void findAllAsync(String find) {
            calls.add("find:" + find);
        }

        /**
         * findNext(true) is stored as "next" and findNext(false) as "previous". The find bar's
         * forward button is expected to produce "previous".
         */
        @Implementation
        protected void findNext(boolean forward) {
            calls.add(forward ? "next" : "previous");
        }
    }

    /**
     * Set in setUp from RuntimeEnvironment. It builds intents, resolves string resources and gives
     * the clipboard and download system services.
     */
    private Application application;

    private final List<ActivityController<MainActivity>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        //其它测试留下的界面仍在静态的总线上 (Robolectric 的任务id相同): 清除
        Field observers = BaseBus.class.getDeclaredField("responseObservers");
        // getDeclaredField with setAccessible lets the reflective read work whatever the field's
        // visibility. get(null) works because the field is static.
        observers.setAccessible(true);
        ((List<?>) observers.get(null)).clear();
        application = RuntimeEnvironment.getApplication();
        // Written before any launch so MainActivity reads false when it is created.
        DevRing.cacheManager().spCache().put("isFirst", false); //首次启动的说明页不在此测试
    }

    /** Destroys the screens: the bus is static and Robolectric's tasks share one id. */
    @After
    public void tearDown() {
        for (ActivityController<MainActivity> controller : controllers) {
            // Each screen goes through the normal end of its lifecycle, so its observers and
            // listeners are released before the next test.
            controller.pause().stop().destroy();
        }
        // Runs whatever the destroy callbacks posted to the main looper now, instead of letting it
        // run during the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and its clock) until the condition holds: the bus answers from its work thread. */
    static void await(Callable<Boolean> condition) throws Exception {
        // Tries up to 300 rounds. Each round moves the paused looper clock 20 ms and sleeps 5 ms
        // of real time, so a failure comes after 6 s of looper time and at least 1.5 s of wall
        // time.
        for (int i = 0; i < 300; i++) {
            // idleFor advances the looper clock, so delayed posts such as dialog animations and
            // debounced text watchers also run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Boolean ok = null;
            try {
                // A condition that throws counts as not yet true. An example is one that reads a
                // view or shadow that does not exist yet.
                ok = condition.call();
            } catch (RuntimeException ignored) {
            }
            // Boolean.TRUE.equals treats null, left after an exception, as false.
            if (Boolean.TRUE.equals(ok)) return;
            // The real sleep gives the bus's worker thread time to post its answer back to the
            // main looper.
            Thread.sleep(5);
        }
        fail("condition not reached");
    }

    private MainActivity launch(Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume. The first browser
        // fragment's view appears later, so launch waits for page 0 before returning.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        controllers.add(controller);
        final MainActivity main = controller.get();
        await(() -> page(main, 0) != null);
        return main;
    }

    private MainActivity launch() throws Exception {
        // A bare intent with no action or data, which opens the home page.
        return launch(new Intent(application, MainActivity.class));
    }

    /**
     * The index in the tag is the page position in the main pager. The WebView is taken as the
     * first child of the fragment's root view. Null comes back while the fragment or its view is
     * not there yet.
     */
    static WebView page(MainActivity activity, int index) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("browserFragment:" + index);
        if (fragment == null || fragment.getView() == null) return null;
        return (WebView) ((ViewGroup) fragment.getView()).getChildAt(0);
    }

    static String url(MainActivity activity, int index) {
        WebView webView = page(activity, index);
        // Gives the URL last passed to loadUrl as the shadow recorded it, or null when the page
        // does not exist yet.
        return webView == null ? null : shadowOf(webView).getLastLoadedUrl();
    }

    private static RecordingWebView recorder(WebView webView) {
        // Shadow.extract gives a RecordingWebView because @Config installs that shadow for
        // WebView.
        return Shadow.extract(webView);
    }

    /**
     * Looks the dialog fragment up by tag. The result is null when nothing was ever added under
     * that tag.
     */
    private static DialogFragment dialog(MainActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static boolean shown(MainActivity activity, String tag) {
        DialogFragment dialog = dialog(activity, tag);
        // All four checks are needed. A fragment can still be in the manager after dismiss, or be
        // added before its Dialog is created or shown.
        return dialog != null && dialog.isAdded() && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    private static String title(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.textView_title)).getText().toString();
    }

    /** Types into the search dialog and taps its search button. */
    private static void search(MainActivity activity, String text) throws Exception {
        // The search dialog uses one of two tags. "openSearch" comes from the logo or the bridge's
        // openSearch, and "setModelType" comes from openModelSearch on a group.
        await(() -> shown(activity, "openSearch") || shown(activity, "setModelType"));
        DialogFragment dialog = shown(activity, "openSearch") ? dialog(activity, "openSearch") : dialog(activity, "setModelType");
        ((EditText) dialog.getDialog().findViewById(R.id.editText_search)).setText(text);
        // textView_search is the submit button. The typed text goes through the same path as a
        // user's search.
        dialog.getDialog().findViewById(R.id.textView_search).performClick();
    }

    private void openMenuAndTap(MainActivity main, int item) throws Exception {
        // Without this wait, shown below could see the dialog from the previous tap before it is
        // removed, and the item click would go to that old instance.
        await(() -> dialog(main, "showMenuDialog") == null || !dialog(main, "showMenuDialog").isAdded()); //上一次点击已关闭菜单
        main.getDataBinding().tabBar.imageButtonSettings.performClick();
        await(() -> shown(main, "showMenuDialog"));
        dialog(main, "showMenuDialog").getDialog().findViewById(item).performClick();
    }

    private static String nextStarted(MainActivity activity) throws Exception {
        final Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the shadow's queue. The one-element array
        // lets the lambda keep it, because a second call would give the next intent or null.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    /** The quark logo of the bar's pager (the page that opens the search dialog). */
    private static View logo(MainActivity activity) {
        ViewGroup pager = activity.getDataBinding().tabBar.viewPagerTab;
        // Walks the bar pager's children, each of which has an image_slide. The first one that has
        // a click listener is returned, or null if none has one.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View image = pager.getChildAt(i).findViewById(R.id.image_slide);
            if (image.hasOnClickListeners()) return image;
        }
        return null;
    }

    private ModelTypeTable group(String name, String... engines) {
        ModelTypeTable group = new ModelTypeTable();
        group.setName(name);
        ((ModelTypeTableManager) DevRing.tableManager(ModelTypeTable.class)).insertOne(group);
        // Engines are named "engine" plus their index and sorted by that index. For example,
        // group("Group", a, b, c) gives engine0 to engine2 with sort 0 to 2, which is why the
        // second tab reads "engine1".
        for (int i = 0; i < engines.length; i++) {
            ModelTable engine = new ModelTable();
            engine.setModelId(group.getId());
            engine.setName("engine" + i);
            engine.setUrl(engines[i]);
            engine.setSort(i);
            ((ModelTableManager) DevRing.tableManager(ModelTable.class)).insertOne(engine);
        }
        return group;
    }

    @Test
    public void opensUrlsAndShowsTheTitle() throws Exception {
        MainActivity main = launch();
        // Launching with no data loads QuarkUtils.HOME_PAGE into page 0.
        await(() -> QuarkUtils.HOME_PAGE.equals(url(main, 0)));

        //搜索框: 点击标志 输入网址 (大小写保留)
        View logo = logo(main);
        logo.performClick();
        search(main, "example.org/A");
        await(() -> "https://example.org/A".equals(url(main, 0)));

        //标题
        WebView web = page(main, 0);
        // The title reaches the bar through the page's WebChromeClient, as it would from a real
        // load.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Example A");
        await(() -> "Example A".equals(title(main)));

        //主页按钮
        main.getDataBinding().tabBar.imageButtonHome.performClick();
        await(() -> QuarkUtils.HOME_PAGE.equals(url(main, 0)));

        //上滑标志栏回到主页
        logo.performClick();
        search(main, "example.org/B");
        await(() -> "https://example.org/B".equals(url(main, 0)));
        // The touch sequence is a 200 px upward swipe on layoutSearch in 30 ms, from y 300 to y
        // 100. It is expected to send page 0 back to the home page.
        View bar = main.getDataBinding().tabBar.layoutSearch;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 300, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, 250, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 50, 100, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 50, 100, 0));
        await(() -> QuarkUtils.HOME_PAGE.equals(url(main, 0)));

        //其它应用的链接
        tearDown();
        controllers.clear();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/Path?q=A"));
        view.setClass(application, MainActivity.class);
        MainActivity linked = launch(view);
        // The VIEW intent's data URL is loaded into page 0 unchanged, with path, query and case
        // kept.
        await(() -> "https://example.com/Path?q=A".equals(url(linked, 0)));
    }

    @Test
    public void searchesEveryEngineOfAGroupWithTabs() throws Exception {
        MainActivity main = launch();
        ModelTypeTable group = group("Group", "https://a.test/s?q=%s", "https://b.test/?k=%s", "https://c.test/%s");
        final ModelTypeTable empty = group("Empty");

        //主页的搜索引擎组: 打开搜索框 输入搜索语句
        final AndroidInterface bridge = (AndroidInterface) shadowOf(page(main, 0)).getJavascriptInterface(BrowserFragment.JAVASCRIPT_INTERFACE);
        // Reports the home page as started, because bridge calls are honoured only while the home
        // page is loaded, as homePageCallsTheBridge checks.
        shadowOf(page(main, 0)).getWebViewClient().onPageStarted(page(main, 0), QuarkUtils.HOME_PAGE, null);
        bridge.openModelSearch(String.valueOf(group.getId()));
        search(main, "kw x");
        // The words replace %s in the first engine's URL, with the space encoded as "+": "kw x"
        // becomes "q=kw+x".
        await(() -> "https://a.test/s?q=kw+x".equals(url(main, 0)));
        TabLayout tabs = main.findViewById(R.id.tabLayout_fragment);
        await(() -> tabs.getTabCount() == 3);
        assertEquals("engine1", tabs.getTabAt(1).getText());
        assertEquals(1, main.getDataBinding().viewPagerToolbar.getCurrentItem());

        //点击标签 切换页面 标题跟随页面
        tabs.getTabAt(1).select();
        // Selecting a tab loads that engine's page. Until a title arrives, the bar shows the
        // page's URL.
        await(() -> "https://b.test/?k=kw+x".equals(url(main, 1)));
        await(() -> "https://b.test/?k=kw+x".equals(title(main)));
        WebView second = page(main, 1);
        shadowOf(second).getWebChromeClient().onReceivedTitle(second, "B results");
        await(() -> "B results".equals(title(main)));
        WebView first = page(main, 0);
        // Title events from a page that is not current must not change the bar.
        shadowOf(first).getWebChromeClient().onReceivedTitle(first, "A results"); //不是当前页: 标题不变
        // Idling, a real sleep and idling again give any late bus answer time to arrive before the
        // unchanged title is asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("B results", title(main));

        //滑动标志栏: 下一页
        main.getDataBinding().tabBar.viewPagerTab.setCurrentItem(2);
        await(() -> "https://c.test/kw+x".equals(url(main, 2)));
        await(() -> tabs.getSelectedTabPosition() == 2 && main.getDataBinding().tabBar.viewPagerTab.getCurrentItem() == 1);
        //点击之前选中的标签仍可切换
        tabs.getTabAt(0).select();
        // Tab 0 keeps the title it received while it was in the background, and that title shows
        // once it is selected.
        await(() -> "A results".equals(title(main)));

        //再次搜索: 已有的页面也加载新的语句
        bridge.openModelSearch(String.valueOf(group.getId()));
        search(main, "kw2");
        // A new search loads the new words into every existing page, not just the current one.
        await(() -> "https://b.test/?k=kw2".equals(url(main, 1)) && "https://c.test/kw2".equals(url(main, 2)));

        //空的搜索引擎组
        bridge.openModelSearch(String.valueOf(empty.getId()));
        search(main, "kw");
        // An empty group only shows the model_size_zero toast, and the three pages from the
        // earlier search stay.
        await(() -> application.getString(R.string.model_size_zero).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, tabs.getTabCount());
    }

    @Test
    public void bottomBarDrivesTheCurrentPage() throws Exception {
        MainActivity main = launch();
        WebView web = page(main, 0);
        await(() -> QuarkUtils.HOME_PAGE.equals(url(main, 0)));

        //在首页后退: 提示, 再按一次退到后台
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.onBackPressed();
        await(() -> application.getString(R.string.hide_stack).equals(ShadowToast.getTextOfLatestToast()));
        // The first back press on the home page only shows the hide_stack toast. The second press
        // moves the task to the back.
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onBackPressed();
        await(() -> shadowOf(main).isTaskMovedToBack());

        // Two history entries give goBack and goForward something to act on. The shadow counts
        // their invocations.
        shadowOf(web).pushEntryToHistory("https://example.org/1");
        shadowOf(web).pushEntryToHistory("https://example.org/2");
        main.getDataBinding().tabBar.imageButtonBack.performClick();
        await(() -> shadowOf(web).getGoBackInvocations() == 1);
        main.getDataBinding().tabBar.imageButtonForward.performClick();
        await(() -> shadowOf(web).getGoForwardInvocations() == 1);
        main.getDataBinding().tabBar.imageButtonStop.performClick();
        // stopLoading is not recorded by the stock shadow, so RecordingWebView's list is checked.
        await(() -> recorder(web).calls.contains("stop"));

        main.getDataBinding().tabBar.imageButtonSettings.performClick();
        await(() -> shown(main, "showMenuDialog"));
        // Dismissed so no menu is left added while the next steps run.
        dialog(main, "showMenuDialog").dismiss();

        main.getDataBinding().tabBar.imageButtonStack.performClick();
        final Intent[] stack = new Intent[1];
        await(() -> (stack[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), stack[0].getComponent().getClassName());
        // The stack button starts another MainActivity with FLAG_ACTIVITY_MULTIPLE_TASK, which
        // gives it its own task.
        assertTrue((stack[0].getFlags() & Intent.FLAG_ACTIVITY_MULTIPLE_TASK) != 0);

        main.getDataBinding().tabBar.imageButtonClose.performClick();
        await(main::isFinishing);
    }

    @Test
    public void menuReachesEachHandler() throws Exception {
        MainActivity main = launch();
        WebView web = page(main, 0);
        logo(main).performClick();
        search(main, "example.org/page");
        await(() -> "https://example.org/page".equals(url(main, 0)));

        openMenuAndTap(main, R.id.textView_refresh);
        // The menu's refresh item reloads the current page.
        await(() -> shadowOf(web).getReloadInvocations() == 1);

        openMenuAndTap(main, R.id.textView_shared);
        await(() -> shown(main, "sharePager"));
        dialog(main, "sharePager").getDialog().findViewById(R.id.textView_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/page", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        openMenuAndTap(main, R.id.textView_shared);
        await(() -> shown(main, "sharePager"));
        dialog(main, "sharePager").getDialog().findViewById(R.id.textView_browser).performClick();
        // The browser choice starts a plain ACTION_VIEW intent on the page URL.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/page", browser.getDataString());
        openMenuAndTap(main, R.id.textView_shared);
        await(() -> shown(main, "sharePager"));
        dialog(main, "sharePager").getDialog().findViewById(R.id.textView_share).performClick();
        // Share starts a chooser, so the text is read from the wrapped intent in EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.org/page", share.getStringExtra(Intent.EXTRA_TEXT));

        openMenuAndTap(main, R.id.textView_pageSearch);
        await(() -> main.getDataBinding().layoutFind.getVisibility() == View.VISIBLE);
        main.getDataBinding().editTextFind.setText("word");
        // Typing into editTextFind starts findAllAsync with the typed text.
        await(() -> recorder(web).calls.contains("find:word"));
        main.getDataBinding().imageButtonNext.performClick();
        await(() -> recorder(web).calls.contains("next"));
        // The find bar's forward button searches backwards, so findNext(false) is stored as
        // "previous".
        main.getDataBinding().imageButtonForward.performClick();
        await(() -> recorder(web).calls.contains("previous"));
        main.getDataBinding().imageButtonClose.performClick();
        // Closing the find bar hides it at once, without waiting on the looper.
        assertEquals(View.GONE, main.getDataBinding().layoutFind.getVisibility());

        openMenuAndTap(main, R.id.textView_bookmarkOrHistory);
        assertEquals(HistoryActivity.class.getName(), nextStarted(main));
        openMenuAndTap(main, R.id.textView_quarkModel);
        assertEquals(ModelActivity.class.getName(), nextStarted(main));
        openMenuAndTap(main, R.id.textView_settings);
        assertEquals(SettingsActivity.class.getName(), nextStarted(main));

        //分享框在界面重建 (旋转) 后仍分享这一页
        openMenuAndTap(main, R.id.textView_shared);
        await(() -> shown(main, "sharePager"));
        // Index 0 is the only controller in this test. recreate rebuilds the activity, and the
        // restored share dialog must still hold the page URL.
        MainActivity recreated = controllers.get(0).recreate().get();
        await(() -> shown(recreated, "sharePager"));
        dialog(recreated, "sharePager").getDialog().findViewById(R.id.textView_browser).performClick();
        assertEquals("https://example.org/page", shadowOf(recreated).getNextStartedActivity().getDataString());
    }

    @Test
    public void homePageCallsTheBridge() throws Exception {
        InputStream asset = application.getAssets().open("index.html");
        // The "\A" delimiter makes Scanner return the whole asset as one token.
        String html = new Scanner(asset, "UTF-8").useDelimiter("\\A").next();
        // The home page's HTML must call the bridge by the same name that BrowserFragment
        // registers.
        assertTrue(html.contains(BrowserFragment.JAVASCRIPT_INTERFACE + ".openSearch()"));
        assertTrue(html.contains(BrowserFragment.JAVASCRIPT_INTERFACE + ".getModelType()"));

        MainActivity main = launch();
        ModelTypeTable group = group("News", "https://n.test/%s");
        WebView web = page(main, 0);
        final AndroidInterface bridge = (AndroidInterface) shadowOf(web).getJavascriptInterface(BrowserFragment.JAVASCRIPT_INTERFACE);
        shadowOf(web).getWebViewClient().onPageStarted(web, QuarkUtils.HOME_PAGE, null);

        bridge.getModelType();
        // getModelType answers by evaluating setModelType with a JSON array of each group's id and
        // name.
        await(() -> ("setModelType([{\"id\":" + group.getId() + ",\"name\":\"News\"}])").equals(shadowOf(web).getLastEvaluatedJavascript()));
        bridge.openSearch();
        await(() -> shown(main, "openSearch"));
        dialog(main, "openSearch").dismiss();
        bridge.openModelSearch(String.valueOf(group.getId()));
        await(() -> shown(main, "setModelType"));
        dialog(main, "setModelType").dismiss();
        bridge.openHistory();
        assertEquals(HistoryActivity.class.getName(), nextStarted(main));
        bridge.openModel();
        assertEquals(ModelActivity.class.getName(), nextStarted(main));

        //其它网页调用不到: 回到主页后只打开之后调用的界面
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://example.org/", null);
        bridge.openHistory();
        shadowOf(web).getWebViewClient().onPageStarted(web, QuarkUtils.HOME_PAGE, null);
        bridge.openModel();
        assertEquals(ModelActivity.class.getName(), nextStarted(main));
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // No activity is left in the queue, so the openHistory made on the other page was not
        // delivered late.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void fileOfferedByAPageOpensTheDownloadDialog() throws Exception {
        MainActivity main = launch();
        WebView web = page(main, 0);
        // The arguments are the URL, user agent, content disposition, MIME type and a length of
        // 2048 bytes.
        shadowOf(web).getDownloadListener().onDownloadStart("https://files.test/doc.pdf", "ua", "attachment; filename=doc.pdf", "application/pdf", 2048);
        String tag = DownloadDialog.class.getName();
        await(() -> shown(main, tag));
        View view = dialog(main, tag).getView();
        assertEquals("doc.pdf", ((TextView) view.findViewById(R.id.textView_name)).getText().toString());
        // The file name is taken from the content disposition, and 2048 bytes is shown as "2.0KB".
        assertEquals("2.0KB", ((TextView) view.findViewById(R.id.textView_size)).getText().toString());
        view.findViewById(R.id.button_confirm).performClick();
        ShadowDownloadManager downloads = shadowOf((android.app.DownloadManager) application.getSystemService(Context.DOWNLOAD_SERVICE));
        // Confirming queues one request with the system DownloadManager and shows the
        // download_by_system toast.
        assertEquals(1, downloads.getRequestCount());
        assertEquals(application.getString(R.string.download_by_system), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void visitedPagesAreRecordedAndSettingsReachOpenPages() throws Exception {
        MainActivity main = launch();
        WebView web = page(main, 0);
        // Runs the client's start and finish callbacks for page 0. Only the later search is
        // counted in history.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        HistoryTableManager history = (HistoryTableManager) DevRing.tableManager(HistoryTable.class);

        logo(main).performClick();
        search(main, "example.org/visited");
        await(() -> history.loadAll().size() == 1);
        assertEquals("https://example.org/visited", history.loadAll().get(0).getUrl());
        assertFalse(web.getSettings().getBlockNetworkImage());

        //设置: 无痕, 字体
        DevRing.cacheManager().spCache().put(application.getString(R.string.switchNoTrace), true);
        DevRing.cacheManager().spCache().put(application.getString(R.string.font_size), "150");
        // Preferences are written first, and PreferenceBus then makes open pages reapply them: the
        // font size of "150" becomes a text zoom of 150, and no-trace turns off the WebView
        // database.
        EventBus.getDefault().post(new PreferenceBus());
        assertEquals(150, web.getSettings().getTextZoom());
        assertFalse(web.getSettings().getDatabaseEnabled());
        logo(main).performClick();
        search(main, "example.org/secret");
        await(() -> "https://example.org/secret".equals(url(main, 0)));
        // In no-trace mode the visit to /secret adds no history row.
        assertEquals(1, history.loadAll().size());
    }

    @Test
    public void adRequestsAreBlockedAndCountedOnce() {
        // Loads "ads.test" into AdBlock's host set before the client is built.
        AdBlock.loadHost(Collections.singleton("ads.test"));
        QuarkWebViewClient client = new QuarkWebViewClient(application);
        String count = application.getString(R.string.adBlock_preference);
        // A request to a blocked host gets a non-null response. Any other host gets null, so the
        // WebView loads it normally.
        assertNotNull(client.shouldInterceptRequest(null, request("https://ads.test/banner.js")));
        assertNull(client.shouldInterceptRequest(null, request("https://news.test/")));
        // The block counter stored under adBlock_preference is 1 after one blocked and one allowed
        // request.
        assertEquals(1, DevRing.cacheManager().spCache().getInt(count, 0));
    }

    private static WebResourceRequest request(final String url) {
        // A fixed GET request with no headers that is not for the main frame. Only its URL differs
        // between calls.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
