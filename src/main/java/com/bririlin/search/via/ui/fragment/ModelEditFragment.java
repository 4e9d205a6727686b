/*
 * Edit form for a single ModelTable, used both to create a model and to change one. The table
 * arrives as a sticky EventBus event in onModel, because isUseEventBus returns true. The right
 * title button copies the form back into that same object and sends it to ModelBus. The
 * "updateModelEdit" reply then shows a toast and returns to the models list. The left button
 * returns without saving, and the tips icon opens a local help page in WebActivity.
 */
package com.bririlin.search.via.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.other.toast.RingToast;
import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.common.view.fragment.BaseFragment;
import com.bririlin.search.common.view.layout.TitleView;
import com.bririlin.search.databinding.FragmentModelEditBinding;
import com.bririlin.search.via.business.bus.ModelBus;
import com.bririlin.search.via.ui.activity.WebActivity;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModelEditFragment extends BaseFragment<FragmentModelEditBinding> implements TitleView.onButtonsClickListener, View.OnClickListener {

    private ModelTable modelTable;

    public static ModelEditFragment newInstance() {
        return new ModelEditFragment();
    }

    @Override
    protected String[] initPermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Casts the result code to String, so a non-String code throws. Any code other than
     * "updateModelEdit" is ignored.
     */
    @Override
    public void onResultHandle(Result result) {
        switch ((String) result.getResultCode()) {
            case "updateModelEdit":
                // The result object is unboxed as a boolean, so it must be a non-null Boolean.
                RingToast.show((boolean) result.getResultObject() ? R.string.success_operation : R.string.fail_operation);
                ModelBus.model().showModelsFragment();
        }
    }

    @Override
    protected void register() {
        ModelBus.registerResponseObserver(this);
    }

    @Override
    protected void unRegister() {
        ModelBus.unregisterResponseObserver(this);
    }

    @Override
    protected void initView() {
        // updateView dereferences modelTable, so the sticky ModelTable must already have been
        // delivered through onModel when this runs.
        updateView();
    }

    @Override
    protected void initData() {
        // Binds the same object that onRightClick later writes into and sends for saving.
        dataBinding.setModel(modelTable);
    }

    @Override
    protected void initEvent() {
        dataBinding.titleViewModelEdit.setOnButtonsClickListener(this);
        dataBinding.imageViewTips.setOnClickListener(this);
    }

    @Override
    public Context getFragmentContext() {
        return getContext();
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public FragmentManager getQuarkFragmentManager() {
        return getChildFragmentManager();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onModel(ModelTable modelTable) {
        // Because the subscription is sticky, a ModelTable posted before this fragment registered
        // is still delivered, on the main thread.
        this.modelTable = modelTable;
    }

    private void updateView() {
        // TextUtils.isEmpty is true for both null and "". A new table with no name gets the
        // create_model title, while a table named "News" gets model_edit formatted with "News".
        dataBinding.titleViewModelEdit.setTitle(TextUtils.isEmpty(modelTable.getName()) ? getString(R.string.create_model) : getString(R.string.model_edit, modelTable.getName()));
    }

    @Override
    public void onLeftClick(View view) {
        hideSoftInput();
        ModelBus.model().showModelsFragment();
    }

    @Override
    public void onRightClick(View view) {
        // requireNonNull throws rather than storing a missing text. The setters change the shared
        // modelTable before the bus call, so the object stays changed even if saving fails.
        modelTable.setName(Objects.requireNonNull(dataBinding.editTextName.getText()).toString());
        modelTable.setUrl(Objects.requireNonNull(dataBinding.editTextUrl.getText()).toString());
        modelTable.setIconUrl(Objects.requireNonNull(dataBinding.editTextIconUrl.getText()).toString());
        modelTable.setScript(Objects.requireNonNull(dataBinding.editTextScript.getText()).toString());
        modelTable.setScriptEnabled(dataBinding.checkboxScript.isChecked());
        ModelBus.edit().createOrUpdateModel(modelTable);
    }

    /**
     * Only imageViewTips is registered with this listener, so there is no id check.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("webPagerUrl", "file:///android_asset/tips.html");
        startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_model_edit;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    protected void permissionDenied() {

    }

}
