/*
 * Form for editing one ModelBean. setModel or createModel chooses the bean, and fillViews or
 * clearViews copy it into the text fields and checkbox. saveModel copies the fields back into the
 * bean and hands it to the presenter. View updates are skipped until the view exists; onLazyLoad
 * then fills the fields if a bean was already set. Tapping the tips icon asks the hosting
 * ModelActivity to show its tips page.
 */
package com.bririlin.search.mvp.view.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;

import com.bririlin.search.R;
import com.bririlin.search.di.component.fragment.ModelEditComponent;
import com.bririlin.search.di.module.fragment.ModelEditModule;
import com.bririlin.search.mvp.model.db.bean.ModelBean;
import com.bririlin.search.mvp.presenter.ModelEditPresenter;
import com.bririlin.search.mvp.view.activity.ModelActivity;
import com.bririlin.search.mvp.view.fragment.base.BaseFragment;
import com.bririlin.search.mvp.view.iview.ModelEditView;

public class ModelEditFragment extends BaseFragment<ModelEditPresenter>
		implements View.OnClickListener, ModelEditView, CompoundButton.OnCheckedChangeListener {
	@BindView(R.id.bb) TextInputEditText textInputEditTextName;
	@BindView(R.id.be) TextInputEditText textInputEditTextUrl;
	@BindView(R.id.ba) TextInputEditText textInputEditTextIconUrl;
	@BindView(R.id.bc) TextInputEditText textInputEditTextScript;
	@BindView(R.id.ao) CheckBox checkBoxScript;
	@BindView(R.id.ck) ImageView imageViewTips;

	/**
	 * Text searched for in the entered URL; replacePlaceholder swaps it for placeholder before
	 * saving.
	 */
	@BindString(R.string.c8) String test;
	@BindString(R.string.bw) String placeholder;

	private ModelBean model;

	public ModelEditFragment() {}

	@Override
	protected void injectComponent() {
		ModelEditComponent.builder()
				.modelEditModule(new ModelEditModule(this))
				.build()
				.inject(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.au;
	}

	@Override
	protected boolean isUseButterKnife() {
		return true;
	}

	@Override
	protected void onLazyLoad() {
		// Covers setModel being called before the view was created, when fillViews returned early
		// without copying anything.
		if(model != null) {
			fillViews();
		}
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {}

	@Override
	protected void initData(Bundle savedInstanceState) {}

	@Override
	protected void initListeners() {
		imageViewTips.setOnClickListener(this);
		checkBoxScript.setOnCheckedChangeListener(this);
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

	/**
	 * Requires an earlier setModel or createModel, since model is used directly. Every field is
	 * overwritten from the views, and the given id replaces the bean's id.
	 */
	public void saveModel(Long id) {
		model.setId(id);
		model.setScriptEnabled(checkBoxScript.isChecked());
		model.setName(textInputEditTextName.getText().toString());
		model.setIconUrl(textInputEditTextIconUrl.getText().toString());
		model.setUrl(replacePlaceholder(textInputEditTextUrl.getText().toString()));
		model.setScript(textInputEditTextScript.getText().toString());
		presenter.saveModel(model);
	}

	public void setModel(ModelBean model) {
		this.model = model;
		fillViews();
	}

	public void fillViews() {
		// Before the view is created the bound fields are not set, so nothing is copied here;
		// onLazyLoad repeats the fill later.
		if(!isViewCreated()) { return; }
		textInputEditTextName.setText(model.getName());
		textInputEditTextUrl.setText(model.getUrl());
		textInputEditTextIconUrl.setText(model.getIconUrl());
		textInputEditTextScript.setText(model.getScript());
		checkBoxScript.setChecked(model.isScriptEnabled());
	}

	/**
	 * Replaces every occurrence of test. For example, with test "ab" and placeholder "X", "ab/ab"
	 * becomes "X/X". A URL without test is returned unchanged.
	 */
	public String replacePlaceholder(String url) {
		if(url.contains(test)) {
			return url.replace(test, placeholder);
		} else {
			return url;
		}
	}

	public void createModel() {
		// A fresh bean with no id; saveModel later assigns the id it is given.
		model = new ModelBean();
		clearViews();
	}

	public void clearViews() {
		// As in fillViews, nothing is cleared until the view exists.
		if(!isViewCreated()) { return; }
		textInputEditTextName.setText(null);
		textInputEditTextUrl.setText(null);
		textInputEditTextIconUrl.setText(null);
		textInputEditTextScript.setText(null);
		checkBoxScript.setChecked(false);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			// getActivity can return null once the fragment is detached, and the cast assumes the
			// host activity is ModelActivity.
			case R.id.ck: if(getActivity() != null) { ((ModelActivity)getActivity()).showTipsPage(); } break;
		}
	}
}
