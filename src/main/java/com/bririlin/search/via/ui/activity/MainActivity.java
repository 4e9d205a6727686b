/*
 * Runs the browser's main screen: a horizontally paged RecyclerView of browser pages, a toolbar
 * pager, a bottom tab-bar pager and a find-in-page bar. register() injects everything, then puts
 * the activity on the main bus as response observer and six business objects as request handlers.
 * onResultHandle dispatches each result code to a view change, a new screen, or a request
 * addressed to one page by the tag "browserFragment:" plus currentIndex. currentIndex is the state
 * that ties the RecyclerView position, the tab selection and those tags together; bus results,
 * tab-bar swipes and the layout manager's page callback all update it.
 */
package com.bririlin.search.via.ui.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.DevRing;
import com.ljy.devring.other.toast.RingToast;
import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.common.utils.QuarkUtils;
import com.bririlin.search.common.view.activity.BaseActivity;
import com.bririlin.search.common.view.layout.SlideLayout;
import com.bririlin.search.common.view.recyclerview.helper.ViewPagerSnapHelper;
import com.bririlin.search.common.view.recyclerview.manager.ViewPagerLayoutManager;
import com.bririlin.search.dagger.component.activity.DaggerMainActivityComponent;
import com.bririlin.search.dagger.module.activity.MainActivityModule;
import com.bririlin.search.databinding.ActivityMainBinding;
import com.bririlin.search.via.business.BrowserBusiness;
import com.bririlin.search.via.business.MainBusiness;
import com.bririlin.search.via.business.MenuBusiness;
import com.bririlin.search.via.business.SearchBusiness;
import com.bririlin.search.via.business.TabLayoutBusiness;
import com.bririlin.search.via.business.ToolbarBusiness;
import com.bririlin.search.via.business.bus.MainBus;
import com.bririlin.search.via.repertory.adapter.recyclerview.BrowserRecyclerViewAdapter;
import com.bririlin.search.via.repertory.adapter.viewpager.QuarkBarViewPagerAdapter;
import com.bririlin.search.via.repertory.adapter.viewpager.ToolbarViewPagerAdapter;
import com.bririlin.search.via.repertory.bean.Pagers;
import com.bririlin.search.via.repertory.proxy.MainProxy;
import com.bririlin.search.via.ui.dialog.MenuDialog;
import com.bririlin.search.via.ui.dialog.SearchDialog;
import com.bririlin.search.via.ui.fragment.TabLayoutFragment;

import dagger.Lazy;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSize;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements ViewPagerSnapHelper.onScrollerFinished, ViewPager.OnPageChangeListener, SlideLayout.OnSlideLayoutListener, ViewPagerLayoutManager.OnViewPagerListener, TextWatcher, View.OnClickListener {

    @Inject
    ToolbarBusiness toolbarBusiness;

    @Inject
    MainBusiness mainBusiness;

    @Inject
    MenuBusiness menuBusiness;

    @Inject
    SearchBusiness searchBusiness;

    @Inject
    BrowserBusiness browserBusiness;

    @Inject
    TabLayoutBusiness tabLayoutBusiness;

    @Inject
    TabLayoutFragment tabLayoutFragment;

    /**
     * The Lazy wrappers build the dialogs and the intent on the first get() and hand back that
     * same instance afterwards, so the isAdded checks below test the one dialog that is shown.
     */
    @Inject
    Lazy<MenuDialog> menuDialogLazy;

    @Inject
    Lazy<SearchDialog> searchDialogLazy;

    @Inject
    Lazy<Intent> intentLazy;

    @Inject
    ViewPagerSnapHelper browserPagerSnapHelper;

    @Inject
    ViewPagerLayoutManager browserLinearLayoutManager;

    @Inject
    BrowserRecyclerViewAdapter browserRecyclerViewAdapter;

    @Inject
    ToolbarViewPagerAdapter toolbarViewPagerAdapter;

    @Inject
    QuarkBarViewPagerAdapter quarkBarViewPagerAdapter;

    @Inject
    MainProxy mainProxy;

    @Inject
    Pagers pagers;

    /**
     * Position of the visible browser page, and the number in every "browserFragment:%s" tag, so a
     * stale value sends requests to the wrong page.
     */
    private int currentIndex = 0;

    /**
     * Time of the last "finishedApp" press in milliseconds; starting at 0 makes the first press
     * always show the toast.
     */
    private long backPressedTime = 0;

    @Override
    protected String[] initPermissions() {
        return null;
    }

    @Override
    protected void permissionDenied() {

    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResultHandle(Result result) {
        // The result code is cast to String, so a non-String code throws ClassCastException;
        // unknown codes are ignored.
        switch ((String) result.getResultCode()) {
            case "autoSize":
                AutoSize.autoConvertDensityOfGlobal(this);
                break;
            case "closeCurrentStack": //关闭当前栈
                finishAndRemoveTask();
                break;
            case "textSearch": //搜索语句
                List pagerList = (List) result.getResultObject();
                // A null or empty result list only shows a toast; the pager and tabs stay as they
                // were.
                if (pagerList == null || pagerList.size() == 0){
                    RingToast.show(R.string.model_size_zero);
                    return;
                }

                // Search results restart at page 0: the toolbar pager moves to item 1, the list
                // scrolls to the top, and the adapter's updateItem result becomes the new tab set.
                currentIndex = 0;
                dataBinding.viewPagerToolbar.setCurrentItem(1);
                dataBinding.pagerRecyclerVIewMain.scrollToPosition(0);
                MainBus.tabLayout().setTabLayoutTabs(browserRecyclerViewAdapter.updateItem(pagerList),getQuarkTaskId());
                break;
            case "setTaskDescription": //设置描述
                String text = (String) result.getResultObject();
                // Empty or null text keeps the current task description.
                if (TextUtils.isEmpty(text)){
                    return;
                }
                ActivityManager.TaskDescription description = new ActivityManager.TaskDescription(getString(R.string.format_description, text));
                setTaskDescription(description);
                break;
            case "stopCurrentPager": //停止加载当前页面
                MainBus.browser().stop(String.format("browserFragment:%s",currentIndex),getQuarkTaskId());
                break;
            case "submitUrl": //加载URL
                // A URL load first resets everything to the first page: toolbar item 0, tabs
                // cleared, list scrolled to 0 and the adapter trimmed with cleanSurplusItem(1),
                // all before loadUrl is sent.
                currentIndex = 0;
                dataBinding.viewPagerToolbar.setCurrentItem(0);
                MainBus.tabLayout().cleanTabs(getQuarkTaskId());

                dataBinding.pagerRecyclerVIewMain.scrollToPosition(0);
                browserRecyclerViewAdapter.cleanSurplusItem(1);
                MainBus.browser().loadUrl((String) result.getResultObject(), getQuarkTaskId());
                break;
            case "notifyPagerRefresh": //刷新当前页面
                MainBus.browser().refreshPage(String.format("browserFragment:%s", currentIndex),getQuarkTaskId());
                break;
            case "openModel": //开放当前Model界面
                startActivity(new Intent(this, ModelActivity.class));
                break;
            case "openHistory": //开放历史界面
                startActivity(new Intent(this, HistoryActivity.class));
                break;
            case "setModelType": //设置Engine
                // The search dialog is shown at most once at a time; showing a DialogFragment that
                // is already added would throw IllegalStateException.
                if (searchDialogLazy.get().isAdded()) {
                    return;
                }

                if (result.getResultObject() == null){
                    return;
                }

                // Only a ModelTypeTable object opens the dialog; any other type falls through
                // without effect.
                if (result.getResultObject() instanceof ModelTypeTable){
                    searchDialogLazy.get().show(getSupportFragmentManager(), (String) result.getResultCode(), (ModelTypeTable) result.getResultObject());
                }
                break;
            case "openSearch":
                if (searchDialogLazy.get().isAdded()) {
                    return;
                }

                searchDialogLazy.get().show(getSupportFragmentManager(), (String) result.getResultCode(), (String) result.getResultObject());
                break;
            case "showMenuDialog": //显示菜单
                if (menuDialogLazy.get().isAdded()) {
                    return;
                }
                menuDialogLazy.get().show(getSupportFragmentManager(), (String) result.getResultCode());
                break;
            case "setRecyclerViewPager": //设置当前Index
                // The result object is unboxed to int, so it must be an Integer.
                int index = (int) result.getResultObject();
                if (index == currentIndex){
                    return;
                }

                currentIndex = index;
                // Scrolling is switched back on before the smooth scroll because finished()
                // switches it off each time a snap settles.
                browserLinearLayoutManager.setEnabledScroll(true);
                dataBinding.pagerRecyclerVIewMain.smoothScrollToPosition(currentIndex);
                break;
            case "addStack":
                startActivity(intentLazy.get());
                break;
            case "sharePager": //分享当前页
                MainBus.browser().share(String.format("browserFragment:%s",currentIndex),getQuarkTaskId());
                break;
            case "showCloseAndStopButton": //显示关闭和停止按钮
                if (dataBinding == null){
                    return;
                }
                break;
            case "hideCloseAndStopButton": //隐藏关闭和停止按钮
                if (dataBinding == null){
                    return;
                }
                break;
            case "getModelType":
                MainBus.browser().getCurrentBrowser(String.format("browserFragment:%s",currentIndex),getQuarkTaskId());
                break;
            case "showFindText": //显示找字布局
                if (dataBinding == null) {
                    return;
                }
                // Each call flips the find bar and the tab bar separately, so they stay opposite
                // only if they started opposite.
                dataBinding.layoutFind.setVisibility(dataBinding.layoutFind.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                dataBinding.tabBar.layoutTabBar.setVisibility(dataBinding.tabBar.layoutTabBar.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
            case "goBack":
                MainBus.browser().goBack(String.format("browserFragment:%s",currentIndex), getQuarkTaskId());
                break;
            case "foForward":
                MainBus.browser().goForward(String.format("browserFragment:%s",currentIndex), getQuarkTaskId());
                break;
            case "finishedApp":
                // Example: a press at 10,000 ms (last 0) gives 10,000 > 2000, so it shows the
                // toast and stores 10,000; a press at 11,500 gives 1,500, so moveTaskToBack(true)
                // sends the whole task to the background without finishing it.
                long currentTime = System.currentTimeMillis();
                if (currentTime - backPressedTime > 2000) {
                    backPressedTime = currentTime;
                    RingToast.show(R.string.hide_stack);
                }else{
                    moveTaskToBack(true);
                }
                break;
            case "settings":
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case "notifyPagerStateChange": //通知页面状态变化
                MainBus.browser().setWebLiteCycle(String.format("browserFragment:%s",currentIndex), getQuarkTaskId());
                break;
            case "notifyTitleChange": //设置标题
                String pagerTag = (String) result.getResultObject();
                // Title changes from pages other than the visible one are ignored; only a matching
                // tag triggers titleChange.
                String target = String.format("browserFragment:%s",currentIndex);
                if (pagerTag.equals(target)) {
                    MainBus.browser().titleChange(target, getQuarkTaskId());
                }
                break;
            case "notifyGetUrl":
                MainBus.browser().getUrl(String.format("browserFragment:%s",currentIndex), getQuarkTaskId());
                break;
        }
    }

    @Override
    protected void register() {
        //Dagger
        DaggerMainActivityComponent.builder()
                .mainActivityModule(new MainActivityModule(this))
                .build()
                .inject(this);

        // The observer is registered before the handlers; all of these registrations need the
        // inject() call above, or the handler fields would be null.
        MainBus.registerResponseObserver(this);
        MainBus.registerRequestHandler(toolbarBusiness);
        MainBus.registerRequestHandler(mainBusiness);
        MainBus.registerRequestHandler(menuBusiness);
        MainBus.registerRequestHandler(searchBusiness);
        MainBus.registerRequestHandler(browserBusiness);
        MainBus.registerRequestHandler(tabLayoutBusiness);
    }


    @Override
    protected void unRegister() {
        // Each business object is destroyed and then unregistered, and its field is cleared so a
        // repeated call skips it; the observer is removed only after every handler has been torn
        // down.
        if (mainBusiness != null) {
            mainBusiness.onDestroy();
            MainBus.unregisterRequestHandler(mainBusiness);
            mainBusiness = null;
        }

        if (menuBusiness != null) {
            menuBusiness.onDestroy();
            MainBus.unregisterRequestHandler(menuBusiness);
            menuBusiness = null;
        }

        if (searchBusiness != null){
            searchBusiness.onDestroy();
            MainBus.unregisterRequestHandler(searchBusiness);
            searchBusiness = null;
        }

        if (toolbarBusiness != null) {
            toolbarBusiness.onDestroy();
            MainBus.unregisterRequestHandler(toolbarBusiness);
            toolbarBusiness = null;
        }

        if (tabLayoutBusiness != null){
            tabLayoutBusiness.onDestroy();
            MainBus.unregisterRequestHandler(tabLayoutBusiness);
            tabLayoutBusiness = null;
        }

        if (browserBusiness != null){
            browserBusiness.onDestroy();
            MainBus.unregisterRequestHandler(browserBusiness);
            browserBusiness = null;
        }

        MainBus.unregisterResponseObserver(this);
    }

    @Override
    protected void initView() {
        // The snap helper is attached last, after the RecyclerView already has its layout manager
        // and adapter.
        dataBinding.tabBar.viewPagerTab.setAdapter(quarkBarViewPagerAdapter);
        dataBinding.viewPagerToolbar.setAdapter(toolbarViewPagerAdapter);
        dataBinding.pagerRecyclerVIewMain.setLayoutManager(browserLinearLayoutManager);
        dataBinding.pagerRecyclerVIewMain.setAdapter(browserRecyclerViewAdapter);
        browserPagerSnapHelper.attachToRecyclerView(dataBinding.pagerRecyclerVIewMain);
    }

    @Override
    protected void initData() {
        dataBinding.setMainProxy(mainProxy);
        // The tab-bar pager rests on its middle item 1; onPageSelected reads a swipe to 0 or 2 as
        // previous or next and puts it back on 1.
        dataBinding.tabBar.viewPagerTab.setCurrentItem(1);
        // Only the intent that created the activity is checked here.
        getDataFromBrowser(this.getIntent());
    }

    /**
     * 通过其它浏览器打开此浏览器
     */
    private void getDataFromBrowser(Intent intent) {
        Uri uri = intent.getData();
        // A URI is submitted only when QuarkUtils.matcherURL accepts its string; any other URI, or
        // no data, opens nothing.
        if (uri != null && QuarkUtils.matcherURL(uri.toString())) {
            MainBus.main().submitUrl(uri.toString(), getQuarkTaskId());
        }
    }

    @Override
    protected void initEvent() {
        dataBinding.tabBar.layoutSearch.setOnSlideLayoutListener(this);
        dataBinding.editTextFind.addTextChangedListener(this);
        dataBinding.tabBar.viewPagerTab.addOnPageChangeListener(this);
        dataBinding.imageButtonNext.setOnClickListener(this);
        dataBinding.imageButtonClose.setOnClickListener(this);
        dataBinding.imageButtonForward.setOnClickListener(this);
        browserPagerSnapHelper.setOnScrollerFinished(this);
        browserLinearLayoutManager.setOnViewPagerListener(this);

        //首次启动时打开说明页面
        if (DevRing.cacheManager().spCache().getBoolean("isFirst", true)) {
            DevRing.cacheManager().spCache().put("isFirst", false);
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("webPagerUrl", "https://www.app-notice.example/shuoming.html");
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back never finishes the activity; it asks the current page to go back.
        MainBus.browser().goBack(String.format("browserFragment:%s",currentIndex), getQuarkTaskId());
    }

    @Override
    public boolean isUseFragment() {
        return true;
    }

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        RingToast.show(R.string.finish_app);
        super.onDestroy();
    }

    @Override
    protected Drawable getDrawableBar() {
        return null;
    }

    /**
     * RecyclerView滑动结束后 禁止滑动并刷新标题
     */
    @Override
    public void finished() {
        // Scrolling is disabled once a snap settles; each path that moves pages turns it on again
        // just before it scrolls.
        browserLinearLayoutManager.setEnabledScroll(false);
        String tag = String.format("browserFragment:%s", currentIndex);
        MainBus.browser().titleChange(tag, getQuarkTaskId());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {
        // Item 1 is the resting position, so selecting it again is not a gesture.
        if (position == 1) {
            return;
        }

        // The bar is recentred before the edge checks, so it snaps back even when the move is
        // refused.
        dataBinding.tabBar.viewPagerTab.setCurrentItem(1);

        switch (position) {
            case 0: //上一个
                // Example: with 3 pages and currentIndex 2, a swipe to item 2 stops because 2 == 3
                // - 1, while a swipe to item 0 selects tab 1 and scrolls to 1. currentIndex itself
                // is updated later, by onRecyclerViewPageSelected.
                if (currentIndex == 0) {
                    return;
                }

                browserLinearLayoutManager.setEnabledScroll(true);
                MainBus.tabLayout().setTab(currentIndex - 1, getQuarkTaskId());
                dataBinding.pagerRecyclerVIewMain.smoothScrollToPosition(currentIndex - 1);
                break;
            case 2: //下一个
                if (currentIndex == browserRecyclerViewAdapter.getItemCount() - 1) {
                    return;
                }

                browserLinearLayoutManager.setEnabledScroll(true);
                MainBus.tabLayout().setTab(currentIndex + 1, getQuarkTaskId());
                dataBinding.pagerRecyclerVIewMain.smoothScrollToPosition(currentIndex + 1);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 滑动弹窗关闭后 加载主页
     */
    @Override
    public void SlidePopWindowDismiss() {
        // Closing the slide popup always loads QuarkUtils.HOME_PAGE through the same submitUrl
        // path as any other URL.
        MainBus.main().submitUrl(QuarkUtils.HOME_PAGE, getQuarkTaskId());
    }

    /**
     * RecyclerView切换完成后记录当前Index
     * @param index  当前切换的Index
     */
    @Override
    public void onRecyclerViewPageSelected(int index) {
        currentIndex = index;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    /**
     * 输入变化后查找文字
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s == null) {
            return;
        }

        // Every edit sends a find request, including the empty text that appears when the close
        // button clears the box.
        MainBus.browser().findText(s.toString(), getQuarkTaskId());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageButton_forward: //前一个
                // Forward and next are ignored while the find box is empty.
                if (dataBinding != null && Objects.requireNonNull(dataBinding.editTextFind.getText()).length() == 0) {
                    return;
                }
                MainBus.browser().findTextForward(String.format("browserFragment:%s", currentIndex), getQuarkTaskId());
                break;
            case R.id.imageButton_next: //下一个
                if (dataBinding != null && Objects.requireNonNull(dataBinding.editTextFind.getText()).length() == 0) {
                    return;
                }
                MainBus.browser().findTextNext(String.format("browserFragment:%s", currentIndex), getQuarkTaskId());
                break;
            case R.id.imageButton_close: //关闭findText布局
                if (dataBinding == null) {
                    return;
                }
                // Setting the text to null empties the box and fires afterTextChanged, which sends
                // an empty find request before the bar is hidden.
                dataBinding.editTextFind.setText(null);
                dataBinding.layoutFind.setVisibility(View.GONE);
                dataBinding.tabBar.layoutTabBar.setVisibility(View.VISIBLE);
                break;
        }
    }
}
