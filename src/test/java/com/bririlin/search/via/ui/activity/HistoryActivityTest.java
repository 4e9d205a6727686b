/*
 * Before each test, two history rows are stored, MainActivity is started, and History is opened
 * through the menu bus. The HistoryActivity intent is taken from the main screen and started, and
 * the test waits until both rows are bound. The tests check the newest-first order, opening an
 * entry on the main screen, deleting one row, and clearing all rows to the empty view.
 */
package com.bririlin.search.via.ui.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bririlin.search.R;
import com.bririlin.search.common.db.manger.HistoryTableManager;
import com.bririlin.search.common.entity.table.HistoryTable;
import com.bririlin.search.via.business.bus.MainBus;
import com.ljy.devring.DevRing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** History: the main screen's menu opens it over two pages visited, written through the app's history table. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    private HistoryTableManager table;
    private MainActivity main;
    private HistoryActivity history;
    private RecyclerView list;
    /**
     * Controllers are added at the front, so tearDown() destroys History before the main screen.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        table = (HistoryTableManager) DevRing.tableManager(HistoryTable.class);
        table.insertOne(new HistoryTable("First page", "https://first.example/"));
        table.insertOne(new HistoryTable("Second page", "https://second.example/"));
        main = start(MainActivity.class, new Intent(application, MainActivity.class));
        MainBus.menu().openHistory(main.getQuarkTaskId());
        Intent intent = null;
        // Skips other started intents until the HistoryActivity one appears, for at most 200
        // rounds.
        for (int i = 0; i < 200 && (intent == null || !intent.getComponent().getClassName().equals(HistoryActivity.class.getName())); i++) {
            idle();
            intent = shadowOf(main).getNextStartedActivity();
        }
        history = start(HistoryActivity.class, intent);
        list = history.findViewById(R.id.recyclerView_history);
        // The RecyclerView binds asynchronously, so setUp waits until both rows exist and the
        // first shows a title.
        waitFor(() -> list.getChildCount() == 2 && title(0) != null);
    }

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

    static void idle() throws InterruptedException {
        // Advances the main looper's clock by 20 ms, then sleeps 10 ms of real time so that
        // background work can post its answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Thread.sleep(10);
    }

    /** Runs the main looper until the condition holds, as the bus answers from its work thread. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of idle(); the assertion then fails if the condition still does not
        // hold.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) idle();
        assertTrue(condition.getAsBoolean());
    }

    private String title(int row) {
        TextView title = list.getChildAt(row).findViewById(R.id.textView_history_title);
        // Null means either that the row has no title view, as in the empty view, or that the
        // title is not bound yet.
        return title == null || title.getText().length() == 0 ? null : title.getText().toString();
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that also checks the starting view itself, returning the first match
        // in child order.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void listsPagesNewestFirst() {
        // "Second page" was inserted last, so it appears first.
        assertEquals("Second page", title(0));
        assertEquals("First page", title(1));
        assertEquals("https://first.example/",
                ((TextView) list.getChildAt(1).findViewById(R.id.textView_history_url)).getText().toString());
    }

    @Test
    public void openingAnEntryLoadsItOnTheMainScreenAndCloses() throws Exception {
        // Row 1 is "First page", whose URL should end up loaded in the main screen's web view.
        list.getChildAt(1).performClick();
        waitFor(() -> history.isFinishing());
        WebView page = find(main.getWindow().getDecorView(), WebView.class);
        waitFor(() -> "https://first.example/".equals(shadowOf(page).getLastLoadedUrl()));
    }

    @Test
    public void deletingAnEntryRemovesItFromListAndDatabase() throws Exception {
        // Row 0 is "Second page", so "First page" should be the only row left.
        list.getChildAt(0).findViewById(R.id.imageView_edit).performClick();
        waitFor(() -> table.loadAll().size() == 1);
        List<HistoryTable> rows = table.loadAll();
        assertEquals("First page", rows.get(0).getTitle());
        waitFor(() -> list.getChildCount() == 1 && "First page".equals(title(0)));
    }

    @Test
    public void clearingAllEmptiesDatabaseAndShowsTheEmptyView() throws Exception {
        // The title bar's right button asks for confirmation with a snackbar, and the snackbar's
        // action performs the clear.
        history.getDataBinding().titleViewHistory.getRightImageButton().performClick();
        idle();
        View snackbarAction = history.findViewById(android.support.design.R.id.snackbar_action);
        snackbarAction.performClick();
        waitFor(() -> table.loadAll().isEmpty());
        // Once cleared, the adapter shows one item without a title view, which is the empty view;
        // its text must be the empty_history string.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.textView_history_title) == null);
        assertEquals(history.getString(R.string.empty_history), ((TextView) find(list.getChildAt(0), TextView.class)).getText().toString());
    }
}
