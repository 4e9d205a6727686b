/*
 * Shows a setting row whose current choice comes from a string array, and opens a ListDialog to
 * change it. An optional extra custom entry opens an EditDialog for free text. Attributes are read
 * once at construction; each bind re-finds the row's views, refreshes the texts from stored values
 * and re-attaches the listeners. Choosing an item stores its index under the preference key and
 * its value string under the summary, then posts the shared QuarkUtils.preferenceBus object with
 * the summary as its id; a custom input is stored under customKey.
 */
package com.bririlin.search.common.view.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ljy.devring.DevRing;
import com.bririlin.search.R;
import com.bririlin.search.common.utils.QuarkUtils;
import com.bririlin.search.via.business.bus.MainBus;
import com.bririlin.search.via.ui.dialog.EditDialog;
import com.bririlin.search.via.ui.dialog.ListDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * QuarkListPreference 列表类Preference
 */

public class QuarkListPreference extends Preference implements Preference.OnPreferenceClickListener, ListDialog.OnSelectItemClick, EditDialog.OnEditDialogListener {
    /**
     * 子项数据对应列表
     */
    private List<String> entries, entryValues;
    /**
     * 列表写入到文件的key
     */
    private String customKey;
    /**
     * 自定义dialog和列表dialog
     */
    private EditDialog editDialog;
    /**
     * Created once in initPreference and reused across binds, so the item it marks survives
     * rebinding of the row, unlike the edit dialog, which is rebuilt in every initView.
     */
    private ListDialog listDialog;
    /**
     * 布局控件
     */
    private TextView textViewTitle, textViewValue;
    private ImageView imageViewIcon;
    /**
     * summary 标题
     * 默认图标，默认值，是否开启自定义
     */
    private int iconSrc, valueDefault;
    /**
     * When true, entries holds one more item than entryValues: the custom label, appended last.
     */
    private boolean isCustom = false;
    private String summary;

    public QuarkListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context, attrs);
    }

    public QuarkListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context, attrs);
    }

    public QuarkListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context, attrs);
    }

    private void initPreference(Context context, AttributeSet attrs) {
        setLayoutResource(R.layout.preference_list);
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuarkListPreference);
        summary = typedArray.getString(R.styleable.QuarkListPreference_summary);
        iconSrc = typedArray.getResourceId(R.styleable.QuarkListPreference_iconSrc, R.drawable.ic_next);
        valueDefault = typedArray.getInt(R.styleable.QuarkListPreference_valueDefault, 0);
        isCustom = typedArray.getBoolean(R.styleable.QuarkListPreference_isCustom, false);
        // Both arrays fall back to the font size array when their attribute is missing; entries is
        // copied into an ArrayList so the custom label can be appended.
        entries = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(typedArray.getResourceId(R.styleable.QuarkListPreference_entries, R.array.font_size))));
        if (isCustom) {
            customKey = typedArray.getString(R.styleable.QuarkListPreference_customKey);
            entries.add(context.getResources().getString(R.string.custom));
        }
        entryValues = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(typedArray.getResourceId(R.styleable.QuarkListPreference_entryValues, R.array.font_size))));
        listDialog = new ListDialog(context, isCustom);
        typedArray.recycle();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        initView(holder.itemView);
        initData();
        initEvent();
    }

    private void initView(View itemView) {
        if (isCustom) {
            editDialog = new EditDialog(getContext(), customKey);
        }
        textViewTitle = itemView.findViewById(R.id.textView_title);
        textViewValue = itemView.findViewById(R.id.textView_value);
        imageViewIcon = itemView.findViewById(R.id.imageView_icon);
    }

    private void initData() {
        //list dialog
        listDialog.setData(entries);
        listDialog.setTitle(summary);
        // The index stored under the preference key overrides the XML default, and it is used
        // below to pick the label, so it must be a valid position in entries; for example, a
        // stored 2 shows entries.get(2).
        valueDefault = DevRing.cacheManager().spCache().getInt(getKey(), valueDefault);
        listDialog.setValueDefault(valueDefault);
        //preference
        textViewTitle.setText(getSummary());
        imageViewIcon.setImageResource(iconSrc);
        textViewValue.setText(entries.get(valueDefault));
    }

    private void initEvent() {
        setOnPreferenceClickListener(this);
        listDialog.setOnSelectItemClick(this);
        if (isCustom) {
            editDialog.setOnEditDialogListener(this);
        }
    }

    /**
     * 点击显示dialog
     *
     * @param preference
     * @return
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        MainBus.main().autoSize();
        listDialog.show();
        // Returning true marks the click as handled.
        return true;
    }

    /**
     * 列表中数据被点击
     *
     * @param position
     */
    @Override
    public void click(int position) {
        notifyChangedDialog(position);
        // The chosen value string is stored under the summary text, while the preference key holds
        // the index.
        DevRing.cacheManager().spCache().put(summary, entryValues.get(position));
        QuarkUtils.preferenceBus.setPREFERENCE_ID(summary);
        EventBus.getDefault().post(QuarkUtils.preferenceBus);
    }

    /**
     * 列表中自定义按钮点击
     *
     * @param currentIndex
     */
    @Override
    public void custom(int currentIndex) {
        // The list is dismissed before the edit dialog opens, so only one dialog is visible.
        MainBus.main().autoSize();
        listDialog.dismiss();
        editDialog.show();
    }

    /**
     * Keeps the stored index, the row label and the dialog's marked item in step before closing
     * the list.
     */
    private void notifyChangedDialog(int position) {
        DevRing.cacheManager().spCache().put(getKey(), position);
        textViewValue.setText(entries.get(position));
        listDialog.setValueDefault(position);
        listDialog.notifyChanged();
        listDialog.dismiss();
    }

    /**
     * 自定义界面确定按钮点击
     *
     * @param input
     */
    @Override
    public void confirm(String input) {
        cancel();
        // The custom label is always the last entry, so with three array items it sits at index 3;
        // that index is saved and shown like any other choice.
        notifyChangedDialog(entries.size() - 1);
        DevRing.cacheManager().spCache().put(customKey, input);
        QuarkUtils.preferenceBus.setPREFERENCE_ID(summary);
        EventBus.getDefault().post(QuarkUtils.preferenceBus);
    }

    @Override
    public void cancel() {
        if (editDialog.isShowing()) {
            editDialog.dismiss();
        }
    }
}
