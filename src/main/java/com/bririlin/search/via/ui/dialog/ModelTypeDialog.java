/*
 * Shows a centered dialog that creates a new ModelTypeTable or renames an existing one, with the
 * layout bound to both the entity and an injected ModelTypeProxy. Calling setModelTypeTable before
 * showing switches to edit mode and records the original name; otherwise initData creates a new
 * entity with random start and end colors. The text watcher writes each edit into the entity and
 * enables Confirm only for a new, non-empty name. onDismiss resets the state, so the next show
 * starts in create mode.
 */
package com.bririlin.search.via.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

import com.kunminx.architecture.business.bus.Result;
import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.common.utils.QuarkUtils;
import com.bririlin.search.common.view.dialog.BaseDialog;
import com.bririlin.search.dagger.component.dialog.DaggerModelTypeDialogComponent;
import com.bririlin.search.dagger.module.dialog.ModelTypeDialogModule;
import com.bririlin.search.databinding.DialogModelTypeBinding;
import com.bririlin.search.via.repertory.proxy.ModelTypeProxy;

import javax.inject.Inject;

/**
 * 描述：编辑类别名称弹窗
 */

public class ModelTypeDialog extends BaseDialog<DialogModelTypeBinding> implements TextWatcher {

	/**
	 * Injected in register by the Dagger component and bound to the layout in initData.
	 */
	@Inject
	ModelTypeProxy modelTypeProxy;

	/**
	 * The entity being edited; each keystroke changes it directly through afterTextChanged.
	 */
	private ModelTypeTable modelTypeTable;

	/**
	 * 修改前的名称 (输入时实体的名称随之改变)
	 */
	private String originalName;

	/**
	 * In create mode this holds create_type; setModelTypeTable changes it to edit_model_type.
	 */
	private int titleResId = R.string.create_type;

	public static ModelTypeDialog getInstance() {
		return new ModelTypeDialog();
	}

	@Override
	protected int setGravity() {
		return Gravity.CENTER_VERTICAL;
	}

	@Override
	protected int getContentLayout() {
		return R.layout.dialog_model_type;
	}

	@Override
	protected void register() {
		DaggerModelTypeDialogComponent
			.builder()
			.modelTypeDialogModule(new ModelTypeDialogModule(this))
			.build()
			.inject(this);
	}

	@Override
	protected void unRegister() {

	}

	@Override
	protected boolean isLazyLoad() {
		return false;
	}

	@Override
	protected void onResultHandle(Result result) {

	}

	@Override
	protected void initData() {
		// Stays non-null when setModelTypeTable was called before the dialog was built.
		if (null == modelTypeTable) {
			createModelTypeTable();
		}
		dataBinding.setModelType(modelTypeTable);
		dataBinding.setModelTypeProxy(modelTypeProxy);
	}

	@Override
	protected void initView() {
		dataBinding.textViewTitle.setText(titleResId);
	}

	@Override
	protected void initEvent() {
		dataBinding.editTextName.addTextChangedListener(this);
	}

	@Override
	public boolean isUseEventBus() {
		return false;
	}

	@Override
	public void onRestoreState(Bundle savedInstanceState) {

	}

	@Override
	public void onSaveState(Bundle outState) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		if (null != modelTypeTable) {
			// Example: with original name "Work", typing "Work" or clearing the field disables
			// Confirm, and "Works" enables it; in create mode originalName is null, so any
			// non-empty text enables it.
			dataBinding.buttonConfirm.setEnabled(s.length() != 0 && !s.toString().equals(originalName));
			// The name is written even when Confirm is disabled, so the entity always matches the
			// field.
			modelTypeTable.setName(s.toString());
		}
	}

	/**
	 * 设置需要修改的类别对象
	 *
	 * @param modelTypeTable 数据库实体对象
	 */
	public void setModelTypeTable(ModelTypeTable modelTypeTable) {
		this.modelTypeTable = modelTypeTable;
		// modelTypeTable must be non-null here, since getName is called on it right away.
		originalName = modelTypeTable.getName();
		titleResId = R.string.edit_model_type;
	}

	/**
	 * 创建类别实例
	 */
	private void createModelTypeTable() {
		modelTypeTable = new ModelTypeTable();
		// Takes the first two entries of the returned array as the gradient's start and end
		// colors.
		String[] colors = QuarkUtils.randomColors();
		modelTypeTable.setStartColor(colors[0]);
		modelTypeTable.setEndColor(colors[1]);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Clearing the entity before the base class dismisses makes the next show build a new
		// entity unless setModelTypeTable is called again.
		modelTypeTable = null;
		originalName = null;
		titleResId = R.string.create_type;
		super.onDismiss(dialog);
	}

}
