/*
 * Runs the browser-style main screen: a list of QuarkFragment tabs shown one at a time inside the
 * R.id.bu frame, a three-page ViewPager strip used as a gesture surface, a sliding search layout,
 * and menu, search and tab dialogs. initViews builds the pager, initData restores tabs from the
 * saved bundle tags or from the presenter's stored TabRecords, and switchFragment makes one tab
 * visible while hiding and pausing the previous one. currentFragment and currentTabIndex are the
 * state nearly every callback reads; adding, selecting and closing tabs adjust the index, call
 * switchFragment, then refresh close buttons, swipe enablement and the tab dialog. onPause
 * rewrites the stored tab records through the presenter, and onSaveInstanceState stores fragment
 * tags so restoreTabs can reattach the same fragments.
 */
package com.bririlin.search.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bririlin.search.R;
import com.bririlin.search.di.component.activity.ActivityComponent;
import com.bririlin.search.di.module.activity.ActivityModule;
import com.bririlin.search.app.utils.ModelsCache;
import com.bririlin.search.app.utils.UrlHelper;
import com.bririlin.search.app.event.AutoSizeEvent;
import com.bririlin.search.app.event.PageStateEvent;
import com.bririlin.search.app.custom.adapter.TabPagerAdapter;
import com.bririlin.search.app.custom.dialog.MenuDialog;
import com.bririlin.search.app.custom.dialog.SearchDialog;
import com.bririlin.search.app.custom.dialog.TabDialog;
import com.bririlin.search.app.custom.layout.MirrorSwipeBackLayout;
import com.bririlin.search.app.custom.layout.SlideLayout;
import com.bririlin.search.app.custom.list.QuarkList;
import com.bririlin.search.mvp.presenter.MainPresenter;
import com.bririlin.search.mvp.model.db.entity.ModelSavedEvent;
import com.bririlin.search.mvp.model.db.entity.TabRecord;
import com.bririlin.search.mvp.view.activity.base.BaseActivity;
import com.bririlin.search.mvp.view.fragment.QuarkFragment;
import com.bririlin.search.mvp.view.iview.MainView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main activity of App
 */
public class MainActivity extends BaseActivity<MainPresenter>
        implements View.OnClickListener, View.OnTouchListener,
        MenuDialog.Listener, SearchDialog.Listener, SearchDialog.Callback,
        TabDialog.Listener, MirrorSwipeBackLayout.Listener, SlideLayout.Listener, MainView {

    /**
     * Hosts the tab fragments (switchFragment adds them to this id) and reports finished edge
     * swipes through completeSwipeLeft and completeSwipeRight.
     */
    @BindView(R.id.bu) MirrorSwipeBackLayout frameMain;
    /**
     * Slid up, hidden and shown again by onTouch and onPageScrollStateChanged; its dismiss
     * callback is SlidePopWindowDismiss.
     */
    @BindView(R.id.cv) SlideLayout searchLayout;

    @BindView(R.id.c9) ImageButton imageButtonSettings;
    @BindView(R.id.c_) ImageButton imageButtonStack;
    @BindView(R.id.c8) ImageButton imageButtonRefresh;
    @BindView(R.id.c7) ImageButton imageButtonClose;
    @BindView(R.id.h9) ViewPager viewPageTab;
    @BindView(R.id.cw) LinearLayout layoutTabBar;

    /**
     * The dialogs are reached only through b(); injectComponent registers this activity as
     * listener and callback on the instances obtained this way.
     */
    a.a_2<MenuDialog> menuDialogHolder;
    a.a_2<SearchDialog> searchDialogHolder;
    a.a_2<TabDialog> tabDialogHolder;

    /**
     * tabListHolder.b() is the ordered tab list whose positions match currentTabIndex and the tab
     * dialog's positions.
     */
    a.a_2<QuarkList> tabListHolder;
    /**
     * Scratch list filled in onPause, handed to presenter.saveTabRecords, then cleared so the next
     * pause starts empty.
     */
    a.a_2<List<TabRecord>> savedTabHolder;

    /**
     * SWIPE_NONE means the gesture still counts as a tap; SWIPE_CANCEL means it moved too far or
     * too vertically, so ACTION_UP opens no search dialog.
     */
    private final static int SWIPE_NONE = 0;
    private final static int SWIPE_CANCEL = -1;

    /**
     * Null until the first switchFragment call; most callbacks dereference it and assume
     * restoreTabs has already run.
     */
    private QuarkFragment currentFragment;
    private int currentTabIndex = 0;
    private float touchDownX;
    private float touchDownY;
    /**
     * Y of the previous move event, used for the per-event downward step in onTouch.
     */
    private float lastTouchY;
    private int swipeState = SWIPE_NONE;
    /**
     * Fetched lazily by getTouchSlop.
     */
    private ViewConfiguration viewConfiguration;

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Inject dagger component
        ActivityComponent
                .builder()
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        // Init view status
        frameMain.setLeftSwipeEnable(false);
        // Edge swipes stay off until updateSwipeEnable finds back or forward history on the
        // current tab.
        frameMain.setRightSwipeEnable(false);

        // Init view pager tab
        setupTabPager();

    }

    /**
     * Also called from onResume and permissionDenied, so a plain denial is asked again; a
     * never-ask denial finishes the activity.
     */
    @Override
    protected void initListeners() {

        presenter.requestPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        );

    }

    /**
     * Always ends by showing the last tab, so every branch must add at least one. Example: bundle
     * tabSize 3 with tags [t1, t2, t3] where t2 is no longer in the fragment manager gives [t1,
     * new empty tab tagged t2, t3], then currentTabIndex 2 shows t3. Without a bundle, or with no
     * saved tags, the stored records are used instead.
     */
    private void restoreTabs(Bundle savedInstanceState) {

        // Get the tabs when restored
        if (savedInstanceState != null) {

            int tabSize = savedInstanceState.getInt("tabSize", 0);
            List<String> tagList = savedInstanceState.getStringArrayList("quarkFragmentTags");

            // Find the tabs or create related tabs fragment
            if (tabSize > 0 && tagList != null) {
                for (String tag : tagList) {

                    QuarkFragment fragment = (QuarkFragment) getSupportFragmentManager().findFragmentByTag(tag);

                    // Find out fragment from the old fragment manager
                    if (fragment != null && !tabListHolder.b().contains(fragment)) {
                        // The contains check keeps one fragment from being added twice.
                        tabListHolder.b().addTab(fragment);
                    } else {
                        // Or create an empty fragment
                        tabListHolder.b().addTab(new QuarkFragment().setTabTag(tag));
                    }

                }

            } else {
                // Default tabs restored
                addDefaultTabs();
            }

        } else {
            // Default tabs restored
            addDefaultTabs();

        }

        // Set current tab and visibility
        currentTabIndex = tabListHolder.b().size() - 1;
        switchFragment(tabListHolder.b().get(currentTabIndex));

    }

    /**
     * Starts by clearing ModelsCache.tabRecords. With no stored records one blank tab is added;
     * otherwise each record becomes a tab carrying its stored tag and, when a saved model exists,
     * its search info.
     */
    private void addDefaultTabs() {

        // Clear tabs first
        ModelsCache.tabRecords.clear();

        // Get data from database
        List<TabRecord> tabs = presenter.loadTabRecords();

        if (tabs.size() <= 0) {
            // Add one default tab
            tabListHolder.b().addTab(new QuarkFragment());

        } else {

            // Add some tabs fragment
            for (TabRecord record : tabs) {

                QuarkFragment fragment = new QuarkFragment().setTabTag(record.getTabTag());

                // Load saved model of this tab
                ModelSavedEvent model = presenter.loadModel(record.getModelId());

                // Update tab information when restored
                if (model != null) {
                    fragment.setSearchInfo(model);

                    // Post model event for this tab
                    ModelsCache.savedEvent.setSaved(false);
                    ModelsCache.savedEvent.setTabTag(fragment.getTabTag());
                    // The single ModelsCache.savedEvent instance is reused; its saved flag and tab
                    // tag are overwritten just before each post.
                    EventBus.getDefault().post(ModelsCache.savedEvent);
                }

                // Inserted at the record's stored position, so tab order follows that field rather
                // than the query order.
                tabListHolder.b().addTabAt(fragment, record.getPosition());

            }

        }

        // Open url on program startup
        Uri startupUri = getIntent().getData();

        // A URI in the launching intent opens through actionWeb after the stored tabs are in
        // place.
        if (startupUri != null)
            actionWeb(startupUri.toString());

    }

    /**
     * Four cases: target not yet added or already added, and first display or a switch from
     * another tab. New fragments are added with their tab tag so findFragmentByTag in restoreTabs
     * can find them after recreation. The previous tab is only hidden, not removed, so it keeps
     * its state; asking for the tab already shown returns at once with no reload.
     */
    private void switchFragment(QuarkFragment targetFragment) {

        if (currentFragment == targetFragment) return;

        // Switch to new fragment
        if (!targetFragment.isAdded()) {

            if (currentFragment == null) {

                // First initialization
                getSupportFragmentManager()
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .add(R.id.bu, targetFragment, targetFragment.getTabTag())
                        .commit();

            } else {

                // Hide the previous fragment
                getSupportFragmentManager()
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .hide(currentFragment)
                        .add(R.id.bu, targetFragment, targetFragment.getTabTag())
                        .commit();

            }

        } else {

            if (currentFragment == null) {

                // First initialization
                getSupportFragmentManager()
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .show(targetFragment)
                        .commit();

            } else {

                // Hide the previous fragment
                getSupportFragmentManager()
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .hide(currentFragment)
                        .show(targetFragment)
                        .commit();
            }

        }

        // Manager state
        if (currentFragment != null) {
            // The outgoing tab loses its visible hint and, if active, is paused before the new one
            // takes over.
            currentFragment.setUserVisibleHint(false);

            // Pause for saving
            if (currentFragment.isActive()) currentFragment.pauseAll();

        }

        // Replace new one
        currentFragment = targetFragment;
        currentFragment.setUserVisibleHint(true);

        // Reload current page
        currentFragment.reloadCurrentPage();

    }

    /**
     * Inflates layout c7 three times: left and right pages get slide-arrow images, the center page
     * shows its gf view.
     */
    private void setupTabPager() {

        List<View> tabList = new ArrayList<>();

        // Add three views to ViewPager
        View leftView = LayoutInflater.from(this).inflate(R.layout.c7, viewPageTab, false);
        View centerView = LayoutInflater.from(this).inflate(R.layout.c7, viewPageTab, false);
        View rightView = LayoutInflater.from(this).inflate(R.layout.c7, viewPageTab, false);

        // Set description for items
        ((ImageView) leftView.findViewById(R.id.cl))
                .setImageDrawable(getResources().getDrawable(R.drawable.ic_slide_left));

        centerView.findViewById(R.id.gf).setVisibility(View.VISIBLE);

        ((ImageView) rightView.findViewById(R.id.cl))
                .setImageDrawable(getResources().getDrawable(R.drawable.ic_slide_right));

        // Bind data with ViewPager
        tabList.add(leftView);
        tabList.add(centerView);
        tabList.add(rightView);

        viewPageTab.setAdapter(new TabPagerAdapter(tabList));

        // Set current item to center
        viewPageTab.setCurrentItem(1);

    }

    /** Restore tabs */
    @Override
    protected void initData(Bundle savedInstanceState) {
        restoreTabs(savedInstanceState);
    }

    /**
     * Listener wiring only; it relies on the bound views and the dialog holders being set by this
     * point.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void injectComponent() {

        // Listeners injection
        searchLayout.setOnSlideLayoutListener(this);

        imageButtonSettings.setOnClickListener(this);
        imageButtonClose.setOnClickListener(this);
        imageButtonRefresh.setOnClickListener(this);
        imageButtonStack.setOnClickListener(this);

        menuDialogHolder.b().setListener(this);
        searchDialogHolder.b().setSearchListener(this);
        searchDialogHolder.b().setSearchCallback(this);

        viewPageTab.addOnPageChangeListener(pageChangeListener);
        viewPageTab.setOnTouchListener(this);

        tabDialogHolder.b().setListener(this);
        frameMain.setSwipeBackListener(this);

    }

    @Override
    public void permissionGranted(String permissionName) {
        // Do nothing when granted and notify user it if needed
    }

    @Override
    public void permissionDeniedWithNeverAsk(String permissionName) {
        finish();
    }

    @Override
    public void permissionDenied(String permissionName) {
        initListeners();
    }

    /** Handle back clicked event */
    @Override
    public void onBackPressed() {

        // Back walks the current tab's own history first; only when it has none does the presenter
        // decide, which may end in exitApp.
        if (currentFragment.canGoBack()) {
            currentFragment.goBack();
        } else {
            presenter.handleBackPressed();

        }

    }

    /** Exit app when interactive already */
    @Override
    public void exitApp() {

        finish();

        com.ljy.devring.a_2.j().d();

    }

    /** Override to clear all available data for saving */
    @Override
    protected void onPause() {

        // Clear saved model first
        presenter.clearSavedModels();
        // Stored models and tab records are wiped and rewritten from the current tabs, so closed
        // tabs do not linger in storage.
        presenter.clearSavedTabs();

        // Save current site history in each tab pages
        for (int i = 0; i < tabListHolder.b().size(); i++) {

            TabRecord tabRecord = new TabRecord();
            // The key defaults to the tab tag and is replaced by the search info URL when search
            // info exists and getTabCount is above zero.
            tabRecord.setKey(tabListHolder.b().get(i).getTabTag());
            tabRecord.setTabTag(ModelsCache.tabRecords.get(i).getTabTag());

            if (tabListHolder.b().get(i).getSearchInfo() != null &&
                    tabListHolder.b().get(i).getTabCount() > 0) {
                tabRecord.setKey(tabListHolder.b().get(i).getSearchInfo().getUrl());
            }

            // Save tab records
            savedTabHolder.b().add(tabRecord);

            // Save current history order
            tabListHolder.b().get(i).saveTabs();
        }

        // Next time for saving
        presenter.saveTabRecords(savedTabHolder.b());
        savedTabHolder.b().clear();

        super.onPause();


    }

    @Override
    protected void onDestroy() {

        // Every tab's pages are removed before the activity goes away.
        for (QuarkFragment fragment : tabListHolder.b()) {
            fragment.removeAllPages();
        }

        super.onDestroy();

    }

    @Override
    public FragmentManager geActivityFragmentManager() {
        return getSupportFragmentManager();
    }

    /** Override the method of {@link View.OnClickListener}, for view click event handling */
    @Override
    public void onClick(View v) {

        // Ids match the bound buttons: c_ opens the tab dialog at the current index, c8 reloads,
        // c7 closes the current tab, c9 opens settings.
        switch (v.getId()) {
            case R.id.c_:
                tabDialogHolder.b().setCurrentTab(currentTabIndex).show(getSupportFragmentManager());
                break;

            case R.id.c8:
                currentFragment.reloadAll();
                break;

            case R.id.c7:
                closeTab(currentTabIndex);
                break;

            case R.id.c9:
                onSettingsClick();
                break;

            default:
                break;
        }
    }

    /** Override the method of {@link TabDialog.Listener} */

    @Override
    public void newTab() {

        // Tabs are capped at five: a request at five adds nothing. The dialog is refreshed in both
        // cases.
        if (tabListHolder.b().size() >= 5)
            com.ljy.devring.f.c.b.a(R.string.bq);
        else
            addNewTab();

        tabDialogHolder.b().refresh();
    }

    @Override
    public void itemClick(int position) {

        currentTabIndex = position;
        switchFragment(tabListHolder.b().get(currentTabIndex));
        updateCloseButtons();
        updateSwipeEnable();
        tabDialogHolder.b().refresh();

    }

    @Override
    public void closeTab(int position) {

        // The dialog is refreshed only if added, since the close button also reaches here while
        // the dialog is not shown.
        removeTab(position);
        updateCloseButtons();
        updateSwipeEnable();

        if (tabDialogHolder.b().isAdded()) {
            tabDialogHolder.b().refresh();
        }

    }

    @Override
    public void closeAllTab() {

        for (QuarkFragment tabFragment : tabListHolder.b()) {

            if (tabFragment.isActive())
                tabFragment.clearAll();

            presenter.clearSavedModels();
            presenter.clearSavedTabs();
        }

        tabListHolder.b().clear();
        currentTabIndex = 0;
        // After clearing, exactly one blank tab remains at index 0.
        tabListHolder.b().insert(currentTabIndex, new QuarkFragment());
        switchFragment(tabListHolder.b().get(currentTabIndex));
        tabDialogHolder.b().refresh();
    }

    /**
     * Appends at the end: with 2 tabs the new one gets index 2. A TabRecord keyed by its tag is
     * stored at once.
     */
    public void addNewTab() {

        QuarkFragment fragment = new QuarkFragment();
        currentTabIndex = tabListHolder.b().size();
        tabListHolder.b().insert(currentTabIndex, fragment);
        switchFragment(fragment);

        // Store tab record in database
        TabRecord record = new TabRecord();
        record.setKey(currentFragment.getTabTag());
        presenter.saveTabRecord(record);

    }

    public void removeTab(int position) {

        // Order matters: switchFragment runs before removeAt, so the next tab is looked up with
        // the old positions.
        if (tabListHolder.b().get(position).isActive()) {
            tabListHolder.b().get(position).removeAllPages();
        }

        // Delete tab history
        String tag = tabListHolder.b().get(position).getTabTag();
        presenter.deleteTabRecord(tag);

        // Closing the only tab replaces it with one blank tab rather than leaving the list empty.
        if (tabListHolder.b().size() == 1) {
            currentTabIndex = 0;
            tabListHolder.b().clear();
            tabListHolder.b().addTab(new QuarkFragment());
            switchFragment(tabListHolder.b().get(currentTabIndex));

        } else {

            // Example with [A, B, C]: closing current 2 lowers the index to 1 and shows B; closing
            // current 0 shows B and keeps index 0, which points at B once A is removed; closing 0
            // while current is 2 lowers the index to 1.
            if (position == currentTabIndex) {

                // Move the index back if the last tab is closed
                if (position == tabListHolder.b().size() - 1) {
                    currentTabIndex--;
                }

                // Show right site of closed page or show left site
                switchFragment(tabListHolder.b().get(position == tabListHolder.b().size() - 1 ? position - 1 : position + 1));

            } else {

                if (position < currentTabIndex)
                    currentTabIndex -= 1;
            }

            tabListHolder.b().removeAt(position);

        }


    }

    /** Load site by the app */
    public void actionWeb(String url) {

        // Appends a tab marked with setCustomUrl(true, url); used for the startup intent URI.
        QuarkFragment fragment = new QuarkFragment();
        fragment.setCustomUrl(true, url);

        tabListHolder.b().addTab(fragment);
        switchFragment(tabListHolder.b().get(currentTabIndex));

    }

    /** Override the method of {@link SearchDialog.Listener}, for view click event handling */
    @Override
    public void BindView(View anchorView, SearchDialog searchDialog) {
        // The search dialog is given the main frame's root view as its parent.
        searchDialog.setParentView(frameMain.getRootView());
    }

    @Override
    public void submit(String url) {

        // Empty input or the URL already shown skips the search; UrlHelper.toUrl converts the
        // input before loading. The dialog is dismissed in every case.
        if (!TextUtils.isEmpty(url) && !url.equals(currentFragment.getCurrentUrl())) {

            // Load site in current page
            currentFragment.search(UrlHelper.toUrl(url));

            // Load cache model for next time saving
            ModelsCache.savedEvent.setSaved(false);
            ModelsCache.savedEvent.setTabTag(currentFragment.getTabTag());
            EventBus.getDefault().post(ModelsCache.savedEvent);
        }

        searchDialogHolder.b().dismiss();

    }

    @Override
    public void notifyModelChanged(ModelSavedEvent model) {

        // A null model clears the tab's search info instead of setting it.
        if (model == null) {
            currentFragment.clearSearchInfo();
        } else {
            currentFragment.setSearchInfo(model);
        }

    }

    /** Observer pattern for controlling the UI elements */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageStateChanged(PageStateEvent e) {

        // Events whose URL differs from the current tab's URL are ignored, so background pages do
        // not change the buttons. One code refreshes swipe enablement, another the close and
        // refresh buttons; others do nothing.
        if (hasDifferentUrl(e.getUrl())) {
            return;
        }

        switch (e.getCode()) {

            case 513:
                updateSwipeEnable();
                break;

            case 770:
                updateCloseButtons();
                break;

            default:
                break;

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoSize(AutoSizeEvent e) {
        // Recomputes the global screen density through AutoSize.
        AutoSize.autoConvertDensityOfGlobal(this);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    private void updateSwipeEnable() {

        // Each direction is enabled only for an active tab with history that way.
        frameMain.setLeftSwipeEnable(currentFragment.isActive() &&
                currentFragment.canGoBack());
        frameMain.setRightSwipeEnable(currentFragment.isActive() &&
                currentFragment.canGoForward());

    }

    private void updateCloseButtons() {

        int visibility = View.VISIBLE;

        // Hidden only with at most one tab that is either inactive or on ModelsCache.homeUrl; with
        // two or more tabs both buttons stay visible.
        if (tabListHolder.b().size() <= 1 &&
                (!currentFragment.isActive() || currentFragment.getCurrentUrl().equals(ModelsCache.homeUrl)))
            visibility = View.GONE;

        imageButtonClose.setVisibility(visibility);
        imageButtonRefresh.setVisibility(visibility);

    }

    private boolean hasDifferentUrl(String pageUrl) {
        // Whether the event belongs to another page than the current fragment's one
        return !currentFragment.getCurrentUrl().equals(pageUrl);
    }

    @Override
    public void SlidePopWindowDismiss() {

        // Clears the search text and input and sends the current tab back to home.
        updateCloseButtons();

        searchDialogHolder.b().setText(null);
        searchDialogHolder.b().clearInput();
        currentFragment.resetToHome();

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {

        // Returns false so the ViewPager still receives every event and can page. On move, a drag
        // under the paging slop that is at least as horizontal as vertical stays a tap; for
        // example dx 5 and dy 20 becomes SWIPE_CANCEL.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                swipeState = SWIPE_NONE;
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:

                // Check out if we are judging between pager and vertical swipe
                float dx = Math.abs(event.getX() - touchDownX);
                float dy = Math.abs(event.getY() - touchDownY);

                if (dx < getTouchSlop() && dx >= dy) {
                    swipeState = SWIPE_NONE;

                } else {
                    swipeState = SWIPE_CANCEL;

                }

                // Within 100 px of horizontal drift, dragging more than 100 px up slides the
                // search layout up, and a downward step above 5 px since the last move hides it.
                if ((event.getX() > 0 && event.getX() - touchDownX < 100) ||
                        (event.getX() < 0 && event.getX() - touchDownX > -100)) {
                    if (event.getY() - touchDownY < -100)
                        searchLayout.slideUp(searchLayout);
                    if (event.getY() - lastTouchY > 5)
                        searchLayout.hide();
                }

                lastTouchY = event.getY();
                break;

            case MotionEvent.ACTION_UP:

                // A tap opens the search dialog with the current URL and search info; the search
                // layout is shown again on every release.
                if (swipeState == SWIPE_NONE)
                    searchDialogHolder.b().show(currentFragment.getCurrentUrl(), currentFragment.getSearchInfo());

                searchLayout.show();
                searchLayout.setHide(false);
                break;

            default:
                break;

        }

        return false;
    }

    /**
     * Uses the density-scaled paging slop, so the tap threshold matches the ViewPager's own.
     */
    private int getTouchSlop() {

        if (viewConfiguration == null)
            viewConfiguration = ViewConfiguration.get(this);

        return viewConfiguration.getScaledPagingTouchSlop();
    }

    /** Swipe for Web Controlling */
    @Override
    public void completeSwipeLeft() {
        // A finished left edge swipe goes back and a right one goes forward in the current tab.
        currentFragment.goBack();
    }

    @Override
    public void completeSwipeRight() {
        currentFragment.goForward();
    }

    @Override
    public void onRefreshClick() {
        // The menu's refresh reloads the current tab and dismisses the menu.
        currentFragment.reloadAll();
        menuDialogHolder.b().dismiss();
    }

    @Override
    public void onDownloadClick() {

    }

    @Override
    public void onAddCollectionClick() {

    }

    @Override
    public void onNoTraceClick() {

    }

    @Override
    public void onBookMarkAndHistoryClick() {

    }

    @Override
    public void onSettingsClick() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /** Override to save all tabs */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Tags are written after super, under keys "tabSize" and "quarkFragmentTags", which must
        // match what restoreTabs reads.
        saveTabTags(outState);
    }

    private void saveTabTags(Bundle tabTags) {

        ArrayList<String> tagList = new ArrayList<>();

        for (QuarkFragment fragment : tabListHolder.b()) {
            tagList.add(fragment.getTabTag());
        }

        tabTags.putInt("tabSize", tagList.size());
        tabTags.putStringArrayList("quarkFragmentTags", tagList);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permissions are requested again on every resume.
        initListeners();
    }

    /** Observer pattern for handling page swiping via ViewPager */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        /** Handle cross page swiping event here */
        @Override
        public void onPageSelected(int position) {

            // Page 0 calls goPrevious and page 2 calls goNext on the current tab. Resetting to
            // item 1 afterwards lands in the empty case 1, so the strip is always centered and
            // ready for the next swipe.
            switch (position) {

                case 0:
                    // Left
                    currentFragment.goPrevious();
                    break;

                case 1:
                    break;

                case 2:
                    // Right
                    currentFragment.goNext();
                    break;

                default:
                    break;

            }

            updateSwipeEnable();
            searchDialogHolder.b().setText(currentFragment.getCurrentUrl());
            viewPageTab.setCurrentItem(1);

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Any change of scroll state hides the search layout.
            searchLayout.hide();
        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.a2;
    }

}
