/*
 * Butter Knife binding for SettingsActivity: the constructor finds the required title bar by id
 * and assigns it, and unbind nulls it and the target.
 */
package com.bririlin.search.mvp.view.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.bririlin.search.R;
import com.bririlin.search.mvp.view.activity.base.BaseActivity_ViewBinding;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {

    private SettingsActivity target;

    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        super(target, source.getContext());
        this.target = target;
        target.titleBarCommon = Utils.findRequiredViewAsType(source, R.id.gr, "field 'titleBarCommon'", CommonTitleBar.class);
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // A null target means the binding was already unbound, so a second unbind call fails at
        // once with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleBarCommon = null;
        super.unbind();
    }

}
