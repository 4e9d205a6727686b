/*
 * Shows a read-only setting row that pairs a description text with a number read from
 * shared-preference storage. Attributes give the description and the storage key at construction.
 * Each bind finds the two text views and fills them, so the number reflects the stored value at
 * bind time; the class itself never writes the number.
 */
package com.bririlin.search.common.view.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ljy.devring.DevRing;
import com.bririlin.search.R;

/**
 * QuarkNumPreference 数字条目Preference
 */
public class QuarkNumPreference extends Preference {
    /**
     * 描述文字
     */
    private String describe;
    /**
     * 显示数字对应的key
     */
    private String numKey;
    /**
     * 描述文字和数字文字
     */
    private TextView textViewDescribe, textViewNum;

    public QuarkNumPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context, attrs);
    }

    public QuarkNumPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context, attrs);
    }

    public QuarkNumPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context, attrs);
    }

    /**
     * 初始化
     *
     * @param context
     * @param attrs
     */
    private void initPreference(Context context, AttributeSet attrs) {
        // Every constructor sets this layout, whose textView_describe and textView_num ids are
        // looked up in initView.
        setLayoutResource(R.layout.preference_num);
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuarkNumPreference);
        describe = typedArray.getString(R.styleable.QuarkNumPreference_describe);
        numKey = typedArray.getString(R.styleable.QuarkNumPreference_numKey);
        typedArray.recycle();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // initView must run first, since initData writes into the views it finds.
        initView(holder.itemView);
        initData();
    }

    /**
     * 初始化布局内容
     */
    private void initData() {
        textViewDescribe.setText(describe);
        // A missing key shows 0; the int is turned into a string so setText treats it as text
        // rather than as a string resource id.
        textViewNum.setText(String.valueOf(DevRing.cacheManager().spCache().getInt(numKey, 0)));
    }

    /**
     * 初始化布局控件
     *
     * @param itemView
     */
    private void initView(View itemView) {
        textViewDescribe = itemView.findViewById(R.id.textView_describe);
        textViewNum = itemView.findViewById(R.id.textView_num);
    }
}
