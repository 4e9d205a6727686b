/*
 * Base class for the app's activities. onCreate locks the screen to portrait and sets a
 * translucent window format. It then inflates and binds the subclass layout and calls the subclass
 * hooks in a fixed order. Subclasses supply the layout id and the setup and injection steps. The
 * presenter field is not assigned here; when a subclass sets it, onDestroy detaches and clears it,
 * along with the view bindings.
 */
package com.bririlin.search.mvp.view.activity.base;

import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindColor;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ljy.devring.a.a.f;
import com.bririlin.search.R;
import com.bririlin.search.mvp.presenter.base.BasePresenter;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements f {
    /**
     * Filled from the colour resource by the generated binding when ButterKnife.bind runs, so it
     * is unset if no layout is inflated.
     */
    @BindColor(R.color.aj) protected int mColor;
    protected P presenter;
    protected Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // A layout id of 0 means the subclass sets no content view, so binding is skipped and
        // unbinder stays null.
        if(getLayoutId() != 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
        // The hooks run in this order: status bar, views, listeners, data, then injection.
        // Anything injected is therefore not yet available in the earlier hooks.
        initStatusBar();
        initViews(savedInstanceState);
        initListeners();
        initData(savedInstanceState);
        injectComponent();
    }

    protected void initStatusBar() {
        // The bar drawable is loaded once and passed to each drawable setter of the chained call
        // that follows.
        Drawable drawable = getResources().getDrawable(R.drawable.bg_bar);
        com.a.a.a.a_2.a.a(this)
                .a(true)
                .a(drawable)
                .b(drawable)
                .b(true)
                .c(true)
                .c(drawable)
                .c(drawable)
                .a()
                .a();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching first lets the presenter drop its link to this view, and nulling the field
        // stops any later use after destruction.
        if(presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        // unbinder is null when getLayoutId returned 0, because no binding happened.
        if(unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public boolean isUseFragment() {
        return true;
    }

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initListeners();

    protected abstract void injectComponent();
}
