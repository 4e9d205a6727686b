/*
 * Butter Knife binding for ModelActivity: the constructor finds the title bar and floating button
 * in source by id, casts them and fails if either is missing. unbind nulls them and this binding's
 * target, and throws if called twice.
 */
package com.bririlin.search.mvp.view.activity;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.internal.Utils;

import com.bririlin.search.R;
import com.bririlin.search.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ModelActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ModelActivity target;

    public ModelActivity_ViewBinding(ModelActivity target, View source) {
        super(target, source.getContext());
        this.target = target;
        target.titleBarCommon = Utils.findRequiredViewAsType(source, R.id.gr, "field 'titleBarCommon'", CommonTitleBar.class);
        target.floatingActionButtonModel = Utils.findRequiredViewAsType(source, R.id.bs, "field 'floatingActionButtonModel'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        ModelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleBarCommon = null;
        target.floatingActionButtonModel = null;
        // Own fields are cleared before the base binding unbinds its part.
        super.unbind();
    }

}
