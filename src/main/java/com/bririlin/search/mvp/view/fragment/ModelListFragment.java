/*
 * Shows the models of one category in a draggable list. The data is a list held in an injected
 * holder, and the adapter uses that same list directly. onLazyLoad fills the list from the
 * presenter and creates the adapter, while refreshModels and reloadList refill it in place and
 * notify the adapter. When a drag ends, each item's new index is written and the order is saved.
 * Tapping a row posts its model to the default EventBus, and the delete button opens an injected
 * dialog whose deleteModel callback removes the remembered row.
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
import com.bririlin.search.app.custom.adapter.ModelListRecyclerViewAdapter;
import com.bririlin.search.app.custom.dialog.TextDialog;
import com.bririlin.search.di.component.fragment.ModelListComponent;
import com.bririlin.search.di.module.fragment.ModelListModule;
import com.bririlin.search.mvp.model.db.bean.ModelBean;
import com.bririlin.search.mvp.presenter.ModelListPresenter;
import com.bririlin.search.mvp.view.fragment.base.BaseFragment;
import com.bririlin.search.mvp.view.iview.ModelListView;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSize;
import org.greenrobot.eventbus.EventBus;

public class ModelListFragment extends BaseFragment<ModelListPresenter>
		implements BaseQuickAdapter.OnItemChildClickListener,
		BaseQuickAdapter.OnItemClickListener,
		OnItemDragListener,
		TextDialog.TextDialogListener,
		ModelListView {
	/**
	 * Both holders are filled by injectComponent through ModelListComponent.
	 */
	@Inject a.a_2<TextDialog> dialogHolder;
	@Inject a.a_2<List<ModelBean>> modelsHolder;
	@BindView(R.id.e3) RecyclerView recyclerViewModelList;

	/**
	 * Category whose models are listed; set by refreshModels and read by onLazyLoad and
	 * reloadList.
	 */
	private Long categoryId;
	private String categoryName;
	private ModelListRecyclerViewAdapter adapter;
	private RecyclerView.l itemDecoration;
	/**
	 * Row chosen for deletion, kept from the delete click until the dialog calls deleteModel.
	 */
	private int clickedPosition;

	public ModelListFragment() {}

	@Override
	protected void injectComponent() {
		ModelListComponent.builder()
				.modelListModule(new ModelListModule(this))
				.build()
				.inject(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.av;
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
		dialogHolder.b().setListener(this);
		ItemDragAndSwipeCallback dragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
		ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragAndSwipeCallback);
		itemTouchHelper.attachToRecyclerView(recyclerViewModelList);
		// The view with id cj in each row is given to the adapter as the drag toggle.
		adapter.enableDragItem(itemTouchHelper, R.id.cj, true);
		// The decoration is optional and only takes effect if setItemDecoration was called before
		// this runs.
		if(itemDecoration != null) {
			recyclerViewModelList.a(itemDecoration);
		}
	}

	@Override
	protected void onLazyLoad() {
		// Appends to the held list instead of replacing it, so the adapter and later refills all
		// share one list instance.
		modelsHolder.b().addAll(
				presenter.getModels(categoryId));
		adapter = new ModelListRecyclerViewAdapter(
				R.layout.b2,
				modelsHolder.b());
		recyclerViewModelList.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerViewModelList.setAdapter(adapter);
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

	public void refreshModels(Long categoryId, String categoryName) {
		this.categoryId = categoryId;
		this.categoryName = categoryName;
		// Before the view exists only the category is stored; onLazyLoad loads its models later.
		if(!isViewCreated()) { return; }
		// Clearing and then adding keeps the list instance the adapter holds, so
		// notifyDataSetChanged is enough.
		modelsHolder.b().clear();
		modelsHolder.b().addAll(
				presenter.getModels(categoryId));
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemDragMoving(
			RecyclerView.ViewHolder source,
			int from,
			RecyclerView.ViewHolder target,
			int to) {
	}

	@Override
	public void onItemDragStart(
			RecyclerView.ViewHolder viewHolder, int pos) {}

	@Override
	public void onItemDragEnd(
			RecyclerView.ViewHolder viewHolder, int pos) {
		// After a drag the adapter data is in display order, so each item's position becomes its
		// index. For example, moving the third row to the top gives it 0 and shifts the former
		// rows 0 and 1 to 1 and 2.
		for(int i = 0; i < adapter.getData().size(); i++) {
			adapter.getData().get(i).setPosition(i);
		}
		presenter.saveOrder(adapter.getData());
	}

	public void setItemDecoration(RecyclerView.l itemDecoration) {
		this.itemDecoration = itemDecoration;
	}

	@Override
	public void onItemClick(
			BaseQuickAdapter adapter, View view, int position) {
		EventBus.getDefault().d(modelsHolder.b().get(position));
	}

	@Override
	public void onItemChildClick(
			BaseQuickAdapter adapter, View view, int position) {
		switch(view.getId()) {
			// cf posts the model just like a row tap; cd remembers the row and opens the delete
			// dialog.
			case R.id.cf: EventBus.getDefault().d(modelsHolder.b().get(position)); break;
			case R.id.cd: {
				clickedPosition = position;
				AutoSize.autoConvertDensityOfGlobal(getActivity());
				dialogHolder.b().show(getChildFragmentManager());
				break;
			}
		}
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	@Override
	public Context getFragmentContext() {
		return getContext();
	}

	public void reloadList() {
		modelsHolder.b().clear();
		modelsHolder.b().addAll(
				presenter.getModels(categoryId));
		// The adapter is created only in onLazyLoad, so it may still be null here, and
		// notification is skipped in that case.
		if(adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void deleteModel() {
		// The id is handed to the presenter before the row is removed from the shown list.
		presenter.deleteModel(modelsHolder.b().get(clickedPosition).getId());
		modelsHolder.b().remove(clickedPosition);
		adapter.notifyDataSetChanged();
		dismissDialog();
	}

	@Override
	public void dismissDialog() {
		dialogHolder.b().dismiss();
	}
}
