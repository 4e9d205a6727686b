/*
 * Runs one screen that swaps four fragments in a single container by page index: 0 the categories
 * fragment, 1 the list for one category, 2 the editor and 3 the web page. updateFragment is the
 * one switch point. It records the index, calls switchFragment to hide the old fragment and show
 * or add the new one, and sets the title text, save icon and floating button for that page. The
 * floating button, title-bar actions, the back key and two EventBus events move between pages. The
 * fragment tags and the index go into the instance state, so a recreated activity reattaches the
 * same fragments.
 */
package com.bririlin.search.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.bririlin.search.R;
import com.bririlin.search.dagger.component.activity.ModelComponent;
import com.bririlin.search.dagger.module.activity.ModelModule;
import com.bririlin.search.mvp.presenter.ModelPresenter;
import com.bririlin.search.mvp.model.db.entity.ModelBean;
import com.bririlin.search.mvp.model.db.entity.ModelSavedEvent;
import com.bririlin.search.mvp.view.iview.ModelView;
import com.bririlin.search.mvp.view.activity.base.BaseActivity;
import com.bririlin.search.mvp.view.fragment.ModelEditFragment;
import com.bririlin.search.mvp.view.fragment.ModelListFragment;
import com.bririlin.search.mvp.view.fragment.ModelsFragment;
import com.bririlin.search.mvp.view.fragment.WebFragment;
import com.bririlin.search.mvp.view.fragment.base.BaseFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModelActivity extends BaseActivity<ModelPresenter> implements View.OnClickListener, ModelView, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.gr)
    CommonTitleBar titleBarCommon;

    @BindView(R.id.bs)
    FloatingActionButton floatingActionButtonModel;

    /**
     * These are pages 0 to 3 of updateFragment in declaration order, and restoreFragments may swap
     * each one for the instance the fragment manager restored.
     */
    ModelsFragment modelsFragment;
    ModelListFragment modelListFragment;
    ModelEditFragment modelEditFragment;
    WebFragment webFragment;

    /**
     * Holds the fragment now shown, and stays null until the first switchFragment, which is how
     * switchFragment knows there is nothing to hide.
     */
    private BaseFragment currentFragment;
    /**
     * Saved under "index"; updateFragment stores an index outside 0 to 3 but switches nothing for
     * it.
     */
    private int currentIndex = 0; // 当前Fragment下标

    @Override
    protected int getLayoutId() {
        return R.layout.a3;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Injection runs here, before restoreFragments calls getClass() on all four fragment
        // fields, which must be non-null by then.
        ModelComponent.builder().modelModule(new ModelModule(this)).build().inject(this);
        // The save icon stays hidden except on page 2, where updateFragment makes it visible and
        // onClicked handles it as action 4.
        titleBarCommon.getRightImageButton().setVisibility(View.GONE);
        titleBarCommon.getRightImageButton().setImageResource(R.drawable.ic_save);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // restoreFragments ends in updateFragment either way, so on a fresh start this shows page
        // 0.
        restoreFragments(savedInstanceState);
    }

    @Override
    protected void injectComponent() {
        titleBarCommon.setListener(this);
        floatingActionButtonModel.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        // Requested again on every onResume and after every plain denial; only never-ask closes
        // the screen.
        presenter.requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    @Override
    public void permissionGranted(String permission) {

    }

    @Override
    public void permissionDenied(String permission) {
        initListeners();
    }

    @Override
    public void permissionDeniedWithNeverAsk(String permission) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initListeners();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveFragments(outState);
    }

    /**
     * Puts each non-null fragment's z() string under its class name, the same string
     * switchFragment passes as the tag when adding it, so restoreFragments can find the fragment
     * by tag.
     */
    private void saveFragments(Bundle outState) {
        if (modelsFragment != null) {
            outState.putString(modelsFragment.getClass().getName(), modelsFragment.z());
        }

        if (modelListFragment != null) {
            outState.putString(modelListFragment.getClass().getName(), modelListFragment.z());
        }

        if (modelEditFragment != null) {
            outState.putString(modelEditFragment.getClass().getName(), modelEditFragment.z());
        }

        if (webFragment != null) {
            outState.putString(webFragment.getClass().getName(), webFragment.z());
        }
        outState.putInt("index", currentIndex);
    }

    /**
     * 从一系列的Fragment中查找到已有的Fragment
     *
     * @param savedInstanceState 保存的实例
     */
    private void restoreFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt("index", 0);

            String strModelsFragment = savedInstanceState.getString(modelsFragment.getClass().getName());
            String strModelListFragment = savedInstanceState.getString(modelListFragment.getClass().getName());
            String strModelEditFragment = savedInstanceState.getString(modelEditFragment.getClass().getName());
            String strWebFragment = savedInstanceState.getString(webFragment.getClass().getName());

            // A field is replaced only if a tag was saved and the fragment manager still holds a
            // fragment under it, so the restored instance is reused instead of a second one being
            // added to the container.
            if (!TextUtils.isEmpty(strModelsFragment)) {
                ModelsFragment fragment = (ModelsFragment) getSupportFragmentManager().findFragmentByTag(strModelsFragment);
                if (fragment != null)
                    modelsFragment = fragment;
            }

            if (!TextUtils.isEmpty(strModelListFragment)) {
                ModelListFragment fragment = (ModelListFragment) getSupportFragmentManager().findFragmentByTag(strModelListFragment);
                if (fragment != null)
                    modelListFragment = fragment;
            }

            if (!TextUtils.isEmpty(strModelEditFragment)) {
                ModelEditFragment fragment = (ModelEditFragment) getSupportFragmentManager().findFragmentByTag(strModelEditFragment);
                if (fragment != null)
                    modelEditFragment = fragment;
            }

            if (!TextUtils.isEmpty(strWebFragment)) {
                WebFragment fragment = (WebFragment) getSupportFragmentManager().findFragmentByTag(strWebFragment);
                if (fragment != null)
                    webFragment = fragment;
            }
        }
        updateFragment(currentIndex);
    }

    /**
     * A fragment not yet added is added with its z() string as tag, and one already added is only
     * shown, with the previous fragment hidden in the same transaction. Passing the current
     * fragment does nothing. The user-visible hint then moves from the old fragment to the new
     * one.
     */
    private void switchFragment(BaseFragment fragment) {
        if (fragment == currentFragment)
            return;

        if (!fragment.isAdded()) {    // 已经创建了的Fragment不再创建
            // 先判断是否被add过
            if (currentFragment == null) {
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(R.id.bv, fragment, fragment.z()).c();
            } else {
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).hide(currentFragment).add(R.id.bv, fragment, fragment.z()).c();
            }
        } else {
            // Reached after recreation, when the restored fragment is already added but this
            // activity has shown nothing yet, so there is nothing to hide.
            if (currentFragment == null) {
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).show(fragment).c();
            } else {
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).hide(currentFragment).show(fragment).c();
            }
        }

        if (currentFragment != null) { // 隐藏当前的fragment
            currentFragment.setUserVisibleHint(false);
        }
        currentFragment = fragment;
        currentFragment.setUserVisibleHint(true);
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Action 2 steps back one page: categories finish with result 1027, the list goes to
        // categories, the editor to the list, and the web page to the editor.
        switch (action) {
            case 2: // 返回按钮
                if (currentFragment instanceof ModelsFragment) {
                    setResult(1027);
                    finish();
                } else if (currentFragment instanceof ModelListFragment) {
                    updateFragment(0);
                } else if (currentFragment instanceof ModelEditFragment) {
                    updateFragment(1);
                } else if (webFragment instanceof WebFragment) {
                    updateFragment(2);
                }
                break;
            case 4: // 保存按钮
                // The save icon shows only on page 2, so the pre-decrement below goes from 2 to 1.
                // The model is saved under the list's category, and the list is shown and
                // reloaded.
                modelEditFragment.saveModel(modelListFragment.getCategoryId());
                updateFragment(--currentIndex);
                modelListFragment.reloadList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back key leaves at page 0 without the 1027 result that the title-bar back sets; on
        // other pages it drops one index, e.g. from 3 (web page) to 2 (editor).
        if (currentIndex == 0) {
            super.onBackPressed();
        } else {
            currentIndex--;
            updateFragment(currentIndex);
        }
    }

    /**
     * Pages 0 and 1 show the floating button, and 2 and 3 hide it; only page 2 shows the save
     * icon. Page 1 takes its title from the list's category name, the others from string
     * resources.
     */
    public void updateFragment(int index) {
        currentIndex = index;
        switch (index) {
            case 0:
                switchFragment(modelsFragment);
                titleBarCommon.getCenterTextView().setText(getString(R.string.bh));
                titleBarCommon.getRightImageButton().setVisibility(View.GONE);
                if (!floatingActionButtonModel.isShown()) {
                    floatingActionButtonModel.show();
                }
                break;
            case 1:
                floatingActionButtonModel.show();
                switchFragment(modelListFragment);
                titleBarCommon.getCenterTextView().setText(modelListFragment.getCategoryName());
                titleBarCommon.getRightImageButton().setVisibility(View.GONE);
                if (!floatingActionButtonModel.isShown()) {
                    floatingActionButtonModel.show();
                }
                break;
            case 2:
                floatingActionButtonModel.hide();
                switchFragment(modelEditFragment);
                titleBarCommon.getCenterTextView().setText(getString(R.string.bi));
                titleBarCommon.getRightImageButton().setVisibility(View.VISIBLE);
                if (floatingActionButtonModel.isShown()) {
                    floatingActionButtonModel.hide();
                }
                break;
            case 3:
                floatingActionButtonModel.hide();
                switchFragment(webFragment);
                titleBarCommon.getCenterTextView().setText(getString(R.string.av));
                titleBarCommon.getRightImageButton().setVisibility(View.GONE);
                if (floatingActionButtonModel.isShown()) {
                    floatingActionButtonModel.hide();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so the fragment and title-bar calls here run on the UI thread;
     * the event's id and name go to the list, which is then shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModelFragmentlListener(ModelSavedEvent event) {
        modelListFragment.refreshModels(event.getId(), event.getName());
        updateFragment(1);
    }

    /**
     * A ModelBean posted on the bus is loaded into the editor, which then opens as page 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModelListFragmentListener(ModelBean model) {
        modelEditFragment.setModel(model);
        updateFragment(2);
    }

    @Override
    public void onClick(View v) {
        // Pages 2 and 3 hide the floating button, and clicks there do nothing.
        switch (currentIndex) {
            case 0: // 新增Model种类
                modelsFragment.showModelDialog();
                break;
            case 1: // 增加新的Model
                // The new model is created in the editor before the editor page is shown.
                modelEditFragment.createModel();
                updateFragment(2);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    public FragmentManager getModelFragmentManager() {
        return getSupportFragmentManager();
    }

    public Context getModelFragmentContext() {
        return ModelActivity.this;
    }

    /**
     * These let other code toggle the floating button; the next updateFragment sets it again for
     * the page.
     */
    @Override
    public void showFloatButton() {
        floatingActionButtonModel.show();
    }

    @Override
    public void hideFloatButton() {
        floatingActionButtonModel.hide();
    }

    /**
     * Opens the web page; both the back key and the title-bar back lead from it to the editor.
     */
    public void showTipsPage() {
        updateFragment(3);
    }
}
