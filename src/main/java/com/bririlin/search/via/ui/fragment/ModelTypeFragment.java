/*
 * Shows the list of model types in a RecyclerView where rows can be dragged to reorder, edited,
 * deleted or added. register builds the Dagger component, which fills the adapter, layout manager
 * and lazy dialog before ModelBus starts delivering replies. initView and initData rely on those
 * fields being set. Every change goes out through ModelBus.type(), and replies come back through
 * onResultHandle: "loadModelType" replaces the adapter's data, "updateModelTypeList" shows a toast
 * and reloads, and "dismissModelTypeDialog" closes the dialog. Tapping a row posts it as a sticky
 * EventBus event and switches to the models fragment. isUseEventBus is false because this fragment
 * only posts events and never subscribes.
 */
package com.bririlin.search.via.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.other.toast.RingToast;
import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.common.view.fragment.BaseFragment;
import com.bririlin.search.common.view.layout.TitleView;
import com.bririlin.search.dagger.component.fragment.DaggerModelTypeFragmentComponent;
import com.bririlin.search.dagger.module.fragment.ModelTypeFragmentModule;
import com.bririlin.search.databinding.FragmentModelTypeBinding;
import com.bririlin.search.via.business.bus.MainBus;
import com.bririlin.search.via.business.bus.ModelBus;
import com.bririlin.search.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;
import com.bririlin.search.via.ui.dialog.ModelTypeDialog;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ModelTypeFragment extends BaseFragment<FragmentModelTypeBinding> implements BaseQuickAdapter.OnItemClickListener, OnItemDragListener, BaseQuickAdapter.OnItemChildClickListener, TitleView.onButtonsClickListener, View.OnClickListener {

    @Inject
    LinearLayoutManager linearLayoutManager;

    /**
     * Lazy, so the dialog is built on the first get() and the edit, add and dismiss paths all
     * share that one instance.
     */
    @Inject
    Lazy<ModelTypeDialog> modelTypeDialogLazy;

    @Inject
    ModelTypeRecyclerViewAdapter modelTypeRecyclerViewAdapter;

    public static ModelTypeFragment newInstance() {
        return new ModelTypeFragment();
    }

    @Override
    protected String[] initPermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public void onResultHandle(Result result) {
        switch ((String) result.getResultCode()) {
            case "loadModelType":
                // Unchecked cast: the reply object must be a List of ModelTypeTable. setNewData
                // replaces the whole list rather than merging into it.
                modelTypeRecyclerViewAdapter.setNewData((List<ModelTypeTable>) result.getResultObject());
                break;
            case "updateModelTypeList":
                RingToast.show((boolean) result.getResultObject() ? R.string.success_operation : R.string.fail_operation);
                // Reloads from the source after any save, sort or delete instead of patching the
                // adapter. A successful or failed change both end with the list showing what was
                // actually stored.
                ModelBus.type().loadType();
                break;
            case "dismissModelTypeDialog":
                modelTypeDialogLazy.get().dismiss();
                break;
        }
    }

    @Override
    protected void register() {
        // Injection happens here, before registering with ModelBus, so a reply can never reach
        // onResultHandle while modelTypeRecyclerViewAdapter or modelTypeDialogLazy is still null.
        DaggerModelTypeFragmentComponent.builder().modelTypeFragmentModule(new ModelTypeFragmentModule(this)).build().inject(this);
        ModelBus.registerResponseObserver(this);
    }

    @Override
    protected void unRegister() {
        // Only the bus observer is removed; the injected fields stay set.
        ModelBus.unregisterResponseObserver(this);
    }

    @Override
    protected void initView() {
        dataBinding.titleViewModelType.setTitle(getString(R.string.model_type));
        dataBinding.recyclerViewModelType.setLayoutManager(linearLayoutManager);
        dataBinding.recyclerViewModelType.setAdapter(modelTypeRecyclerViewAdapter);
    }

    @Override
    protected void initData() {
        // ItemDragAndSwipeCallback links the adapter to ItemTouchHelper. Attaching the helper to
        // the RecyclerView is what makes drag gestures reach the adapter.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(modelTypeRecyclerViewAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(dataBinding.recyclerViewModelType);
        // Drags begin from the row's imageView_move view.
        modelTypeRecyclerViewAdapter.enableDragItem(itemTouchHelper, R.id.imageView_move, true);
        // Requests the first load; the list is filled only when the "loadModelType" reply arrives.
        ModelBus.type().loadType();
    }

    @Override
    protected void initEvent() {
        modelTypeRecyclerViewAdapter.setOnItemClickListener(this);
        modelTypeRecyclerViewAdapter.setOnItemDragListener(this);
        modelTypeRecyclerViewAdapter.setOnItemChildClickListener(this);
        dataBinding.titleViewModelType.setOnButtonsClickListener(this);
        dataBinding.floatingActionButtonAddModelType.setOnClickListener(this);
        dataBinding.recyclerViewModelType.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the add button while the user drags the list and shows it again once
                // scrolling stops. SETTLING, the fling after a release, leaves it as it is.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        dataBinding.floatingActionButtonAddModelType.hide();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        dataBinding.floatingActionButtonAddModelType.show();
                        break;
                }
            }
        });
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

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ModelTypeTable modelTypeTable = (ModelTypeTable) adapter.getData().get(position);
        // postSticky keeps this as the last ModelTypeTable event, so the models fragment still
        // receives it if it subscribes after this post.
        EventBus.getDefault().postSticky(modelTypeTable);
        ModelBus.model().showModelsFragment();
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
        // Sends the adapter's whole current list together with the drop position, and the
        // "updateModelTypeList" reply then triggers a reload.
        ModelBus.type().sortModelType(modelTypeRecyclerViewAdapter.getData(), position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Called before any branch, so it also runs for child views other than edit and delete.
        MainBus.main().autoSize();
        switch (view.getId()) {
            case R.id.imageView_edit:
                // Sets which table the shared dialog edits before showing it. Both calls use the
                // same Lazy, so they act on one dialog.
                modelTypeDialogLazy.get().setModelTypeTable((ModelTypeTable) adapter.getData().get(position));
                modelTypeDialogLazy.get().show(getChildFragmentManager(), ModelTypeDialog.class.getName());
                break;
            case R.id.imageView_delete:
                ModelTypeTable modelTypeTable = (ModelTypeTable) adapter.getData().get(position);
                // Nothing is deleted unless the user taps confirm within the 3000 ms the Snackbar
                // stays on screen. The tapped table is captured for the confirm action.
                Snackbar.make(dataBinding.layoutModelType, getString(R.string.delete_model_type, modelTypeTable.getName()), 3000).setAction(getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ModelBus.type().deleteModelType(modelTypeTable);
                    }
                }).show();
                break;
        }
    }

    @Override
    public void onLeftClick(View view) {
        // Closes the whole model screen instead of stepping back through fragments.
        ModelBus.type().finishModelActivity();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.floatingActionButtonAddModelType:
                // Shows the same lazily built dialog used for editing rows, under the same tag.
                modelTypeDialogLazy.get().show(getChildFragmentManager(), ModelTypeDialog.class.getName());
                break;
        }
    }

    @Override
    protected void permissionDenied() {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_model_type;
    }

}
