/*
 * Shows a setting row with a Switch whose state is stored as a boolean under switchCustom, falling
 * back to defaultSwitch. On each bind the row fills its title and the switch from storage while
 * the listener is detached, then attaches listeners to the switch and to the whole row. Any change
 * of state, from the switch itself or from a tap on the row, stores the new value and posts the
 * shared QuarkUtils.preferenceBus object with the title as its id.
 */
package com.bririlin.search.common.view.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.ljy.devring.DevRing;
import com.bririlin.search.R;
import com.bririlin.search.common.utils.QuarkUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * QuarkSwitchPreference
 */
public class QuarkSwitchPreference extends Preference implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * 条目标题
     */
    private String title;
    /**
     * 开关状态存储的key，默认值
     */
    private String switchCustom;
    private boolean defaultSwitch;
    /**
     * 条目的控件和文字
     */
    private Switch switchQuark;
    private TextView textViewTitle;

    public QuarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context, attrs);
    }

    public QuarkSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context, attrs);
    }

    public QuarkSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context, attrs);
    }

    /**
     * 初始化自定义属性
     *
     * @param context
     * @param attrs
     */
    private void initPreference(Context context, AttributeSet attrs) {
        //设置布局
        setLayoutResource(R.layout.preference_switch);
        //获取自定义属性
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QuarkSwitchPreference);
        // The title comes from the standard android:title attribute through this styleable.
        title = typedArray.getString(R.styleable.QuarkSwitchPreference_android_title);
        switchCustom = typedArray.getString(R.styleable.QuarkSwitchPreference_switchCustom);
        defaultSwitch = typedArray.getBoolean(R.styleable.QuarkSwitchPreference_defaultSwitch, false);
        typedArray.recycle();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        initView(holder.itemView);
        initData();
        // initEvent must follow initData so the listener is attached only after the stored state
        // is applied; the reverse order would make binding itself write the value back and post an
        // event.
        initEvent(holder.itemView);
    }

    /**
     * 初始化点击效果和事件
     *
     * @param itemView
     */
    private void initEvent(View itemView) {
        //开关的点击事件
        switchQuark.setOnCheckedChangeListener(this);
        //条目的点击事件
        itemView.setOnClickListener(this);
    }

    /**
     * 初始化数据内容
     */
    private void initData() {
        textViewTitle.setText(title);
        //复用的条目上还挂着上一个条目的监听: 先移除, 以免改写它的设置
        switchQuark.setOnCheckedChangeListener(null);
        switchQuark.setChecked(DevRing.cacheManager().spCache().getBoolean(switchCustom, defaultSwitch));
    }

    /**
     * 初始化布局控件
     *
     * @param itemView
     */
    private void initView(View itemView) {
        textViewTitle = itemView.findViewById(R.id.textView_title);
        switchQuark = itemView.findViewById(R.id.switch_quark);
    }

    /**
     * 开关切换
     *
     * @param buttonView
     * @param isChecked
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Also fires for programmatic changes, such as the row tap below, once the listener is
        // attached.
        DevRing.cacheManager().spCache().put(switchCustom, isChecked);
        // The id of the shared bus object is overwritten before each post, so subscribers learn
        // from the title which row changed.
        QuarkUtils.preferenceBus.setPREFERENCE_ID(title);
        EventBus.getDefault().post(QuarkUtils.preferenceBus);
    }

    /**
     * 条目的点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Toggling the switch triggers onCheckedChanged, so a tap on the row stores and posts
        // exactly as touching the switch does.
        switchQuark.setChecked(!switchQuark.isChecked());
    }
}
