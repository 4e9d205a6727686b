/*
 * The dialog takes a search query, shows saved keywords or live suggestions under the input, lets
 * the user pick a model type, and submits the text. register() injects the fields and subscribes
 * the dialog to MainBus; initView, initData and initEvent then use those fields to bind the list,
 * load the default model type and the starting text, and attach listeners. Each edit updates the
 * labels and asks MainBus for suggestions, and the replies come back through onResultHandle, keyed
 * by string codes. The url and modelTypeTable fields are set by the show overloads and read by
 * onTextChanged and submit. submit routes the text to a direct URL, a search-engine template or a
 * model-type text search.
 */
package com.bririlin.search.via.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.DevRing;
import com.bririlin.search.R;
import com.bririlin.search.common.entity.KeywordEntity;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.common.utils.QuarkUtils;
import com.bririlin.search.common.view.dialog.BaseBlurDialog;
import com.bririlin.search.dagger.component.dialog.DaggerSearchDialogComponent;
import com.bririlin.search.dagger.module.dialog.SearchDialogModule;
import com.bririlin.search.databinding.DialogSearchBinding;
import com.bririlin.search.via.business.bus.MainBus;
import com.bririlin.search.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;
import com.bririlin.search.via.repertory.proxy.SearchProxy;
import com.bririlin.search.via.ui.window.ModelWindow;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

public class SearchDialog extends BaseBlurDialog<DialogSearchBinding> implements TextWatcher, ModelWindow.onModelTypeSelectListener,
        TextView.OnEditorActionListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, KeywordsRecyclerViewAdapter.onHeaderViewClickListener {

    @Inject KeywordsRecyclerViewAdapter keywordsRecyclerViewAdapter;
    @Inject LinearLayoutManager linearLayoutManager;
    @Inject Lazy<ModelWindow> modelWindowLazy;
    /**
     * The header sits above the saved-keyword list, and clicking it offers to clear the history.
     * It is added only while keywords is non-empty and is removed whenever suggestions replace the
     * history.
     */
    @Inject Lazy<View> headerVIewLazy;

    /**
     * The prefix and suffix lists are read in parallel with textViews. setFormatText reads element
     * i of one of them for each label, so both need at least textViews.size() entries.
     */
    @Inject @Named("prefix") Lazy<ArrayList<String>> prefixLazy;
    @Inject @Named("suffix") Lazy<ArrayList<String>> suffixLazy;
    /**
     * This is the saved history, shown when the field is empty or still equals url. The
     * "cleanKeywords" result clears this same list in place.
     */
    @Inject @Named("keywords") ArrayList<String> keywords;
    @Inject ArrayList<TextView> textViews;

    @Inject SearchProxy searchProxy;
    /**
     * initData posts this to the edit text after it sets the starting text, so it runs later on
     * the UI thread rather than during initData.
     */
    @Inject Runnable runnable;

    /**
     * A null value means plain text is searched with the configured engine in submit. The value is
     * set by the model-type show overload, by the "loadNormalModelType" result or by
     * selectModelType.
     */
    private ModelTypeTable modelTypeTable;

    /**
     * This holds the text the dialog opened with, or null for the asset home page and for
     * model-type openings. Text equal to it counts as unchanged: onTextChanged shows cancel, and
     * submit does nothing beyond dismissing.
     */
    private String url;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each call returns a new, uninjected instance, and the fields are filled only when register()
     * runs.
     */
    public static SearchDialog getInstance() {
        return new SearchDialog();
    }

    @Override
    protected void register() {
        // Every @Inject field is null until this line runs, so nothing that reads those fields may
        // run before it.
        DaggerSearchDialogComponent.builder().searchDialogModule(new SearchDialogModule(this))
                .build().inject(this);
        MainBus.registerResponseObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and outside touches no longer close the dialog. Within this class it closes
        // through dismiss() in submit.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        setFormatText(dataBinding.editTextSearch.length());
        dataBinding.recyclerViewKeywords.setLayoutManager(linearLayoutManager);
        dataBinding.recyclerViewKeywords.setAdapter(keywordsRecyclerViewAdapter);
    }

    /**
     * Labels are chosen by text length: a length above 0 uses the suffix list and shows the close
     * icon, and a length of 0 uses the prefix list and hides the icon. For example, length 0 sets
     * label i to prefix.get(i).
     */
    private void setFormatText(int length) {
        for (int i = 0; i < textViews.size(); i++) {
            textViews.get(i).setText((length > 0 ? suffixLazy : prefixLazy).get().get(i));
        }
        dataBinding.imageViewClose.setVisibility(length <= 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        if (keywords.size() > 0) {
            keywordsRecyclerViewAdapter.addHeaderView(headerVIewLazy.get());
        }
        // This passes the current model type, which may already be set by show, and the reply
        // arrives as "loadNormalModelType".
        MainBus.search().loadNormalModelType(modelTypeTable, getQuarkTaskId());
        dataBinding.setSearchProxy(searchProxy);
        dataBinding.layoutFormat.setClickable(true);
        dataBinding.layoutSearch.setClickable(true);
        // Selecting all of the decoded starting text means the first keystroke replaces it.
        dataBinding.editTextSearch.setText(QuarkUtils.URLDecoder(url));
        dataBinding.editTextSearch.selectAll();
        dataBinding.editTextSearch.post(runnable);
    }

    @Override
    protected void initEvent() {
        dataBinding.textViewSearch.setOnClickListener(this);
        dataBinding.editTextSearch.setOnEditorActionListener(this);
        modelWindowLazy.get().setOnModelTypeSelectListener(this);
        keywordsRecyclerViewAdapter.setOnItemClickListener(this);
        keywordsRecyclerViewAdapter.setOnHeaderViewClickListener(this);
        dataBinding.editTextSearch.addTextChangedListener(this);
    }

    @Override
    protected void unRegister() {
        MainBus.unregisterResponseObserver(this);
    }

    @Override
    protected void onResultHandle(Result result) {
        // Results are routed by their string code, and codes not listed are ignored.
        switch ((String) result.getResultCode()) {
            case "loadKeywords":
                if (result.getResultObject() == null) {
                    return;
                }
                KeywordEntity keywordEntity = (KeywordEntity) result.getResultObject();
                // A suggestion reply is applied only when its key equals the current non-empty
                // text, so a late reply is dropped. For example, a reply for "ab" that arrives
                // after the text became "abc" is ignored. The history header is removed before the
                // suggestions replace the list.
                if (Objects.requireNonNull(dataBinding.editTextSearch.getText()).length() != 0) {
                    if (keywordEntity.getKey().equals(Objects.requireNonNull(dataBinding.editTextSearch.getText()).toString())) {
                        if (keywordsRecyclerViewAdapter.getHeaderLayout() != null) {
                            keywordsRecyclerViewAdapter.removeAllHeaderView();
                        }
                        keywordsRecyclerViewAdapter.setNewData(keywordEntity.getKeywords());
                        dataBinding.recyclerViewKeywords.smoothScrollToPosition(keywordEntity.getKeywords().size());
                    }
                }
                break;
            case "loadNormalModelType":
                modelTypeTable = (ModelTypeTable) result.getResultObject();
                if (modelTypeTable != null) {
                    setModelType();
                }
                break;
            case "showModelWindow":
                // The window is offset from the search layout by its width horizontally, and by
                // twice its height plus the format layout height vertically. With a width of 300
                // and heights of 48 and 40 this gives (300, 136).
                int xOffset = dataBinding.layoutSearch.getWidth();
                int yOffset = dataBinding.layoutSearch.getHeight() * 2 + dataBinding.layoutFormat.getHeight();
                modelWindowLazy.get().showAsDropDown(dataBinding.layoutSearch, xOffset, yOffset);
                break;
            case "cleanEditText":
                // Clearing the text also runs the text watcher. The cancel label is set here as
                // well.
                dataBinding.editTextSearch.setText(null);
                dataBinding.textViewSearch.setText(R.string.cancel);
                break;
            case "cleanKeywords":
                // The injected list is emptied in place and then handed to the adapter, so the
                // list and the history both become empty.
                keywords.clear();
                keywordsRecyclerViewAdapter.setNewData(keywords);
                if (keywordsRecyclerViewAdapter.getHeaderLayout() != null) {
                    keywordsRecyclerViewAdapter.removeAllHeaderView();
                }
                break;
            case "insertEditText":
                // The text is inserted at the cursor start, so the result object must be a
                // CharSequence.
                Objects.requireNonNull(dataBinding.editTextSearch.getText())
                        .insert(dataBinding.editTextSearch.getSelectionStart(), (CharSequence) result.getResultObject());
                break;

        }
    }

    /**
     * modelTypeTable must be non-null, which both callers ensure.
     */
    private void setModelType() {
        dataBinding.textViewModel.setText(modelTypeTable.getName());
        dataBinding.textViewModel.setBackground(QuarkUtils.createSearchModelTypeDrawable(modelTypeTable.getStartColor(), modelTypeTable.getEndColor()));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_search;
    }

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void onSaveState(Bundle savedInstanceState) {

    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text, or text equal to url, shows cancel and restores the history, with the header
        // re-added once if there is history. Any other text shows forward when matcherURL accepts
        // it and search when it does not.
        if (s.length() == 0 || s.toString().equals(url)) {
            dataBinding.textViewSearch.setText(R.string.cancel);
            keywordsRecyclerViewAdapter.setNewData(keywords);
            if (keywords.size() > 0 && keywordsRecyclerViewAdapter.getHeaderLayout() == null) {
                keywordsRecyclerViewAdapter.addHeaderView(headerVIewLazy.get());
            }
        } else {
            dataBinding.textViewSearch.setText(QuarkUtils.matcherURL(s.toString()) ? R.string.forward : R.string.search);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        setFormatText(s.length());
        // Every edit, including one that empties the field, requests suggestions. Replies for
        // stale text are filtered in onResultHandle.
        MainBus.search().loadKeyWords(this, s.toString(), getQuarkTaskId());
    }

    @Override
    public void selectModelType(ModelTypeTable modelTypeTable) {
        this.modelTypeTable = modelTypeTable;
        modelWindowLazy.get().dismiss();
        setModelType();
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // An Enter key-down or the IME "next" action both submit. Returning false leaves the event
        // unconsumed.
        if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
            submit(Objects.requireNonNull(dataBinding.editTextSearch.getText()).toString());
        } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
            submit(Objects.requireNonNull(dataBinding.editTextSearch.getText()).toString());
        }
        return false;
    }

    private void submit(String s) {
        // The dialog is dismissed first. Empty text, or text equal to url, then does nothing more.
        dismiss();
        if (!TextUtils.isEmpty(s) && !s.equals(url)) {
            MainBus.search().saveKeyword(s);
            if (QuarkUtils.matcherURL(s)) {
                MainBus.main().submitUrl(s, getQuarkTaskId());
            } else if (modelTypeTable == null) {
                // The engine template is read from shared preferences under the search_engine key
                // and defaults to the first search_engine_value entry. String.format fills it with
                // the encoded query, so the template needs a matching placeholder.
                String engine = DevRing.cacheManager().spCache().getString(getString(R.string.search_engine), getResources().getStringArray(R.array.search_engine_value)[0]);
                MainBus.main().submitUrl(String.format(engine, QuarkUtils.URLEncoder(s)), getQuarkTaskId());
            } else {
                // With a model type chosen, the task description becomes the type's name before
                // the encoded text search is sent.
                MainBus.main().setTaskDescription(modelTypeTable.getName(), getQuarkTaskId());
                MainBus.main().textSearch(QuarkUtils.URLEncoder(s), modelTypeTable, getQuarkTaskId());
            }
        }
    }

    /**
     * The asset home page is stored as null, so opening from it starts with an empty field and no
     * unchanged-text check.
     */
    public void show(FragmentManager manager, String tag, String text) {
        super.show(manager, tag);
        if (!"file:///android_asset/index.html".equals(text)) {
            url = text;
        } else {
            url = null;
        }
    }

    /**
     * Opening for a model type presets that type and clears url, so initData shows no starting
     * text.
     */
    public void show(FragmentManager manager, String tag, ModelTypeTable modelTypeTable) {
        super.show(manager, tag);
        this.modelTypeTable = modelTypeTable;
        url = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.textView_search) {
            submit(Objects.requireNonNull(dataBinding.editTextSearch.getText()).toString());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicking an item submits its text, so the adapter's data items must be Strings.
        submit((String) adapter.getData().get(position));
    }

    @Override
    public void onHeaderClick() {
        // A 3000 ms Snackbar asks for confirmation. Only confirming sends cleanKeywords, whose
        // reply clears the list in onResultHandle.
        Snackbar.make(dataBinding.layoutFormat, getString(R.string.clean_keywords_tips), 3000)
                .setAction(getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainBus.search().cleanKeywords(getQuarkTaskId());
                    }
                })
                .show();
    }
}
