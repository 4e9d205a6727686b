/*
 * Shows a bottom dialog with a title, a cancel button and a single-choice list of strings, and
 * reports taps to an OnSelectItemClick listener. Title, data and the default selection are stored
 * first and read in onCreate, where initData builds the adapter over that same list.
 * setValueDefault and notifyChanged also update the adapter once it exists. When isCustom is set,
 * the last row is reported through custom instead of click.
 */
package com.bririlin.search.via.ui.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bririlin.search.R;
import com.bririlin.search.via.business.bus.MainBus;
import com.bririlin.search.via.repertory.adapter.recyclerview.ListRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：列表弹窗
 */

public class ListDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

	private TextView textViewCancel;
	private TextView textViewTitle;
	private RecyclerView recyclerViewDialogList;

	private String title;
	private ListRecyclerViewAdapter adapter;
	private OnSelectItemClick onSelectItemClick;

	/**
	 * Index of the row marked as selected; it defaults to the first row.
	 */
	private int valueDefault = 0;
	private boolean isCustom;
	/**
	 * The adapter is built over this list reference, so setData must be called before the dialog
	 * is first created.
	 */
	private List<String> data = new ArrayList<>();

	public ListDialog(Context context, boolean isCustom) {
		super(context);
		this.isCustom = isCustom;
		initView(context);
	}

	public void setOnSelectItemClick(OnSelectItemClick onSelectItemClick) {
		this.onSelectItemClick = onSelectItemClick;
	}

	private void initView(Context context) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		View dialogView = View.inflate(context, R.layout.dialog_list, (ViewGroup) getCurrentFocus());
		recyclerViewDialogList = dialogView.findViewById(R.id.recyclerView_dialog_list);
		textViewCancel = dialogView.findViewById(R.id.textView_cancel);
		textViewTitle = dialogView.findViewById(R.id.textView_title);
		setContentView(dialogView);
	}

	private void initData() {
		textViewTitle.setText(title);
		// The title and data in use at this point are the ones set before the first show; a later
		// setTitle call does not update the text view.
		adapter = new ListRecyclerViewAdapter(R.layout.item_list, data);
		adapter.setSelectPosition(valueDefault);
		recyclerViewDialogList.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerViewDialogList.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		if (window != null) {
			window.setGravity(Gravity.BOTTOM);
			window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
		}
		initData();
		initEvent();
	}

	private void initEvent() {
		textViewCancel.setOnClickListener(this);
		// adapter is created in initData, so initEvent must run after it, as onCreate does.
		adapter.setOnItemClickListener(this);
	}

	@Override
	public void setTitle(CharSequence title) {
		// title must be non-null because toString is called on it; only the field is set, and the
		// base Dialog title is not.
		this.title = title.toString();
	}

	public void setData(List<String> data) {
		this.data = data;
	}

	public void setValueDefault(int valueDefault) {
		this.valueDefault = valueDefault;
		// Before onCreate there is no adapter yet, so the value is only stored and applied later
		// in initData.
		if (null != adapter) {
			adapter.setSelectPosition(valueDefault);
		}
	}

	@Override
	public void show() {
		if (isShowing()) {
			return;
		}
		// MainBus.main().autoSize() runs before every real show, but not when the dialog is
		// already visible.
		MainBus.main().autoSize();
		super.show();
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		if (null == onSelectItemClick) {
			return;
		}
		// Example: with isCustom and 4 items, tapping position 3 calls custom(3) and position 2
		// calls click(2); with isCustom false, every row calls click.
		if (isCustom && position == data.size() - 1) {
			onSelectItemClick.custom(position);
		} else {
			onSelectItemClick.click(position);
		}
	}

	public void notifyChanged() {
		if (null != adapter) {
			// After the caller changes the shared data list, this redraws the rows; before
			// onCreate it does nothing.
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		// The only listener attached to this method is the cancel text, so it just closes the
		// dialog.
		if (isShowing()) {
			dismiss();
		}
	}

	public interface OnSelectItemClick {
		void click(int position);

		void custom(int position);
	}

}
