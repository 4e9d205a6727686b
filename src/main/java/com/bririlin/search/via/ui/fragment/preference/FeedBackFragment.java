/*
 * Collects a problem, its description and optional contact details, submits them through
 * SettingsBus and reacts to the bus reply. A submit click checks the input, shows the progress
 * dialog and calls submitFeedBack. onResultHandle then gets a "feedbackSuccess" or "feedbackError"
 * result, closes the dialog and shows the returned message. On success it also clears the form and
 * leaves the page. Replies reach onResultHandle only while register has subscribed this fragment
 * and unRegister has not yet removed it.
 */
package com.bririlin.search.via.ui.fragment.preference;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.other.toast.RingToast;
import com.bririlin.search.R;
import com.bririlin.search.common.view.fragment.BaseFragment;
import com.bririlin.search.databinding.FragmentFeedBackBinding;
import com.bririlin.search.via.business.bus.SettingsBus;
import com.bririlin.search.via.ui.dialog.ProgressDialog;

import java.util.Objects;

/**
 * Description:反馈页面
 */

public class FeedBackFragment extends BaseFragment<FragmentFeedBackBinding> implements View.OnClickListener {

    /**
     * Created in initView and shown on submit; the result handler null-checks it before
     * dismissing.
     */
    private ProgressDialog progressDialog;

    public static FeedBackFragment getInstance() {
        return new FeedBackFragment();
    }

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    protected void permissionDenied() {

    }

    @Override
    public void onResultHandle(Result result) {

        // The result code is cast to String, so a code of any other type throws
        // ClassCastException; String codes other than the two below are ignored.
        switch ((String) result.getResultCode()) {
            case "feedbackSuccess":
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                // The result object is cast to String and used directly as the toast text.
                RingToast.show((String) result.getResultObject());
                // The inputs are cleared before navigating back, so the form is empty if the
                // fragment's view is shown again.
                dataBinding.editTextProblem.setText(null);
                dataBinding.editTextContactInformation.setText(null);
                dataBinding.editTextProblemDescription.setText(null);

                getFragmentActivity().onBackPressed();
                break;
            case "feedbackError":
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                // On error the inputs are kept, so the user can resubmit without retyping.
                RingToast.show((String) result.getResultObject());
                break;
                default:
        }
    }

    @Override
    protected void register() {
        // Without this subscription, replies to submitFeedBack never reach onResultHandle and the
        // progress dialog stays open.
        SettingsBus.registerResponseObserver(this);
    }

    @Override
    protected void unRegister() {
        SettingsBus.unregisterResponseObserver(this);
    }

    @Override
    protected void initView() {

        progressDialog = ProgressDialog.getInstance();
    }

    @Override
    protected void initData() {
        // Sets the inherited animation flag to true as soon as data initialization runs.
        isFragmentAnimationEnd = true;
    }

    @Override
    protected void initEvent() {
        dataBinding.floatingActionButtonSubmit.setOnClickListener(this);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_feed_back;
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
        // Child fragment manager that hosts the progress dialog shown on submit.
        return getChildFragmentManager();
    }

    @Override
    protected String[] initPermissions() {
        // Null means this page asks for no runtime permissions.
        return null;
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.floatingActionButtonSubmit:
                // requireNonNull throws if getText returns null; empty text passes through to the
                // check below.
                String problem = Objects.requireNonNull(dataBinding.editTextProblem.getText()).toString();
                String description = Objects.requireNonNull(dataBinding.editTextProblemDescription.getText()).toString();

                // Problem and description are both required, but contact may be empty. For
                // example, problem "Crash" with an empty description shows the hint toast and
                // sends nothing.
                if (TextUtils.isEmpty(problem) || TextUtils.isEmpty(description)) {
                    RingToast.show(R.string.input_problem_and_description);

                } else {
                    // The dialog is tagged with its own class name.
                    progressDialog.show(getQuarkFragmentManager(), progressDialog.getClass().getName());

                    String contact = Objects.requireNonNull(dataBinding.editTextContactInformation.getText()).toString();
                    // The reply arrives asynchronously in onResultHandle, which closes the dialog
                    // shown above.
                    SettingsBus.feedBack().submitFeedBack(this, problem, description, contact, getQuarkTaskId());
                }
                break;
                default:
        }
    }
}
