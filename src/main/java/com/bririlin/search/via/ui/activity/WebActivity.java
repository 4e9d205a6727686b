/*
 * Shows one web page in an AgentWeb view placed inside the layoutWeb container, taking the address
 * from the "webPagerUrl" intent extra. initView creates the full-size layout parameters that
 * initData later hands to AgentWeb, and onDestroy releases the web view before the base teardown.
 * The title bar's left button closes the screen.
 */
package com.bririlin.search.via.ui.activity;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import com.kunminx.architecture.business.bus.Result;
import com.bririlin.search.R;
import com.bririlin.search.agent.AgentWeb;
import com.bririlin.search.common.view.activity.BaseActivity;
import com.bririlin.search.common.view.layout.TitleView;
import com.bririlin.search.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity<ActivityWebBinding> implements TitleView.onButtonsClickListener {
    private LinearLayoutCompat.LayoutParams layoutParams;
    private AgentWeb agentWeb;

    @Override
    protected String[] initPermissions() {
        return null;
    }

    @Override
    protected void onResultHandle(Result result) {

    }

    @Override
    protected void permissionDenied() {

    }

    @Override
    protected void register() {

    }

    @Override
    protected void unRegister() {

    }

    @Override
    protected void initView() {
        // initData reads this field when it attaches AgentWeb, so it must be set before then;
        // match-parent on both axes fills the container.
        layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initEvent() {
        dataBinding.titleViewWeb.setOnButtonsClickListener(this);
    }

    @Override
    protected Drawable getDrawableBar() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // agentWeb is null if the screen closes before initData has run, and cleanup is then
        // skipped. Otherwise the web view is destroyed and detached before super.onDestroy.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            dataBinding.layoutWeb.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and that null is what go() then
        // receives.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(dataBinding.layoutWeb, layoutParams)
                .useDefaultIndicator(R.color.colorAuxiliary)
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("webPagerUrl"));
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public boolean isUseFragment() {
        return false;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_web;
    }
}
