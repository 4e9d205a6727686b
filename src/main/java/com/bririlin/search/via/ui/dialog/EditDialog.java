/*
 * Shows a bottom dialog with a text field filled from the DevRing sp cache under the key given to
 * the constructor, and reports Cancel or Save to an optional listener. The constructor inflates
 * the layout and looks up the views. onCreate then sizes the window, fills the field and attaches
 * the click handlers.
 */
package com.bririlin.search.via.ui.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.ljy.devring.DevRing;
import com.bririlin.search.R;

/**
 * 描述：编辑弹窗
 */

public class EditDialog extends Dialog implements View.OnClickListener {

	private EditText editTextContent;

	private TextView textViewCancel;
	private TextView textViewSave;

	private String key;
	private OnEditDialogListener onEditDialogListener;

	/**
	 * The view is built here rather than in onCreate, so the view fields already exist before
	 * onCreate calls initData and initEvent.
	 */
	public EditDialog(@NonNull Context context, String key) {
		super(context);
		this.key = key;
		initView(context);
	}

	public void setOnEditDialogListener(OnEditDialogListener onEditDialogListener) {
		this.onEditDialogListener = onEditDialogListener;
	}

	private void initEvent() {
		textViewSave.setOnClickListener(this);
		textViewCancel.setOnClickListener(this);
	}

	private void initView(Context context) {
		// Android requires window features to be requested before setContentView, so this call
		// comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		View dialogView = View.inflate(context, R.layout.dialog_edit, (ViewGroup) getCurrentFocus());
		editTextContent = dialogView.findViewById(R.id.editText_content);
		textViewCancel = dialogView.findViewById(R.id.textView_cancel);
		textViewSave = dialogView.findViewById(R.id.textView_save);
		setContentView(dialogView);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		if (window != null) {
			window.setGravity(Gravity.BOTTOM);
			// The dialog spans the full screen width and is only as tall as its content.
			window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
		}
		initData();
		initEvent();
	}

	private void initData() {
		// With a null default, a key that has no stored value leaves the field empty.
		editTextContent.setText(DevRing.cacheManager().spCache().getString(key, null));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.textView_cancel:
				// If no listener is set, clicks are ignored; neither button dismisses the dialog
				// in this method.
				if (null != onEditDialogListener) {
					onEditDialogListener.cancel();
				}
				break;
			case R.id.textView_save:
				if (null != onEditDialogListener) {
					// The current text is passed as a plain String, which may be empty.
					onEditDialogListener.confirm(editTextContent.getText().toString());
				}
				break;
		}
	}

	@Override
	public void show() {
		// A repeated show() call while the dialog is already visible does nothing.
		if (isShowing()) {
			return;
		}
		super.show();
	}

	public interface OnEditDialogListener {
		void cancel();

		void confirm(String content);
	}

}
