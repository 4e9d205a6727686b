/*
 * Drives the search dialog from a live main screen, with a test server at the configured server
 * URL. setUp waits until the first browser page has loaded a URL. await polls the main looper up
 * to 300 times, 10 ms apart, treating a thrown RuntimeException, null or false as not yet, and
 * fails the test if the condition is never met. Dialogs are found by fragment tag, and suggestion
 * rows through the adapter's data. Results are read from the last URL the WebView of
 * "browserFragment:N" loaded, and saved keywords from the keyword table.
 */
package com.bririlin.search.via.ui.dialog;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bririlin.search.R;
import com.bririlin.search.common.db.manger.KeywordTableManager;
import com.bririlin.search.common.db.manger.ModelTableManager;
import com.bririlin.search.common.db.manger.ModelTypeTableManager;
import com.bririlin.search.common.entity.table.KeywordTable;
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.databinding.DialogSearchBinding;
import com.bririlin.search.via.business.bus.MainBus;
import com.bririlin.search.via.ui.activity.MainActivity;
import com.ljy.devring.DevRing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import server.QuarkServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The search dialog as the main screen opens it, with the suggestion server replacement running. */
@RunWith(RobolectricTestRunner.class)
public class SearchDialogTest {

    private QuarkServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = QuarkServer.start(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        DevRing.cacheManager().spCache().put("isFirst", false);
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        main = controller.get();
        // Waits for page 0 to load its first URL, which later tests use as the baseline.
        await(() -> url(0) != null);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        // Runs work posted during destroy before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    private static <T> T await(Callable<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // A RuntimeException counts as not ready, e.g. when a view the condition reads does
            // not exist yet.
            T result = null;
            try {
                result = value.call();
            } catch (RuntimeException ignored) {
            }
            // Any non-null value other than FALSE ends the wait, so a condition may return a view
            // to use as well as TRUE.
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            Thread.sleep(10);
        }
        fail("condition not reached");
        return null;
    }

    private String url(int page) {
        // Pages are tagged by index, so page 0 is the first browser tab.
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("browserFragment:" + page);
        if (fragment == null || fragment.getView() == null) return null;
        // The WebView is expected as the first child of the fragment's root view.
        WebView webView = (WebView) ((ViewGroup) fragment.getView()).getChildAt(0);
        return shadowOf(webView).getLastLoadedUrl();
    }

    private SearchDialog shown(String tag) throws Exception {
        SearchDialog dialog = await(() -> {
            SearchDialog d = (SearchDialog) main.getSupportFragmentManager().findFragmentByTag(tag);
            // Ready only once the fragment exists and its view has been created.
            return d != null && d.getView() != null ? d : null;
        });
        // One more idle runs work posted after the view was created, such as listeners and the
        // initial labels.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** Taps the logo of the bottom bar, as the user opens the dialog. */
    private SearchDialog openFromLogo() throws Exception {
        main.findViewById(R.id.image_slide).performClick();
        return shown("openSearch");
    }

    private static DialogSearchBinding binding(SearchDialog dialog) {
        return (DialogSearchBinding) dialog.getDataBinding();
    }

    private static List<String> rows(SearchDialog dialog) {
        // A copy, so later changes to the adapter do not alter a list already returned.
        return new ArrayList<>(dialog.keywordsRecyclerViewAdapter.getData());
    }

    /** Lays the list out at a phone's size, so its rows are bound. */
    private static RecyclerView layout(RecyclerView list) {
        // Exact 1080x1600 specs make the list lay out and bind its visible children so tests can
        // click them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        return list;
    }

    private void awaitClosed(SearchDialog dialog) throws Exception {
        // The dialog counts as closed once its fragment is no longer added.
        await(() -> !dialog.isAdded());
    }

    private static List<String> savedKeywords() {
        List<String> keys = new ArrayList<>();
        for (KeywordTable table : ((KeywordTableManager) DevRing.tableManager(KeywordTable.class)).loadAll()) {
            keys.add(table.getKey());
        }
        return keys;
    }

    @Test
    public void typingSwitchesLabelAndQuickButtonsAndClears() throws Exception {
        DialogSearchBinding search = binding(openFromLogo());
        assertEquals("Cancel", search.textViewSearch.getText().toString());
        assertEquals("www.", search.textViewLeft.getText().toString());

        // With text, the label becomes "Search", the quick button ".com", and the clear icon
        // shows.
        search.editTextSearch.setText("hello");
        assertEquals("Search", search.textViewSearch.getText().toString());
        assertEquals(".com", search.textViewLeft.getText().toString());
        assertEquals(View.VISIBLE, search.imageViewClose.getVisibility());

        search.editTextSearch.setText("example");
        // The cursor goes at the end (7 is the length of "example"), so ".com" is inserted there
        // and the field reads "example.com".
        search.editTextSearch.setSelection(7);
        search.textViewLeft.performClick();
        await(() -> "example.com".equals(search.editTextSearch.getText().toString()));
        // Text that now looks like a domain switches the label to "Go".
        assertEquals("Go", search.textViewSearch.getText().toString());

        search.imageViewClose.performClick();
        await(() -> search.editTextSearch.getText().length() == 0);
        assertEquals("Cancel", search.textViewSearch.getText().toString());
        assertEquals(View.GONE, search.imageViewClose.getVisibility());
        assertEquals("http://", search.textViewRightCenter.getText().toString());
    }

    @Test
    public void suggestionsOfTheServerAreListedAndSearched() throws Exception {
        SearchDialog dialog = openFromLogo();
        binding(dialog).editTextSearch.setText("goo");
        // Typing fetches suggestions from the server; they are listed in the order served.
        await(() -> rows(dialog).equals(Arrays.asList("google", "google maps", "google translate")));

        RecyclerView list = layout(binding(dialog).recyclerViewKeywords);
        assertEquals("google maps", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        awaitClosed(dialog);
        // The clicked suggestion is searched in page 0 with the default engine, and the space is
        // encoded as "+".
        await(() -> "https://www.bing.com/search?q=google+maps".equals(url(0)));
    }

    @Test
    public void keywordHistoryIsSavedShownAndCleared() throws Exception {
        SearchDialog dialog = openFromLogo();
        binding(dialog).editTextSearch.setText("first words");
        binding(dialog).textViewSearch.performClick();
        awaitClosed(dialog);
        // Submitting stores the keyword in the keyword table.
        await(() -> savedKeywords().equals(Arrays.asList("first words")));

        dialog = openFromLogo();
        // A reopened dialog lists the saved keywords before anything is typed.
        assertEquals(Arrays.asList("first words"), rows(dialog));
        layout(binding(dialog).recyclerViewKeywords);
        View header = dialog.keywordsRecyclerViewAdapter.getHeaderLayout();
        header.findViewById(R.id.layout_header).performClick();
        // The snackbar lives in the dialog's window, not the activity's, so it is searched there.
        View window = dialog.getDialog().getWindow().getDecorView();
        View confirm = await(() -> window.findViewById(R.id.snackbar_action));
        assertEquals("OK", ((TextView) confirm).getText().toString());
        confirm.performClick();
        SearchDialog open = dialog;
        // Confirming empties the list and removes the header.
        await(() -> rows(open).isEmpty() && open.keywordsRecyclerViewAdapter.getHeaderLayout() == null);
        assertTrue(savedKeywords().isEmpty());
    }

    @Test
    public void chosenGroupMakesTheSubmitAMultiEngineSearch() throws Exception {
        // The id is null, so the insert assigns one; group.getId() below relies on insertOne
        // filling it in.
        ModelTypeTable group = new ModelTypeTable(null, "News", "#FF0000", "#0000FF", 0);
        ((ModelTypeTableManager) DevRing.tableManager(ModelTypeTable.class)).insertOne(group);
        ModelTableManager engines = (ModelTableManager) DevRing.tableManager(ModelTable.class);
        for (String name : new String[]{"A", "B"}) {
            ModelTable engine = new ModelTable();
            engine.setModelId(group.getId());
            engine.setName(name);
            // %s marks where the query goes in each engine's URL.
            engine.setUrl("https://" + name.toLowerCase() + ".example/?q=%s");
            engines.insertOne(engine);
        }

        SearchDialog dialog = openFromLogo();
        binding(dialog).textViewModel.performClick();
        // The group popup is created lazily, so its list is taken only once the popup is showing.
        RecyclerView groups = await(() -> dialog.modelWindowLazy.get().isShowing()
                ? (RecyclerView) dialog.modelWindowLazy.get().getContentView().findViewById(R.id.recyclerView_model) : null);
        layout(groups);
        assertEquals(1, groups.getChildCount());
        groups.getChildAt(0).performClick();
        assertEquals("News", binding(dialog).textViewModel.getText().toString());

        binding(dialog).editTextSearch.setText("rain today");
        binding(dialog).textViewSearch.performClick();
        awaitClosed(dialog);
        TabLayout tabs = main.findViewById(R.id.tabLayout_fragment);
        // A group search opens one tab per engine: page 0 with engine A's URL (space as "+") and
        // tab 1 titled after engine B.
        await(() -> tabs.getTabCount() == 2 && "https://a.example/?q=rain+today".equals(url(0)));
        assertEquals("B", String.valueOf(tabs.getTabAt(1).getText()));
        // The task label is read from a private field and includes the chosen group's name.
        ActivityManager.TaskDescription description = ReflectionHelpers.getField(main, "mTaskDescription");
        assertEquals("Quark Search - News", description.getLabel());
    }

    @Test
    public void submitOpensUrlOrSearchesWithTheEngineSetting() throws Exception {
        SearchDialog dialog = openFromLogo();
        // Text without a scheme that looks like an address is opened as an https URL, not
        // searched.
        binding(dialog).editTextSearch.setText("example.com/page");
        binding(dialog).textViewSearch.performClick();
        awaitClosed(dialog);
        await(() -> "https://example.com/page".equals(url(0)));

        // The engine setting is read at submit time; below, "&" is percent-encoded as %26 into the
        // query.
        DevRing.cacheManager().spCache().put(main.getString(R.string.search_engine), "https://www.sogou.com/web?query=%s");
        dialog = openFromLogo();
        binding(dialog).editTextSearch.setText("a&b");
        binding(dialog).textViewSearch.performClick();
        awaitClosed(dialog);
        await(() -> "https://www.sogou.com/web?query=a%26b".equals(url(0)));
    }

    @Test
    public void emptySubmitOnlyCloses() throws Exception {
        String before = url(0);
        SearchDialog dialog = openFromLogo();
        binding(dialog).textViewSearch.performClick();
        awaitClosed(dialog);
        // The pause and idle give any wrongly queued page load time to show before page 0 is
        // compared.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, url(0));
        assertTrue(savedKeywords().isEmpty());
        // The dialog's fragment is removed once it closes.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("openSearch"));
    }

    @Test
    public void toolbarTitleOffersTheCurrentPageUrl() throws Exception {
        // Loads a page straight through the main bus, without the dialog.
        MainBus.main().submitUrl("https://example.com/a?b=1", main.getQuarkTaskId());
        await(() -> "https://example.com/a?b=1".equals(url(0)));

        main.findViewById(R.id.textView_title).performClick();
        SearchDialog dialog = shown("openSearch");
        // Tapping the title fills the field with the current page URL, yet the label stays
        // "Cancel", unlike typed text.
        assertEquals("https://example.com/a?b=1", binding(dialog).editTextSearch.getText().toString());
        assertEquals("Cancel", binding(dialog).textViewSearch.getText().toString());
    }
}
