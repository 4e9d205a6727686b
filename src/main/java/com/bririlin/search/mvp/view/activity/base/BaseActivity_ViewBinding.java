/*
 * ButterKnife binding for BaseActivity; it only resolves the colour resource into mColor, so
 * unbind has nothing to release.
 */
package com.bririlin.search.mvp.view.activity.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.bririlin.search.R;

public class BaseActivity_ViewBinding implements Unbinder {
  @Deprecated
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this(target, source.getContext());
  }

  public BaseActivity_ViewBinding(BaseActivity target, Context context) {
    target.mColor = ContextCompat.getColor(context, R.color.aj);
  }

  @Override
  public void unbind() {
  }
}
