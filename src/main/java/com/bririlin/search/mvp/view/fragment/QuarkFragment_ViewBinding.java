/*
 * Links QuarkFragment's three view fields to views in its inflated layout and clears them again;
 * the constructor binds them, and unbind may be called only once.
 */
package com.bririlin.search.mvp.view.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bririlin.search.R;
import com.bririlin.search.app.custom.viewpager.QuarkViewPager;

public class QuarkFragment_ViewBinding implements Unbinder {
  private QuarkFragment target;

  public QuarkFragment_ViewBinding(QuarkFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.layoutQuark = Utils.findRequiredViewAsType(source, R.id.cu, "field 'layoutQuark'", RelativeLayout.class);
    target.tabLayoutQuark = Utils.findRequiredViewAsType(source, R.id.fh, "field 'tabLayoutQuark'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.h8, "field 'viewPager'", QuarkViewPager.class);
  }

  @Override
  public void unbind() {
    QuarkFragment target = this.target;
    // A second unbind throws because the first set target to null; nulling the fields is what lets
    // QuarkFragment's viewPager checks see that the views are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutQuark = null;
    target.tabLayoutQuark = null;
    target.viewPager = null;
  }
}
