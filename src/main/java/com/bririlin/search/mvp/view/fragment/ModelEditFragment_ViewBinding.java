/*
 * Binding for ModelEditFragment. The constructor looks up each required view by id with its
 * expected type and loads the two strings from resources. unbind clears the view fields so the
 * fragment no longer holds them. unbind may run only once; a second call throws because target has
 * already been cleared.
 */
package com.bririlin.search.mvp.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bririlin.search.R;

public class ModelEditFragment_ViewBinding implements Unbinder {
  private ModelEditFragment target;

  public ModelEditFragment_ViewBinding(ModelEditFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.textInputEditTextName = Utils.findRequiredViewAsType(source, R.id.bb, "field 'textInputEditTextName'", TextInputEditText.class);
    target.textInputEditTextUrl = Utils.findRequiredViewAsType(source, R.id.be, "field 'textInputEditTextUrl'", TextInputEditText.class);
    target.textInputEditTextIconUrl = Utils.findRequiredViewAsType(source, R.id.ba, "field 'textInputEditTextIconUrl'", TextInputEditText.class);
    target.textInputEditTextScript = Utils.findRequiredViewAsType(source, R.id.bc, "field 'textInputEditTextScript'", TextInputEditText.class);
    target.checkBoxScript = Utils.findRequiredViewAsType(source, R.id.ao, "field 'checkBoxScript'", CheckBox.class);
    target.imageViewTips = Utils.findRequiredViewAsType(source, R.id.ck, "field 'imageViewTips'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are read once from the source view's resources at bind time.
    target.test = res.getString(R.string.c8);
    target.placeholder = res.getString(R.string.bw);
  }

  @Override
  public void unbind() {
    ModelEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the check above.
    this.target = null;

    // Only the views are released; the strings test and placeholder keep their values.
    target.textInputEditTextName = null;
    target.textInputEditTextUrl = null;
    target.textInputEditTextIconUrl = null;
    target.textInputEditTextScript = null;
    target.checkBoxScript = null;
    target.imageViewTips = null;
  }
}
