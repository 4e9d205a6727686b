/*
 * Links WebFragment's five view fields to views in its inflated layout when constructed, and sets
 * them back to null on unbind, which may happen only once.
 */
package com.bririlin.search.mvp.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bririlin.search.R;
import com.bririlin.search.app.custom.imageview.RotateImageView;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view
    // there has another type.
    target.layoutWeb = Utils.findRequiredViewAsType(source, R.id.d0, "field 'layoutWeb'", FrameLayout.class);
    target.layoutWebRoot = Utils.findRequiredViewAsType(source, R.id.d1, "field 'layoutWebRoot'", LinearLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.cy, "field 'layoutTitle'", LinearLayout.class);
    target.textViewTab = Utils.findRequiredViewAsType(source, R.id.gg, "field 'textViewTab'", TextView.class);
    target.imageViewState = Utils.findRequiredViewAsType(source, R.id.cm, "field 'imageViewState'", RotateImageView.class);
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    // A second call throws because the first cleared target; after it, the fragment's view fields
    // are null, so any code that touches them needs the views bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutWeb = null;
    target.layoutWebRoot = null;
    target.layoutTitle = null;
    target.textViewTab = null;
    target.imageViewState = null;
  }
}
