/*
 * Wraps an X5WebView in an AgentWebX5, built in initViews, to make a single browser page. It
 * tracks the address to load and any per-page injected script, and reports title changes to its
 * parent QuarkFragment as a TitleEvent. The parent drives it through setUrl, setPendingUrl,
 * loadUrl, pause, resume and release; setPendingUrl holds a load back until the view exists and
 * the page becomes visible. pendingUrl holds the next address before a load and is overwritten
 * with each finished address, so getUrl reports the last loaded page. A custom script template is
 * filled with the escaped word and runs once after the requested page finishes.
 */
package com.bririlin.search.mvp.view.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bririlin.search.R;
import com.bririlin.search.agent.AgentWebX5;
import com.bririlin.search.agent.DefaultWebClient;
import com.bririlin.search.agent.f;
import com.bririlin.search.agent.k;
import com.bririlin.search.app.common.ModelsCache;
import com.bririlin.search.app.common.QuarkScriptInterface;
import com.bririlin.search.app.constant.Constants;
import com.bririlin.search.app.custom.imageview.RotateImageView;
import com.bririlin.search.app.custom.webview.QuarkWebViewClient;
import com.bririlin.search.app.custom.webview.X5WebView;
import com.bririlin.search.app.event.PreferenceEvent;
import com.bririlin.search.di.component.fragment.DaggerWebComponent;
import com.bririlin.search.di.module.fragment.WebModule;
import com.bririlin.search.mvp.presenter.WebPresenter;
import com.bririlin.search.mvp.view.fragment.base.BaseFragment;
import com.bririlin.search.mvp.view.iview.IWebView;
import com.tencent.smtt.sdk.WebView;

import dagger.Lazy;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebFragment extends BaseFragment<WebPresenter> implements f.b, k, QuarkWebViewClient.OnPageListener, IWebView {

    @BindView(R.id.d0)
    FrameLayout layoutWeb;
    @BindView(R.id.d1)
    LinearLayout layoutWebRoot;
    @BindView(R.id.cy)
    LinearLayout layoutTitle;
    @BindView(R.id.gg)
    TextView textViewTab;
    @BindView(R.id.cm)
    RotateImageView imageViewState;
    @Inject
    Lazy<QuarkWebViewClient> pageListener;

    private X5WebView webView;
    private AgentWebX5 agent;

    /**
     * pendingUrl is both the address to load next and, after updateSecurityIcon, the last finished
     * address.
     */
    private String pendingUrl, title, scriptArg, scriptTemplate;
    /**
     * hasPendingLoad marks a setPendingUrl call still waiting to run; scriptInjected blocks a
     * second injection until setScriptTemplate resets it; hideTitle is read once, in
     * injectDependencies.
     */
    private boolean hideTitle = false, hasPendingLoad = false, customScript = false, scriptInjected = false;

    /**
     * Hiding the page pauses it; in either case a waiting pending load is tried, and it runs only
     * when the view is ready.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            pause();
        }
        loadPendingUrl();
    }

    private void loadPendingUrl() {
        if (hasPendingLoad && viewReady()) {
            // The flag is cleared before loading so that the same pending address loads only once.
            hasPendingLoad = false;
            loadUrl(pendingUrl);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.az;
    }

    @Override
    protected void injectDependencies() {
        DaggerWebComponent.builder()
                .webModule(new WebModule(this))
                .build()
                .inject(this);
        // setHideTitle only changes the field, so it must be called before this runs; the web view
        // is created here so that it exists before initViews hands it to the agent.
        layoutTitle.setVisibility(hideTitle ? View.GONE : View.VISIBLE);
        webView = new X5WebView(getContext());
    }

    @Override
    protected void initViews() {
        // agent
        if (TextUtils.isEmpty(pendingUrl))
            pendingUrl = ModelsCache.homeUrl;
        // An empty pendingUrl falls back to the home URL before being passed as the last step of
        // the builder chain.
        agent = AgentWebX5.a(this)
                .a(layoutWeb, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .a()
                .a(webView)
                .a(pageListener.get())
                .a((f.b) this)
                .a(R.mipmap.b)
                .a(DefaultWebClient.OpenOtherPageWays.ASK)
                .a((k) this)
                .a()
                .c()
                .b()
                .a()
                .a(pendingUrl);
        // The interface name quarkScript matches the window.quarkScript object that the pause
        // script calls.
        agent.f()
                .a("quarkScript", new QuarkScriptInterface(agent));
    }

    @Override
    protected boolean useLazyLoad() {
        return true;
    }

    @Override
    protected void initListeners() {
        pageListener.get().setOnPageListener(this);
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return pendingUrl;
    }

    public String getScriptArg() {
        return scriptArg;
    }

    public String getScriptTemplate() {
        return scriptTemplate;
    }

    public boolean isCustomScript() {
        return customScript;
    }

    /**
     * Resetting scriptInjected lets the new script run after the next finished load.
     */
    public void setScriptTemplate(boolean state, String script) {
        customScript = state;
        scriptTemplate = script;
        scriptInjected = false;
    }

    /**
     * Loads at once when the view already exists; otherwise the load waits for the next
     * setUserVisibleHint call.
     */
    public void setPendingUrl(String url) {
        hasPendingLoad = true;
        pendingUrl = url;
        if (viewCreated)
            loadPendingUrl();
    }

    /**
     * Only stores the address; nothing is loaded until initViews or a later load call.
     */
    public void setUrl(String url) {
        pendingUrl = url;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyParent();
    }

    public void setScriptArg(String arg) {
        scriptArg = arg;
    }

    /**
     * The home page shows no address and no spinning refresh icon; updateSecurityIcon stops the
     * spin when the page finishes.
     */
    @Override
    public void onPageStarted(String url) {
        if (!url.equals(ModelsCache.homeUrl)) {
            // change state icon
            textViewTab.setText(url);
            imageViewState.setImageDrawable(getResources().getDrawable(R.drawable.ic_page_refresh_normal));
            imageViewState.startRotate();
        }
    }

    @Override
    public void onPageFinished(String url) {
        // This comparison runs before updateSecurityIcon overwrites pendingUrl, and a finish for
        // any other address turns the custom script off for this page.
        if (!pendingUrl.equals(url)) {
            // not the requested url: skip the custom script
            customScript = false;
        }
        // change state icon
        updateSecurityIcon(url);
        // The template is a format string that receives the escaped word. Injection needs both the
        // template and the word to be non-empty, and it happens only once.
        if (customScript && !scriptInjected) {
            if (!TextUtils.isEmpty(scriptTemplate)
                    && !TextUtils.isEmpty(scriptArg)) {
                agent.g().a("javascript:" + String.format(scriptTemplate, escapeScriptArg(scriptArg)));
                scriptInjected = true;
            }
        }
    }

    /*--- Public Methods ---*/

    public void loadUrl(String url) {
        // The raw address serves as the title until the page reports its own title through the
        // title callback below.
        setTitle(url);
        pendingUrl = url;
        resume();
        agent.g().a(pendingUrl);
    }

    public void loadHome() {
        loadUrl(ModelsCache.homeUrl);
    }

    public void goBack() {
        agent.d().b().goBack();
    }

    public void goForward() {
        agent.d().b().goForward();
    }

    public void reload() {
        // Marking the script as injected keeps a reload from running the custom script again.
        scriptInjected = true;
        agent.d().b().reload();
    }

    public boolean canGoBack() {
        return agent != null && agent.d().b().canGoBack();
    }

    public boolean canGoForward() {
        return agent != null && agent.d().b().canGoForward();
    }

    /**
     * onPause is called even before the agent exists. The script pauses every video element, or
     * calls pauseX5Video on the quarkScript interface when the page has none.
     */
    public void pause() {
        onPause();
        if (agent == null) return;
        // pause video
        agent.g().a("javascript:var x5Video=document.getElementsByTagName('video'); " +
                "if (x5Video.length<=0) window.quarkScript.pauseX5Video(); " +
                "else for(var i=0;i<x5Video.length;i++){x5Video[i].pause()};");
        agent.b().b();
    }

    public void resume() {
        onResume();
        if (agent == null) return;
        agent.b().a();
    }

    /**
     * Pages whose agent was never built are skipped entirely, including the onDestroy call.
     */
    public void release() {
        if (agent == null) return;
        pause();
        layoutWeb.removeAllViews();
        agent.i();
        onDestroy();
    }

    public void setHideTitle(boolean state) {
        hideTitle = state;
    }

    @Override
    public Resources getAppResources() {
        return getResources();
    }

    /*--- Private Methods ---*/

    private static String escapeScriptArg(String arg) {
        StringBuilder sb = new StringBuilder(arg.length());
        for (int i = 0; i < arg.length(); i++) {
            char c = arg.charAt(i);
            if (Character.isLetterOrDigit(c) || c == ' ') {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    private void updateSecurityIcon(String url) {
        // Picks the https icon when the url starts with URL_SCHEMES[1], stops the spin, and
        // records the finished address as pendingUrl.
        imageViewState.setImageDrawable(url.startsWith(Constants.URL_SCHEMES[1]) ? getResources().getDrawable(R.drawable.ic_https) :
                getResources().getDrawable(R.drawable.ic_http));
        imageViewState.stopRotate();
        pendingUrl = url;
    }

    /*--- AgentWeb Listeners ---*/

    @Override
    public void a(String url) {
        com.ljy.devring.f.c.b.a(getString(R.string.b2) + url);
    }

    @Override
    public void a(String failingUrl, String description, String failType, Throwable throwable) {
        com.ljy.devring.f.c.b.a(getString(R.string.b1));
    }

    @Override
    public void a(WebView view, String title) {
        // Stores the page's title, which also notifies the parent, and shows it in the title bar.
        setTitle(title);
        textViewTab.setText(title);
    }

    // notify parent to update tab
    private void notifyParent() {
        // A page not nested in a parent fragment reports nothing; when there is a parent, it must
        // be a QuarkFragment for the cast to work.
        if (getParentFragment() == null) return;
        ModelsCache.titleEvent.setTitleOnly(true);
        ModelsCache.titleEvent.setTag(((QuarkFragment) getParentFragment()).getFragmentTag());
        EventBus.a().d(ModelsCache.titleEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreferenceEvent(PreferenceEvent event) {
        // Ignored until injectDependencies has created the web view.
        if (webView == null) return;
        if (event.getKey().equals(getString(R.string.b8))) {
            webView.setFontSize();
        } else if (event.getKey().equals(getString(R.string.cd))) {
            webView.setUserAgent();
        } else if (event.getKey().equals(getString(R.string.bd))) {
            if (presenter == null) return;
            String[] srcArray = getResources().getStringArray(R.array.d);
            // A position equal to the array length selects the custom home page; for example, with
            // three entries, 3 means custom and 1 picks the second entry.
            int pos = presenter.getHomePageIndex();
            // if custom, just use it
            ModelsCache.homeUrl = srcArray.length == pos ? presenter.getCustomHomePage() : getResources()
                    .getStringArray(R.array.d)[presenter.getHomePageIndex()];
        }
    }

    @Override
    public void onSaveState(Bundle savedInstanceState) {

    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public boolean isUseEventBus() {
        return true;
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
