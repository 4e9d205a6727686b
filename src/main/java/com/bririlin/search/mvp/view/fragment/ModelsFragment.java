/*
 * Shows a draggable list of saved models whose data arrives from the presenter through showModels.
 * Adding, editing, reordering and deleting change the list in place and notify the adapter. Each
 * change is also forwarded to the presenter, and the whole list is written to ModelsCache. There
 * are two injected dialogs: the model dialog adds and edits, reporting back through addModel,
 * updateModel and dismissModelDialog, and the text dialog confirms deletion through deleteModel.
 * Tapping a row posts its model to the default EventBus.
 */
package com.bririlin.search.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.bririlin.search.R;
import com.bririlin.search.app.cache.ModelsCache;
import com.bririlin.search.app.custom.adapter.ModelsRecyclerViewAdapter;
import com.bririlin.search.app.custom.dialog.ModelDialog;
import com.bririlin.search.app.custom.dialog.TextDialog;
import com.bririlin.search.di.component.fragment.ModelsComponent;
import com.bririlin.search.di.module.fragment.ModelsModule;
import com.bririlin.search.mvp.model.db.bean.ModelSavedEvent;
import com.bririlin.search.mvp.presenter.ModelsPresenter;
import com.bririlin.search.mvp.view.fragment.base.BaseFragment;
import com.bririlin.search.mvp.view.iview.ModelsView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSize;
import org.greenrobot.eventbus.EventBus;

public class ModelsFragment extends BaseFragment<ModelsPresenter>
		implements BaseQuickAdapter.OnItemChildClickListener,
		BaseQuickAdapter.OnItemClickListener,
		OnItemDragListener,
		ModelDialog.ModelDialogListener,
		TextDialog.TextDialogListener,
		ModelsView,
		CommonTitleBar.OnTitleBarListener {
	/**
	 * Replaced by showModels; the adapter and every click and dialog handler index into this list.
	 */
	List<ModelSavedEvent> models;
	@Inject a.a_2<TextDialog> textDialogHolder;
	@Inject a.a_2<ModelDialog> modelDialogHolder;
	@BindView(R.id.e4) RecyclerView recyclerViewModels;

	private ModelsRecyclerViewAdapter adapter;
	private RecyclerView.l itemDecoration;
	/**
	 * Row picked for deletion, held until the text dialog calls deleteModel.
	 */
	private int clickedPosition;

	public ModelsFragment() {}

	@Override
	protected void injectComponent() {
		ModelsComponent.builder()
				.modelsModule(new ModelsModule(this))
				.build()
				.inject(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.aw;
	}

	@Override
	protected boolean isUseButterKnife() {
		return true;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {}

	@Override
	protected void initData(Bundle savedInstanceState) {}

	@Override
	protected void initListeners() {
		adapter.setOnItemClickListener(this);
		adapter.setOnItemDragListener(this);
		adapter.setOnItemChildClickListener(this);
		modelDialogHolder.b().setListener(this);
		ItemDragAndSwipeCallback dragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
		ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragAndSwipeCallback);
		itemTouchHelper.attachToRecyclerView(recyclerViewModels);
		adapter.enableDragItem(itemTouchHelper, R.id.cj, true);
		if(itemDecoration != null) {
			recyclerViewModels.a(itemDecoration);
		}
	}

	@Override
	protected void onLazyLoad() {
		// The presenter receives this fragment and delivers the list through showModels.
		loadModels();
		adapter = new ModelsRecyclerViewAdapter(
				R.layout.b3,
				models);
		adapter.openLoadAnimation();
		textDialogHolder.b().setListener(this);
		recyclerViewModels.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerViewModels.setAdapter(adapter);
	}

	@Override
	public void permissionGranted(String requestCode) {
//  Called when user grants the permission(s)
	}

	@Override
	public void permissionDenied(String requestCode) {
//  Called when user denied the permission(s)
	}

	@Override
	public void permissionDeniedWithNeverAsk(String requestCode) {
//  Called when user denied the permission(s) with "never ask again"
	}

	public void loadModels() {
		presenter.loadModels(this);
	}

	public void showModelDialog() {
		modelDialogHolder.b().show(getChildFragmentManager());
	}

	@Override
	public void showModels(List<ModelSavedEvent> models) {
		this.models = models;
		// setNewData makes the adapter use this list, so for a non-null list, models and
		// adapter.getData() are the same object afterwards.
		adapter.setNewData(models);
	}

	@Override
	public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {}

	@Override
	public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {}

	@Override
	public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
		// Renumbers items by display index, then saves the reordered list to both the cache and
		// the presenter.
		for(int i = 0; i < adapter.getData().size(); i++) {
			adapter.getData().get(i).setPosition(i);
		}
		ModelsCache.save(adapter.getData());
		presenter.saveOrder(adapter.getData());
	}

	public void setItemDecoration(RecyclerView.l itemDecoration) {
		this.itemDecoration = itemDecoration;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		EventBus.getDefault().d(models.get(position));
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		switch(view.getId()) {
			// cf opens the model dialog for editing and passes the row index, so updateModel can
			// replace that exact entry.
			case R.id.cf: modelDialogHolder.b().show(getChildFragmentManager(), position, models.get(position)); break;
			case R.id.cd: {
				// cd opens the delete confirmation and remembers the row for deleteModel.
				clickedPosition = position;
				AutoSize.autoConvertDensityOfGlobal(getActivity());
				textDialogHolder.b().show(getChildFragmentManager());
				break;
			}
		}
	}

	@Override
	public void onClicked(View view, int position, String text) {
	}

	@Override
	public void deleteModel() {
		// The id is read before the row is removed, and the cache is written after removal so it
		// matches the shown list.
		presenter.deleteModel(models.get(clickedPosition).getId());
		models.remove(clickedPosition);
		adapter.notifyDataSetChanged();
		ModelsCache.save(models);
		dismissDialog();
	}

	@Override
	public void dismissDialog() {
		textDialogHolder.b().dismiss();
	}

	@Override
	public Context getFragmentContext() {
		return getContext();
	}

	@Override
	public void addModel(ModelSavedEvent event) {
		// The dialog closes first; then the list, the presenter and the cache are updated in turn.
		modelDialogHolder.b().dismiss();
		// New models go to the top at index 0; the positions stored in the items stay unchanged
		// until the next drag renumbers them.
		models.add(0, event);
		adapter.notifyDataSetChanged();
		presenter.addModel(event);
		ModelsCache.save(models);
	}

	@Override
	public void updateModel(int position, ModelSavedEvent event) {
		modelDialogHolder.b().dismiss();
		// Replaces the entry at the index passed when the dialog was opened for editing.
		models.set(position, event);
		adapter.notifyDataSetChanged();
		presenter.updateModel(event);
		ModelsCache.save(models);
	}

	@Override
	public void dismissModelDialog() {
		modelDialogHolder.b().dismiss();
	}
}
