/*
 * Hosts the browsing-history screen: it puts an injected history fragment into its frame, wires
 * the title bar's two buttons, and talks to the rest of the feature only through the history bus.
 * register() has to run before initView(), because it injects the business object and fragment
 * that the bus registration and loadRootFragment use. unRegister() reverses register(): it drops
 * the response observer, then destroys and unregisters the business object. Results posted on the
 * bus come back to onResultHandle, where the "finishedHistory" code closes the screen.
 */
package com.bririlin.search.via.ui.activity;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.kunminx.architecture.business.bus.Result;
import com.bririlin.search.R;
import com.bririlin.search.common.view.activity.BaseActivity;
import com.bririlin.search.common.view.layout.TitleView;
import com.bririlin.search.dagger.component.activity.DaggerHistoryActivityComponent;
import com.bririlin.search.dagger.module.activity.HistoryActivityModule;
import com.bririlin.search.databinding.ActivityHistoryBinding;
import com.bririlin.search.via.business.HistoryBusiness;
import com.bririlin.search.via.business.bus.HistoryBus;
import com.bririlin.search.via.ui.fragment.HistoryFragment;

import javax.inject.Inject;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> implements TitleView.onButtonsClickListener{

    @Inject
    HistoryBusiness historyBusiness;

    @Inject
    HistoryFragment historyFragment;

    @Override
    protected String[] initPermissions() {
        // Asks for external storage read and write access, the only permissions this screen lists.
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    protected void permissionDenied() {

    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_history;
    }

    @Override
    protected void onResultHandle(Result result) {
        // The result code is cast to String, so a non-String code throws ClassCastException; any
        // code other than "finishedHistory" is ignored.
        switch ((String)result.getResultCode()){
            case "finishedHistory":
                this.finish();
                break;
        }
    }

    @Override
    protected void register() {
        //Dagger
        DaggerHistoryActivityComponent.builder()
                .historyActivityModule(new HistoryActivityModule(this))
                .build()
                .inject(this);

        // Both registrations depend on the inject() call just above; before it, historyBusiness
        // would still be null.
        HistoryBus.registerResponseObserver(this);
        HistoryBus.registerRequestHandler(historyBusiness);
    }

    @Override
    protected void unRegister() {
        HistoryBus.unregisterResponseObserver(this);

        // The null check makes a second teardown a no-op, because the first pass clears the field.
        if (historyBusiness != null){
            historyBusiness.onDestroy();
            HistoryBus.unregisterRequestHandler(historyBusiness);
            historyBusiness = null;
        }

    }

    @Override
    protected void initView() {
        // historyFragment is only set by injection in register(), so this runs after it.
        loadRootFragment(R.id.frame_history,historyFragment);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        dataBinding.titleViewHistory.setOnButtonsClickListener(this);
    }

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    protected Drawable getDrawableBar() {
        return null;
    }

    @Override
    public boolean isUseFragment() {
        return true;
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onRightClick(View v) {
        // Clearing needs a tap on the confirm action while the Snackbar is shown for 3000 ms; if
        // it times out, history stays as it is.
        Snackbar.make(dataBinding.frameHistory, getString(R.string.clean_history), 3000).setAction(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear request goes through the bus, so it reaches whichever handler is
                // registered there rather than this activity's field.
                HistoryBus.history().cleanHistory();
            }
        }).show();

    }

}
