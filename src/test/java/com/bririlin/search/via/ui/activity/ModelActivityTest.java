/*
 * Robolectric tests for the engine group screens, which open ModelActivity the way the main screen
 * does. MainBus is asked to open it for MainActivity's task, and the activity is built from the
 * intent MainActivity started. Groups and engines are then edited through the real dialogs, rows,
 * snackbars, drag gestures and editor fragment. Results are checked both in the list on top and in
 * the greenDAO tables, read in sort order. waitFor polls the main looper because bus answers come
 * from a worker thread. The last test sends a group search back to MainActivity and reads the tabs
 * it builds.
 */
package com.bririlin.search.via.ui.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bririlin.search.R;
import com.bririlin.search.common.db.dao.ModelTableDao;
import com.bririlin.search.common.db.dao.ModelTypeTableDao;
import com.bririlin.search.common.db.manger.ModelTableManager;
import com.bririlin.search.common.db.manger.ModelTypeTableManager;
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.databinding.DialogModelTypeBinding;
import com.bririlin.search.databinding.DialogSearchBinding;
import com.bririlin.search.databinding.FragmentModelEditBinding;
import com.bririlin.search.via.business.bus.MainBus;
import com.bririlin.search.via.ui.dialog.ModelTypeDialog;
import com.bririlin.search.via.ui.dialog.SearchDialog;
import com.bririlin.search.via.ui.fragment.ModelEditFragment;
import com.bririlin.search.via.ui.fragment.ModelTypeFragment;
import com.bririlin.search.via.ui.fragment.ModelsFragment;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Engine groups and engines (ModelActivity), opened from the main screen as the program opens it. */
@RunWith(RobolectricTestRunner.class)
public class ModelActivityTest {

    /**
     * Controllers in start order: index 0 is the MainActivity from setUp, and later entries are
     * ModelActivity screens.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * The main screen. openModels and searchTabs send bus requests with its task id.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Storage permissions are granted before MainActivity starts, so the screens run as if the
        // user had allowed them.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = start(MainActivity.class, new Intent(application, MainActivity.class));
    }

    @After
    public void tearDown() {
        // Screens are destroyed newest first. Ones a test already destroyed are skipped, such as
        // the ModelActivity the group search test closes.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            if (!controllers.get(i).get().isDestroyed()) controllers.get(i).pause().stop().destroy();
        }
        // The default EventBus is shared by the whole process, so sticky events from this test are
        // removed before the next test's subscribers register.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start and resume. The 50 ms idle lets posted work settle before the
        // activity is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** The home page's "engines" (JS bridge openModel) starts ModelActivity. */
    private ModelActivity openModels() throws Exception {
        // The request carries MainActivity's task id, and MainActivity is the one that starts
        // ModelActivity.
        MainBus.main().openModel(main.getQuarkTaskId());
        Intent next = waitFor(() -> {
            Intent started = shadowOf(main).getNextStartedActivity(); // the first run also opens a notice page
            return started != null && ModelActivity.class.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        // The intent MainActivity started is used to build the real ModelActivity.
        ModelActivity activity = start(ModelActivity.class, next);
        // Waits until the group list fragment is on top before the test touches it.
        waitFor(() -> activity.getTopFragment() instanceof ModelTypeFragment ? true : null);
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the condition gives a value (the bus answers from its work thread). */
    private static <T> T waitFor(Callable<T> condition) throws Exception {
        // Tries up to 200 rounds of 50 ms looper time plus a 20 ms sleep. A non-null value other
        // than FALSE ends the wait, so the same helper serves both true/false checks and lookups
        // that return an object. Exceptions from the condition are not caught.
        for (int i = 0; i < 200; i++) {
            idle();
            T value = condition.call();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private static List<ModelTypeTable> groups() {
        // Groups come back in their Sort order, the order the list is expected to show.
        return ((ModelTypeTableManager) DevRing.tableManager(ModelTypeTable.class)).getDao().queryBuilder()
                .orderAsc(ModelTypeTableDao.Properties.Sort).list();
    }

    private static List<String> engineNames(ModelTypeTable group) {
        List<String> names = new ArrayList<>();
        // Only engines whose ModelId is the group's id are taken, ordered by Sort.
        for (ModelTable model : ((ModelTableManager) DevRing.tableManager(ModelTable.class)).getDao().queryBuilder()
                .where(ModelTableDao.Properties.ModelId.eq(group.getId())).orderAsc(ModelTableDao.Properties.Sort).list()) {
            names.add(model.getName());
        }
        return names;
    }

    private static List<String> groupNames() {
        List<String> names = new ArrayList<>();
        for (ModelTypeTable group : groups()) names.add(group.getName());
        return names;
    }

    private static RecyclerView list(ModelActivity activity) {
        View view = ((Fragment) activity.getTopFragment()).getView();
        if (view == null) return null;
        // The group list's RecyclerView is tried first, then the engine list's. A fragment with
        // neither returns null from the second lookup.
        RecyclerView list = view.findViewById(R.id.recyclerView_model_type);
        return list != null ? list : (RecyclerView) view.findViewById(R.id.recyclerView_models);
    }

    private static List<String> shownNames(ModelActivity activity) {
        RecyclerView list = list(activity);
        List<String> names = new ArrayList<>();
        if (list == null) return names; // the editor is still on top
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only rows with a bound holder are read, so a row that is not laid out is left out of
            // the names.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView name = holder == null ? null : holder.itemView.findViewById(R.id.textView_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    private static View row(ModelActivity activity, int position, int id) {
        View item = list(activity).findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 gives the whole row view, otherwise the child with that id.
        return id == 0 ? item : item.findViewById(id);
    }

    /** Taps the view that opens the group dialog (once the last one is gone) and gives the dialog's views. */
    private static DialogModelTypeBinding groupDialog(ModelActivity activity, View opener) throws Exception {
        ModelTypeFragment fragment = activity.findFragment(ModelTypeFragment.class);
        // The dialog is a child fragment of ModelTypeFragment, found by its class name as the tag.
        Callable<ModelTypeDialog> shown = () -> (ModelTypeDialog) fragment.getChildFragmentManager()
                .findFragmentByTag(ModelTypeDialog.class.getName());
        // The old dialog must be gone first, or waitFor(shown) would return it at once.
        waitFor(() -> shown.call() == null);
        opener.performClick();
        ModelTypeDialog dialog = waitFor(shown);
        // Idles once more so the dialog's views are bound before they are read.
        idle();
        return (DialogModelTypeBinding) dialog.getDataBinding();
    }

    private static void saveGroup(ModelActivity activity, DialogModelTypeBinding dialog, String name) {
        dialog.editTextName.setText(name);
        // The confirm button is enabled only with a non-empty name, so this check fails early if
        // the text did not reach it.
        assertTrue(dialog.buttonConfirm.isEnabled());
        dialog.buttonConfirm.performClick();
    }

    private static void confirmSnackbar(ModelActivity activity) throws Exception {
        // waitFor returns the snackbar's action view once the snackbar shows. Tapping it confirms
        // the delete.
        View action = waitFor(() -> activity.findViewById(R.id.snackbar_action));
        action.performClick();
    }

    /** Long press on the row's move handle, then the finger goes down by whole rows (and a bit), then lifts. */
    private static void drag(ModelActivity activity, int from, int rows) {
        RecyclerView list = list(activity);
        View item = row(activity, from, 0);
        // The gesture starts on imageView_move, the row's drag handle, at the centre of the row's
        // height.
        View handle = item.findViewById(R.id.imageView_move);
        float x = handle.getLeft() + handle.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // One second of looper time passes before any move, so the press counts as a long press
        // and the drag starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        float step = item.getHeight() / 4f;
        // The finger moves in quarter-row steps, rows * 4 + 1 of them, and so ends a quarter row
        // past the target. For example, rows = 2 gives 9 moves ending 2.25 rows down.
        for (int i = 1; i <= rows * 4 + 1; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + step * i, 0));
            idle();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + step * (rows * 4 + 1), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private static ModelTypeTable seedGroup(String name, int sort, String... engines) {
        // Inserted straight through the DAO with fixed colours and the given sort, so the groups
        // exist before the screen opens.
        ModelTypeTable group = new ModelTypeTable(null, name, "#112233", "#445566", sort);
        ((ModelTypeTableManager) DevRing.tableManager(ModelTypeTable.class)).getDao().insert(group);
        for (int i = 0; i < engines.length; i++) {
            ModelTable model = new ModelTable();
            model.setModelId(group.getId());
            model.setName(engines[i]);
            model.setUrl("https://" + engines[i] + ".example/?q=%s");
            model.setSort(i);
            ((ModelTableManager) DevRing.tableManager(ModelTable.class)).getDao().insert(model);
        }
        return group;
    }

    @Test
    public void groupsAddRenameDelete() throws Exception {
        ModelActivity activity = openModels();

        DialogModelTypeBinding dialog = groupDialog(activity, activity.findViewById(R.id.floatingActionButtonAddModelType));
        // A new group dialog starts with confirm disabled.
        assertFalse("no group without a name", dialog.buttonConfirm.isEnabled());
        saveGroup(activity, dialog, "Web");
        // Waits for the first save before opening the second dialog.
        waitFor(() -> groups().size() == 1);
        saveGroup(activity, groupDialog(activity, activity.findViewById(R.id.floatingActionButtonAddModelType)), "News");
        waitFor(() -> shownNames(activity).size() == 2);
        assertEquals(List.of("Web", "News"), groupNames());

        dialog = groupDialog(activity, row(activity, 0, R.id.imageView_edit));
        assertEquals("Web", dialog.editTextName.getText().toString());
        dialog.editTextName.setText("");
        assertFalse("an empty name is not saved", dialog.buttonConfirm.isEnabled());
        saveGroup(activity, dialog, "Search");
        waitFor(() -> List.of("Search", "News").equals(shownNames(activity)));
        assertEquals(List.of("Search", "News"), groupNames());

        // Gives "News" an engine before its delete, to check that engines go with their group.
        seedEngineOf(groups().get(1));
        row(activity, 1, R.id.imageView_delete).performClick();
        confirmSnackbar(activity);
        waitFor(() -> shownNames(activity).size() == 1);
        assertEquals(List.of("Search"), groupNames());
        // After the snackbar is confirmed, the group's engine is also gone from the engine table.
        assertEquals(0, ((ModelTableManager) DevRing.tableManager(ModelTable.class)).loadAll().size());
    }

    private static void seedEngineOf(ModelTypeTable group) {
        // Only the group id and name are set. The row just has to belong to the group.
        ModelTable model = new ModelTable();
        model.setModelId(group.getId());
        model.setName("engine");
        ((ModelTableManager) DevRing.tableManager(ModelTable.class)).getDao().insert(model);
    }

    @Test
    public void dragMovesGroupDownAndOrderIsKept() throws Exception {
        seedGroup("A", 0);
        seedGroup("B", 1);
        seedGroup("C", 2);
        ModelActivity activity = openModels();
        waitFor(() -> shownNames(activity).size() == 3);

        drag(activity, 0, 2);

        // The list shows the new order as soon as the drag ends, while the tables are written
        // later, so only the second check waits.
        assertEquals(List.of("B", "C", "A"), shownNames(activity));
        waitFor(() -> List.of("B", "C", "A").equals(groupNames()));
    }

    @Test
    public void enginesOfAGroupListDeleteReorder() throws Exception {
        seedGroup("Other", 0, "x");
        seedGroup("Web", 1, "one", "two", "three");
        ModelActivity activity = openModels();
        waitFor(() -> shownNames(activity).size() == 2);

        // Tapping the second row, "Web", opens its engine list.
        row(activity, 1, 0).performClick();
        waitFor(() -> activity.getTopFragment() instanceof ModelsFragment && shownNames(activity).size() == 3);
        assertEquals(List.of("one", "two", "three"), shownNames(activity));

        // Deletes "two". The row only goes after the snackbar action is tapped.
        row(activity, 1, R.id.imageView_delete).performClick();
        confirmSnackbar(activity);
        waitFor(() -> List.of("one", "three").equals(shownNames(activity)));
        // Index 1 in sort order is "Web", because "Other" was seeded with sort 0.
        ModelTypeTable web = groups().get(1);
        assertEquals(List.of("one", "three"), engineNames(web));

        drag(activity, 0, 1);
        // Dragging "one" down one row rewrites the sort values in the table. The engines of the
        // other group keep theirs.
        waitFor(() -> List.of("three", "one").equals(engineNames(web)));
        assertEquals(List.of("x"), engineNames(groups().get(0)));
    }

    @Test
    public void engineEditorAddsAndEdits() throws Exception {
        seedGroup("Web", 0, "one");
        ModelActivity activity = openModels();
        waitFor(() -> shownNames(activity).size() == 1);
        row(activity, 0, 0).performClick();
        waitFor(() -> activity.getTopFragment() instanceof ModelsFragment && shownNames(activity).size() == 1);

        activity.findViewById(R.id.floatingActionButtonAddModel).performClick();
        FragmentModelEditBinding edit = editor(activity);
        edit.editTextName.setText("Bing");
        edit.editTextUrl.setText("https://www.bing.com/search?q=%s");
        edit.editTextIconUrl.setText("https://www.bing.com/favicon.ico");
        edit.checkboxScript.setChecked(true);
        edit.editTextScript.setText("document.title");
        // The title bar's right button saves the engine and returns to the engine list.
        edit.titleViewModelEdit.getRightImageButton().performClick();
        waitFor(() -> activity.getTopFragment() instanceof ModelsFragment && shownNames(activity).size() == 2);
        assertEquals(List.of("one", "Bing"), shownNames(activity));
        ModelTable bing = ((ModelTableManager) DevRing.tableManager(ModelTable.class)).getDao().queryBuilder()
                .where(ModelTableDao.Properties.Name.eq("Bing")).unique();
        assertEquals("https://www.bing.com/search?q=%s", bing.getUrl());
        assertEquals("https://www.bing.com/favicon.ico", bing.getIconUrl());
        assertEquals("document.title", bing.getScript());
        assertTrue(bing.getScriptEnabled());
        // The new engine belongs to the group whose list it was added from.
        assertEquals(groups().get(0).getId(), bing.getModelId());

        row(activity, 0, R.id.imageView_edit).performClick();
        edit = editor(activity);
        // The editor opens filled with the engine's saved values.
        assertEquals("https://one.example/?q=%s", edit.editTextUrl.getText().toString());
        edit.editTextName.setText("One");
        edit.imageViewTips.performClick();
        Intent tips = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), tips.getComponent().getClassName());
        // The tips icon opens WebActivity on the local tips page, passed in the "webPagerUrl"
        // extra.
        assertEquals("file:///android_asset/tips.html", tips.getStringExtra("webPagerUrl"));
        edit.titleViewModelEdit.getRightImageButton().performClick();
        waitFor(() -> List.of("One", "Bing").equals(shownNames(activity)));
        assertEquals(List.of("One", "Bing"), engineNames(groups().get(0)));
    }

    private static FragmentModelEditBinding editor(ModelActivity activity) throws Exception {
        ModelEditFragment fragment = waitFor(() -> activity.getTopFragment() instanceof ModelEditFragment
                ? (ModelEditFragment) activity.getTopFragment() : null);
        idle();
        // Binds the editor fragment's own view to reach its fields.
        return android.databinding.DataBindingUtil.bind(fragment.getView());
    }

    private static void addEngine(ModelActivity activity, String name, String url) throws Exception {
        // The count is taken before adding, so the wait can tell when the saved engine appears.
        int before = shownNames(activity).size();
        activity.findViewById(R.id.floatingActionButtonAddModel).performClick();
        FragmentModelEditBinding edit = editor(activity);
        edit.editTextName.setText(name);
        edit.editTextUrl.setText(url);
        edit.titleViewModelEdit.getRightImageButton().performClick();
        waitFor(() -> activity.getTopFragment() instanceof ModelsFragment && shownNames(activity).size() == before + 1);
    }

    /** The home page's group button (JS bridge openModelSearch) opens the search dialog on the group; words are sent. */
    private List<String> searchTabs(ModelTypeTable group, String words, int pages) throws Exception {
        // Works like the home page's group button: MainActivity is asked, with its own task id, to
        // open the search dialog on this group.
        MainBus.main().setModelType(group.getId(), main.getQuarkTaskId());
        SearchDialog dialog = waitFor(() -> main.searchDialogLazy.get().isAdded() ? main.searchDialogLazy.get() : null);
        idle();
        DialogSearchBinding search = (DialogSearchBinding) dialog.getDataBinding();
        search.editTextSearch.setText(words);
        // The IME "next" action submits the search like the search button.
        search.editTextSearch.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        TabLayout tabLayout = waitFor(() -> {
            TabLayout layout = main.findViewById(R.id.tabLayout_fragment); // the toolbar's tab page, shown by the search
            // Done only when both the tab count and the page adapter's count equal the expected
            // number of pages.
            return layout != null && layout.getTabCount() == pages && main.browserRecyclerViewAdapter.getItemCount() == pages ? layout : null;
        });
        // Waits for the search dialog to close before the tabs are read.
        waitFor(() -> !main.searchDialogLazy.get().isAdded());
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) tabs.add(String.valueOf(tabLayout.getTabAt(i).getText()));
        return tabs;
    }

    @Test
    public void groupMadeHereIsSearchedOnEachEngine() throws Exception {
        ModelActivity activity = openModels();
        saveGroup(activity, groupDialog(activity, activity.findViewById(R.id.floatingActionButtonAddModelType)), "Web");
        waitFor(() -> shownNames(activity).size() == 1);
        row(activity, 0, 0).performClick();
        waitFor(() -> activity.getTopFragment() instanceof ModelsFragment);
        addEngine(activity, "A", "https://a.example/?q=%s");
        // The first back press leaves the engine list, and the second closes the group screen.
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Index 1 is this ModelActivity. It is destroyed here so the next openModels builds a
        // fresh one.
        controllers.get(1).pause().stop().destroy();
        ModelTypeTable web = groups().get(0);
        // The group made on this screen is searched with one tab per engine, named after the
        // engine.
        assertEquals(List.of("A"), searchTabs(web, "cats", 1));

        ModelActivity again = openModels();
        waitFor(() -> shownNames(again).size() == 1);
        row(again, 0, 0).performClick();
        waitFor(() -> again.getTopFragment() instanceof ModelsFragment && shownNames(again).size() == 1);
        addEngine(again, "B", "https://b.example/search/%s");
        // An engine added on a later visit is picked up by the next search, after the engine added
        // first.
        assertEquals(List.of("A", "B"), searchTabs(web, "cats", 2));
    }
}
