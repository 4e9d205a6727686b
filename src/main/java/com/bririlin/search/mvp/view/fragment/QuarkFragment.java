/*
 * Hosts a horizontal pager of WebFragment pages for one tag, with an optional tab strip. The pages
 * come from one of three sources: a single address given through setCustomUrl, page records the
 * presenter stored for the tag, or, after search, one page per tab record of the current
 * searchInfo. saveTabs writes the pages back as records. Title changes travel through the shared
 * TitleEvent, which both postTabEvents and each WebFragment post, and onTitleEvent copies them
 * into the matching ModelsCache tab entity. withTag, setCustomUrl and setSearchInfo must run
 * before initViews to shape the first set of pages.
 */
package com.bririlin.search.mvp.view.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bririlin.search.R;
import com.bririlin.search.app.common.ModelsCache;
import com.bririlin.search.app.common.UrlUtil;
import com.bririlin.search.app.custom.adapter.WebPagerAdapter;
import com.bririlin.search.app.custom.viewpager.QuarkViewPager;
import com.bririlin.search.app.event.TitleEvent;
import com.bririlin.search.di.component.fragment.DaggerQuarkComponent;
import com.bririlin.search.di.module.fragment.QuarkModule;
import com.bririlin.search.mvp.model.db.bean.ModelBean;
import com.bririlin.search.mvp.model.db.bean.ModelSavedEvent;
import com.bririlin.search.mvp.model.db.bean.PageRecord;
import com.bririlin.search.mvp.model.entity.TabEntity;
import com.bririlin.search.mvp.presenter.QuarkPresenter;
import com.bririlin.search.mvp.view.fragment.base.BaseFragment;
import com.bririlin.search.mvp.view.iview.IQuarkView;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuarkFragment extends BaseFragment<QuarkPresenter> implements TabLayout.OnTabSelectedListener,
        ViewPager.OnPageChangeListener, QuarkViewPager.OnSetCurrentItemListener, IQuarkView {

    /**
     * Pages in pager order; this list is handed to WebPagerAdapter, and getCurrentPage indexes it
     * directly with the pager position.
     */
    @Inject
    List<WebFragment> webFragments;
    /**
     * Saved page records for this tag: filled in setupPages, rebuilt by search, and emptied again
     * after saveTabs stores them.
     */
    @Inject
    Lazy<List<PageRecord>> pageRecords;
    /**
     * Tab definitions loaded for the current searchInfo id; their count is the tab count, and
     * search builds one page per entry.
     */
    @Inject
    Lazy<List<ModelBean>> tabRecords;

    @BindView(R.id.h8)
    QuarkViewPager viewPager;
    @BindView(R.id.fh)
    TabLayout tabLayoutQuark;
    @BindView(R.id.cu)
    RelativeLayout layoutQuark;

    /**
     * When true, setupPages makes a single page for url instead of restoring records.
     */
    private boolean singleUrlMode = false;
    /**
     * Non-null means search mode with tabs; null means plain mode with one page and a hidden tab
     * strip.
     */
    private ModelSavedEvent searchInfo;
    private WebPagerAdapter pagerAdapter;
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.ay;
    }

    @Override
    protected void injectDependencies() {
        DaggerQuarkComponent.builder()
                .quarkModule(new QuarkModule(this))
                .build().inject(this);
    }

    @Override
    protected boolean useLazyLoad() {
        return true;
    }

    @Override
    public void onSaveState(Bundle savedInstanceState) {

    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        // setup: ViewPager and TabLayout
        setupPages();
        // setupPages has to run first because it creates the adapter; setupTabs comes after
        // setAdapter because setupWithViewPager builds its tabs from the pager's adapter.
        viewPager.setAdapter(pagerAdapter);
        setupTabs();
        postTabEvents();
    }

    private void setupTabs() {
        // Without searchInfo no tab records are loaded, and the tab strip keeps whatever
        // visibility the layout gives it.
        if (searchInfo == null) return;
        tabRecords.get().clear();
        tabRecords.get().addAll(presenter.getTabRecords(searchInfo.getId()));
        tabLayoutQuark.setVisibility(View.VISIBLE);
        tabLayoutQuark.setupWithViewPager(viewPager);
        tabLayoutQuark.a(this);
    }

    /**
     * In record mode, three saved records for the tag give three pages, each with its url and
     * title; custom ones also get their word and script. With no records a single blank
     * WebFragment is added, and it starts at the home URL because WebFragment falls back to it
     * when pendingUrl is empty.
     */
    private void setupPages() {
        if (singleUrlMode) {
            WebFragment webFragment = new WebFragment();
            webFragment.setUrl(url);
            webFragments.add(webFragment);
        } else {
            // read saved pages
            pageRecords.get().addAll(presenter.getPageRecords(tag));
            // init WebFragments used by the pager adapter or setup a blank WebFragment
            if (pageRecords.get() != null && pageRecords.get().size() > 0) {
                for (PageRecord pageRecord : pageRecords.get()) {
                    WebFragment webFragment = new WebFragment();
                    webFragment.setUrl(pageRecord.getUrl());
                    webFragment.setTitle(pageRecord.getTitle());
                    if (pageRecord.isCustom()) {
                        // a custom page
                        webFragment.setScriptArg(pageRecord.getWord());
                        webFragment.setScriptTemplate(pageRecord.isCustom(), pageRecord.getScript());
                    }
                    webFragments.add(webFragment);
                }
            } else {
                webFragments.add(new WebFragment());
            }
        }
        pagerAdapter = new WebPagerAdapter(getChildFragmentManager(), webFragments, pageRecords.get());
    }

    @Override
    protected void initListeners() {
        // init listeners
        viewPager.a(this);
        viewPager.setOnsetCurrentItem(this);
    }

    public QuarkFragment withTag(String iTag) {
        tag = iTag;
        return this;
    }

    public void setSearchInfo(ModelSavedEvent savedEvent) {
        this.searchInfo = savedEvent;
    }

    public ModelSavedEvent getSearchInfo() {
        return searchInfo;
    }

    public int getTabCount() {
        return tabRecords.get().size();
    }

    public void clearAll() {
        removeAllPages();
    }

    public void clearSearchInfo() {
        searchInfo = null;
    }

    public String getCurrentUrl() {
        return getCurrentPage().getUrl();
    }

    public String getCurrentTitle() {
        return getCurrentPage().getFragmentTag();
    }

    public void goBack() {
        getCurrentPage().goBack();
    }

    /**
     * The viewPager check covers calls made before the views are bound or after unbind has set the
     * field to null.
     */
    public boolean canGoBack() {
        return viewPager != null && getCurrentPage().canGoBack();
    }

    public void goForward() {
        getCurrentPage().goForward();
    }

    public boolean canGoForward() {
        return viewPager != null && getCurrentPage().canGoForward();
    }

    /**
     * The mode depends on searchInfo. Without it, the pager collapses to its first page, and that
     * page loads either the address itself or the presenter's search URL for the word. With it,
     * every tab record gets a page: existing pages are updated in place, missing ones are created,
     * extra ones are removed, and a fresh page record is made for each tab.
     */
    public void search(String s) {
        // different search modes
        if (searchInfo == null) {
            // reset and remove all pages other than current page
            viewPager.setCurrentItem(0);
            // setCurrentItem(0) runs first so that the current page is never one of the pages
            // being released.
            trimPages(1);
            // remove current page's url from pageRecords, just keep webFragments
            pageRecords.get().clear();
            tabLayoutQuark.setVisibility(View.GONE);
            if (!UrlUtil.isUrl(s))
                // not a url: search the word
                loadUrl(s);
            else {
                // a url: load it directly
                getCurrentPage().loadUrl(UrlUtil.formatUrl(s));
            }
        } else {
            // search by record
            // update tab records
            tabRecords.get().clear();
            tabRecords.get().addAll(presenter.getTabRecords(searchInfo.getId()));
            // reset page records
            pageRecords.get().clear();
            viewPager.setCurrentItem(0);
            // visit all record's url
            int num = 0;
            // For example, with 2 pages and 3 tab records, pages 0 and 1 are updated, page 2 is
            // created, and trimPages(3) removes nothing; with 5 pages instead, pages 3 and 4 are
            // released afterwards.
            for (int i = 0; i < tabRecords.get().size(); i++) {
                // if there is not enough WebFragment for each tab, create a new one (To be in line with the records)
                if (webFragments.size() <= i) {
                    WebFragment webFragment = new WebFragment();
                    webFragment.setTitle(tabRecords.get().get(i).getName());
                    // A custom tab loads its own formatted url and keeps the raw word as the
                    // script argument, which WebFragment escapes and injects once the page
                    // finishes.
                    if (tabRecords.get().get(i).isCustom()) {
                        webFragment.setUrl(UrlUtil.formatUrl(tabRecords.get().get(i).getUrl()));
                        webFragment.setTitle(tabRecords.get().get(i).getName());
                        webFragment.setScriptArg(s);
                        webFragment.setScriptTemplate(tabRecords.get().get(i).isCustom(), tabRecords.get().get(i).getScript());
                    } else {
                        // A non-custom tab url is a format string that takes the encoded word, so
                        // the word a b is inserted as a%20b.
                        webFragment.setUrl(String.format(tabRecords.get().get(i).getUrl(), Uri.encode(s)));
                    }
                    // add to webFragments
                    webFragments.add(webFragment);
                } else {
                    // webFragments have been added, just update them
                    if (tabRecords.get().get(i).isCustom()) {
                        // mark current search word
                        webFragments.get(i).setScriptArg(s);
                        // use tab's url
                        webFragments.get(i).setUrl(UrlUtil.formatUrl(tabRecords.get().get(i).getUrl()));
                        // Existing custom pages only receive a new address, word and script here;
                        // unlike the setPendingUrl branch below, nothing in this branch starts a
                        // load.
                        webFragments.get(i).setScriptTemplate(tabRecords.get().get(i).isCustom(), tabRecords.get().get(i).getScript());
                    } else {
                        webFragments.get(i).setPendingUrl(String.format(tabRecords.get().get(i).getUrl(), Uri.encode(s)));
                    }
                }
                // update page records
                PageRecord pageRecord = new PageRecord();
                pageRecord.setTag(tag);
                pageRecord.setTitle(tabRecords.get().get(i).getName());
                // getUrl returns the address assigned just above, so the record holds the new
                // search address.
                pageRecord.setUrl(webFragments.get(i).getUrl());
                pageRecords.get().add(pageRecord);
                // After the loop, num equals the number of tab records.
                num++;
            }
            // remove extra pages than tabRecords.size()
            trimPages(num);
            // reset tab amount
            setupTabs();
        }
    }

    /**
     * Builds the search address through the presenter, then refreshes the tab title.
     */
    private void loadUrl(String s) {
        getCurrentPage().loadUrl(presenter.getSearchUrl(getContext(), s));
        // refresh current Tab's title and url
        postTabEvents();
    }

    public void resumeCurrentPage() {
        if (viewReady()) {
            getCurrentPage().resume();
        }
    }

    public void pauseAll() {
        if (webFragments.size() <= 0) return;
        for (WebFragment webFragment : webFragments) {
            webFragment.pause();
        }
    }

    public void reloadAll() {
        getCurrentPage().reload();
    }

    /**
     * Collapses to one page only when several exist, which also leaves search mode; with a single
     * page, searchInfo stays as it is and only the home URL is loaded.
     */
    public void resetToHome() {
        // remove extra pages;
        viewPager.setCurrentItem(0);
        if (webFragments.size() > 1) {
            searchInfo = null;
            trimPages(1);
            // remove page urls in pageRecords, just keep webFragments
            pageRecords.get().clear();
            tabLayoutQuark.setVisibility(View.GONE);
        }
        // go home
        getCurrentPage().loadHome();
    }

    /**
     * Releases and then removes every page from index num onward. Removing at the same index works
     * because later pages shift down, so 4 pages with num 1 remove index 1 three times. When num
     * exceeds the size, nothing happens, not even the adapter call.
     */
    private void trimPages(int num) {
        // do nothing
        if (num > webFragments.size()) return;
        while (webFragments.size() > num) {
            webFragments.get(num).release();
            webFragments.remove(num);
        }
        pagerAdapter.c();
    }

    /**
     * Assumes the pager's current position lies within the page list.
     */
    private WebFragment getCurrentPage() {
        return webFragments.get(viewPager.getCurrentItem());
    }

    /**
     * Stored records for the tag are deleted only when the in-memory list is non-empty; then one
     * record is built per page from that page's current address.
     */
    public void saveTabs() {
        if (!viewReady()) return;
        // update urls in pageRecords
        if (pageRecords.get().size() > 0) {
            pageRecords.get().clear();
            presenter.deletePageRecords(tag);
        }
        for (int i = 0; i < webFragments.size(); i++) {
            PageRecord pageRecord = new PageRecord();
            pageRecord.setTag(tag);
            pageRecord.setUrl(webFragments.get(i).getUrl());
            // When tabs exist, the title comes from the tab record at the same index; otherwise it
            // comes from the page itself.
            if (tabRecords.get().size() > 0)
                pageRecord.setTitle(tabRecords.get().get(i).getName());
            else
                pageRecord.setTitle(webFragments.get(i).getTitle());
            // custom page's script & word
            if (webFragments.get(i).isCustomScript()) {
                pageRecord.setCustom(webFragments.get(i).isCustomScript());
                pageRecord.setWord(webFragments.get(i).getScriptArg());
                pageRecord.setScript(webFragments.get(i).getScriptTemplate());
            }
            pageRecords.get().add(pageRecord);
        }
        presenter.savePageRecords(pageRecords.get());
        // The list is emptied once the presenter has saved it, so the next save starts fresh.
        pageRecords.get().clear();
    }

    @Override
    public void a(TabLayout.Tab tab) {
        postTabEvents();
    }

    /**
     * Reuses the single shared titleEvent from ModelsCache with titleOnly set, so in search mode
     * onTitleEvent stops after updating the title.
     */
    private void postTabEvents() {
        // post events
        // refresh current Tab's title and url
        ModelsCache.titleEvent.setTag(tag);
        ModelsCache.titleEvent.setTitleOnly(true);
        EventBus.a().d(ModelsCache.titleEvent);
    }

    @Override
    public void b(int position) {
        // Publishes the shared code event with 513, then resumes the page at the pager's current
        // item.
        ModelsCache.codeEvent.setCode(513);
        EventBus.a().d(ModelsCache.codeEvent);
        // resume the current page
        resumeCurrentPage();
    }

    @Override
    public void onSetCurrentItem() {
        postTabEvents();
    }

    public void goPrevious() {
        if (viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    public void goNext() {
        if (viewPager.getCurrentItem() != pagerAdapter.b()) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    /**
     * Clears the container and releases every page, but leaves the webFragments list itself
     * unchanged.
     */
    public void removeAllPages() {
        layoutQuark.removeAllViews();
        for (WebFragment webFragment : webFragments) {
            webFragment.release();
        }
    }

    /**
     * Takes effect only if called before initViews runs setupPages.
     */
    public void setCustomUrl(boolean state, String iUrl) {
        url = iUrl;
        singleUrlMode = state;
    }

    /**
     * Ignores events for other tags and updates only the first tab entity whose tag matches, then
     * returns. The title always comes from the current page. In search mode a title-only event
     * stops there; otherwise the icon, word and url come from searchInfo. Plain mode sets the
     * title and a fixed icon string whatever titleOnly says.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onTitleEvent(TitleEvent event) {
        if (!event.getTag().equals(tag)) return;
        for (TabEntity tab : ModelsCache.tabEntities) {
            if (tab.getTag().equals(tag)) {
                // reset title and url when searching
                if (searchInfo != null) {
                    // reset title
                    tab.setTitle(getCurrentPage().getTitle());
                    if (event.isTitleOnly()) return;
                    // search icon
                    tab.setIcon(searchInfo.getIcon());
                    // search word
                    tab.setWord(searchInfo.getWord());
                    // search url
                    tab.setUrl(searchInfo.getUrl());
                } else {
                    // set title and icon
                    tab.setTitle(getCurrentPage().getTitle());
                    tab.setIcon(getString(R.string.bg));
                }
                return;
            }
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void a(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    @Override
    public void c(TabLayout.Tab tab) {

    }

    @Override
    public void permissionGranted(String permission) {

    }

    @Override
    public void permissionDenied(String permission) {

    }

    @Override
    public void permissionDeniedWithNeverAsk(String permission) {

    }
}
