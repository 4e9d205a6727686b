/*
 * Shows the models of one model type as a list that can be reordered by dragging, edited, deleted
 * and added to, and reports the results of those actions. The type arrives as a sticky EventBus
 * event in onModelType, which stores it in modelTypeTable and asks ModelBus to load its models.
 * ModelBus answers through onResultHandle: a "loadModels" result fills the adapter, and an
 * "updateModelsList" result shows a toast and resets the list for the stored type. Row, edit-icon
 * and add-button taps each post a sticky ModelTable and then open the edit screen through
 * ModelBus, so that screen can pick the posted model up.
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
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.common.view.fragment.BaseFragment;
import com.bririlin.search.common.view.layout.TitleView;
import com.bririlin.search.dagger.component.fragment.DaggerModelsFragmentComponent;
import com.bririlin.search.dagger.module.fragment.ModelsFragmentModule;
import com.bririlin.search.databinding.FragmentModelsBinding;
import com.bririlin.search.via.business.bus.ModelBus;
import com.bririlin.search.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The list's row clicks, drag events and child-view clicks, the title bar buttons and the add
 * button all report back to this one fragment.
 */
public class ModelsFragment extends BaseFragment<FragmentModelsBinding>
        implements BaseQuickAdapter.OnItemClickListener,
        OnItemDragListener,
        BaseQuickAdapter.OnItemChildClickListener,
        TitleView.onButtonsClickListener,
        View.OnClickListener {
    /**
     * Both fields are filled by the Dagger component built in register(); they are package-private
     * so the injector in this package can assign them.
     */
    @Inject
    LinearLayoutManager linearLayoutManager;
    @Inject
    ModelsRecyclerViewAdapter modelsRecyclerViewAdapter;

    /**
     * Type whose models are shown; set by onModelType and read for the title, for the reset after
     * an update, and as the parent id of a new model.
     */
    private ModelTypeTable modelTypeTable;

    public static ModelsFragment newInstance() {
        return new ModelsFragment();
    }

    /**
     * Asks for storage read and write access; the other fragments in this package return null
     * here.
     */
    @Override
    protected String[] initPermissions() {
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    /**
     * Result codes are compared as strings, so a code that matches no case is ignored. The result
     * object's type depends on the code: a List of ModelTable for "loadModels" and a boolean for
     * "updateModelsList".
     */
    @Override
    public void onResultHandle(Result result) {
        switch ((String) result.getResultCode()) {
            case "loadModels":
                modelsRecyclerViewAdapter.setNewData((List<ModelTable>) result.getResultObject());
                break;

            case "updateModelsList":
                // true shows the success message and false the failure message; the reset below
                // runs in both cases.
                RingToast.show(((boolean) result.getResultObject()) ? R.string.success_operation : R.string.fail_operation);
                ModelBus.model().resetModels(modelTypeTable);
                break;
        }
    }

    @Override
    protected void register() {
        // Injection runs before registering as an observer, so the adapter already exists when
        // onResultHandle is called.
        DaggerModelsFragmentComponent.builder()
                .modelsFragmentModule(new ModelsFragmentModule(this))
                .build()
                .inject(this);

        ModelBus.registerResponseObserver(this);
    }

    @Override
    protected void unRegister() {
        ModelBus.unregisterResponseObserver(this);
    }

    @Override
    protected void initView() {
        dataBinding.recyclerViewModels.setLayoutManager(linearLayoutManager);
        dataBinding.recyclerViewModels.setAdapter(modelsRecyclerViewAdapter);
    }

    @Override
    protected void initData() {
        // Uses modelTypeTable, which must already have been set by onModelType, because getName()
        // is called on it.
        dataBinding.titleViewModels.setTitle(modelTypeTable.getName());

        // Drag support: the callback wraps the adapter, and the helper attached to the
        // RecyclerView drives the moves.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(modelsRecyclerViewAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(dataBinding.recyclerViewModels);
        // Drags start from the view with id imageView_move in each row, not from the whole row;
        // true turns on starting the drag with a long press on that view.
        modelsRecyclerViewAdapter.enableDragItem(itemTouchHelper, R.id.imageView_move, true);
    }

    @Override
    protected void initEvent() {
        modelsRecyclerViewAdapter.setOnItemClickListener(this);
        modelsRecyclerViewAdapter.setOnItemDragListener(this);
        modelsRecyclerViewAdapter.setOnItemChildClickListener(this);
        dataBinding.titleViewModels.setOnButtonsClickListener(this);
        dataBinding.floatingActionButtonAddModel.setOnClickListener(this);
        // Hides the add button while the user drags the list and shows it again once scrolling
        // stops; the settling state leaves it as it is.
        dataBinding.recyclerViewModels.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        dataBinding.floatingActionButtonAddModel.hide();
                        break;

                    case RecyclerView.SCROLL_STATE_IDLE:
                        dataBinding.floatingActionButtonAddModel.show();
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
        // Returns the child fragment manager, so fragments opened through it are nested inside
        // this one.
        return getChildFragmentManager();
    }

    /**
     * 获取模型类型
     * @param modelTypeTable
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onModelType(ModelTypeTable modelTypeTable){
        // The type is stored before loading, because the "updateModelsList" handler and the add
        // button read it later.
        this.modelTypeTable = modelTypeTable;
        ModelBus.model().loadModels(modelTypeTable);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data is cast to ModelTable; position indexes that list directly.
        ModelTable modelTable = (ModelTable) adapter.getData().get(position);
        EventBus.getDefault().postSticky(modelTable);
        ModelBus.edit().showModelEditFragment();
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
        // By the end of the drag the adapter's list is already in the new order, so the whole list
        // and the drop position go to sortModels.
        ModelBus.model().sortModels(modelsRecyclerViewAdapter.getData(), position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ModelTable modelTable = (ModelTable) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.imageView_edit:
                EventBus.getDefault().postSticky(modelTable);
                ModelBus.edit().showModelEditFragment();
                break;

            case R.id.imageView_delete:
                // Shows a Snackbar for 3000 ms that names the model; the delete request goes to
                // ModelBus only if the user taps Confirm before it is dismissed.
                Snackbar.make(dataBinding.layoutModels, getString(R.string.delete_models, modelTable.getName()), 3000).setAction(getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ModelBus.model().deleteModel(modelTable);
                    }
                }).show();
                break;
        }
    }

    @Override
    public void onLeftClick(View view) {
        ModelBus.type().showModelTypeFragment();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onClick(View v) {
        // The id check keeps this handler limited to the add button, even though the fragment
        // listens for clicks as a general View.OnClickListener.
        if(v.getId() == R.id.floatingActionButtonAddModel){
            //新增数据
            ModelTable modelTable = new ModelTable();
            // A new, otherwise empty ModelTable gets the current type's id as its model id, which
            // ties it to this type before it is handed to the edit screen.
            modelTable.setModelId(modelTypeTable.getId());
            EventBus.getDefault().postSticky(modelTable);
            ModelBus.edit().showModelEditFragment();
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_models;
    }

    @Override
    protected void permissionDenied() {

    }

    @Override
    public boolean isUseEventBus() {
        // Returns true; this fragment receives its model type through the EventBus subscriber
        // onModelType, while the tab and toolbar fragments return false.
        return true;
    }

    @Override
    public void onSaveState(Bundle bundle) {

    }

    @Override
    public void onRestoreState(Bundle bundle) {

    }
}
