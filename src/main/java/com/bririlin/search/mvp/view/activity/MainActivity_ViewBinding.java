/*
 * Binds MainActivity's view fields to the views with matching ids under the source view through
 * ButterKnife's Utils, failing with the quoted field name when a required view is missing or of
 * the wrong type; unbind sets the same fields back to null.
 */
package com.bririlin.search.mvp.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.bririlin.search.R;
import com.bririlin.search.app.custom.layout.MirrorSwipeBackLayout;
import com.bririlin.search.app.custom.layout.SlideLayout;
import com.bririlin.search.mvp.view.activity.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.frameMain = Utils.findRequiredViewAsType(source, R.id.bu, "field 'frameMain'", MirrorSwipeBackLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.cv, "field 'searchLayout'", SlideLayout.class);
    target.imageButtonSettings = Utils.findRequiredViewAsType(source, R.id.c9, "field 'imageButtonSettings'", ImageButton.class);
    target.imageButtonStack = Utils.findRequiredViewAsType(source, R.id.c_, "field 'imageButtonStack'", ImageButton.class);
    target.imageButtonRefresh = Utils.findRequiredViewAsType(source, R.id.c8, "field 'imageButtonRefresh'", ImageButton.class);
    target.imageButtonClose = Utils.findRequiredViewAsType(source, R.id.c7, "field 'imageButtonClose'", ImageButton.class);
    target.viewPageTab = Utils.findRequiredViewAsType(source, R.id.h9, "field 'viewPageTab'", ViewPager.class);
    target.layoutTabBar = Utils.findRequiredViewAsType(source, R.id.cw, "field 'layoutTabBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because the target was already set to null; the fields are nulled
    // before the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameMain = null;
    target.searchLayout = null;
    target.imageButtonSettings = null;
    target.imageButtonStack = null;
    target.imageButtonRefresh = null;
    target.imageButtonClose = null;
    target.viewPageTab = null;
    target.layoutTabBar = null;

    super.unbind();
  }
}
