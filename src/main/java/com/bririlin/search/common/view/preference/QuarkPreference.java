/*
 * Shows a plain clickable setting row whose only output is an EventBus post of its item text, so
 * subscribers tell rows apart by that string. Attributes set the text and whether an icon is
 * shown, and the icon flag also decides how a click behaves. Rows with the icon post at once; rows
 * without it first ask for confirmation through a Snackbar. Each bind re-finds the views, refills
 * them and re-attaches the click listener.
 */
package com.bririlin.search.common.view.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.Snackbar;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririlin.search.R;

import org.greenrobot.eventbus.EventBus;

/**
 * QuarkPreference 普通条目
 */
public class QuarkPreference extends Preference implements View.OnClickListener {
    /**
     * 条目控件
     */
    private TextView textViewTitle;
    private ImageView imageViewIcon;
    private LinearLayoutCompat layoutPreference;
    /**
     * 描述文字
     */
    private String itemText;
    /**
     * 是否显示图标
     */
    private boolean showIcon;

    public QuarkPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initStyle(attrs);
    }

    public QuarkPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(attrs);
    }

    public QuarkPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle(attrs);
    }

    private void initStyle(AttributeSet attrs) {
        setLayoutResource(R.layout.preference_item);
        //获取自定义属性
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QuarkPreference);
        itemText = typedArray.getString(R.styleable.QuarkPreference_itemText);
        // Defaults to false, so a row without the attribute hides its icon and asks for
        // confirmation on click.
        showIcon = typedArray.getBoolean(R.styleable.QuarkPreference_showIcon, false);
        typedArray.recycle();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        initView(holder.itemView);
        initData();
        initEvent();
    }

    /**
     * 初始化点击事件数据
     */
    private void initEvent() {
        // The listener sits on the layout_preference container rather than on the whole row, which
        // is why onClick matches that id.
        layoutPreference.setOnClickListener(this);
    }

    /**
     * 初始化数据内容
     */
    private void initData() {
        textViewTitle.setText(itemText);
        // GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
        imageViewIcon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化布局控件
     *
     * @param itemView
     */
    private void initView(View itemView) {
        textViewTitle = itemView.findViewById(R.id.textView_title);
        layoutPreference = itemView.findViewById(R.id.layout_preference);
        imageViewIcon = itemView.findViewById(R.id.imageView_icon);
    }

    /**
     * 条目点击
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_preference:
                if (showIcon) {
                    //显示图标时直接发送事件
                    EventBus.getDefault().post(itemText);
                } else {
                    //不显示图标
                    //弹出确认提示，确认后发送事件
                    Snackbar.make(layoutPreference.getRootView(), getContext().getString(R.string.clean_format, itemText), 3000)
                            .setAction(getContext().getString(R.string.confirm), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Posted only when the Snackbar's confirm action is tapped
                                    // during its 3000 ms display; letting it time out posts
                                    // nothing.
                                    EventBus.getDefault().post(itemText);
                                }
                            }).show();
                }
                break;
        }
    }
}
