/*
 * Provides a reusable title bar: a FrameLayout that inflates the title layout through data binding
 * and shows a centered title with optional left and right image buttons. Every constructor runs
 * the same sequence. It reads XML attributes when they are present, inflates and attaches the
 * bound layout, applies the icons and title, then wires the button clicks. Clicks on either button
 * go through onClick to the single onButtonsClickListener, which is ignored while null. Callers
 * can also restyle each part directly through the three getters.
 */
package com.bririlin.search.common.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bririlin.search.R;
import com.bririlin.search.databinding.LayoutTitleBinding;

/**
 * 头部标题布局
 */

public class TitleView extends FrameLayout implements View.OnClickListener {
    /**
     * 布局实例
     */
    private LayoutTitleBinding binding;
    /**
     * 自定义属性
     */
    private int leftSrc, rightSrc, titleText;
    /**
     * 按钮点击回调
     */
    public onButtonsClickListener onButtonsClickListener;

    /**
     * Replaces any previous listener; passing null silences both buttons without detaching their
     * click handlers.
     */
    public void setOnButtonsClickListener(onButtonsClickListener onButtonsClickListener) {
        this.onButtonsClickListener = onButtonsClickListener;
    }

    /**
     * Without attributes initStyle is skipped, so all three resource fields stay 0 and initData
     * applies nothing, leaving the icons and title as the inflated layout defines them.
     */
    public TitleView(Context context) {
        super(context);
        initView(context);
        initData();
        initEvent();
    }

    public TitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initStyle must run before initData, which reads the resource ids it fills; initView must
        // run before initData and initEvent, which both use binding.
        initStyle(context, attrs);
        initView(context);
        initData();
        initEvent();
    }

    public TitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(context, attrs);
        initView(context);
        initData();
        initEvent();
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initStyle(context, attrs);
        initView(context);
        initData();
        initEvent();
    }

    private void initStyle(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        leftSrc = typedArray.getResourceId(R.styleable.TitleView_leftIcon, 0);
        rightSrc = typedArray.getResourceId(R.styleable.TitleView_rightIcon, 0);
        // The title falls back to the app name, so a title bar declared in XML shows that text
        // unless titleText is given.
        titleText = typedArray.getResourceId(R.styleable.TitleView_titleText, R.string.app_name);
        typedArray.recycle();
    }

    private void initView(Context context) {
        if (binding == null) {
            // The layout is inflated without a parent and then added as a child, so its content
            // sits inside this FrameLayout.
            binding = DataBindingUtil.bind(View.inflate(context, R.layout.layout_title, null));
        }
        if (binding==null)return;
        addView(binding.getRoot());
    }

    private void initEvent() {
        binding.imageButtonLeft.setOnClickListener(this);
        binding.imageButtonRight.setOnClickListener(this);
    }

    private void initData() {
        // A value of 0 means the attribute was absent, so the button keeps its layout visibility
        // instead of being shown without an icon.
        if (leftSrc != 0) {
            setLeftImage(leftSrc);
        }
        if (rightSrc != 0) {
            setRightImage(rightSrc);
        }
        if (titleText != 0) {
            setTitle(titleText);
        }
    }

    public void setTitle(String title) {
        binding.textViewTitle.setText(title);
    }

    public void setTitle(@StringRes int title) {
        binding.textViewTitle.setText(title);
    }

    public void setLeftImage(@DrawableRes int resId) {
        // Setting an icon also reveals the button, whatever visibility the layout gave it.
        binding.imageButtonLeft.setVisibility(VISIBLE);
        binding.imageButtonLeft.setImageDrawable(getResources().getDrawable(resId));
    }

    public void setRightImage(@DrawableRes int resId) {
        binding.imageButtonRight.setVisibility(VISIBLE);
        binding.imageButtonRight.setImageDrawable(getResources().getDrawable(resId));
    }

    public TextView getCenterTextView() {
        return binding.textViewTitle;
    }

    public ImageButton getLeftImageButton() {
        return binding.imageButtonLeft;
    }

    public ImageButton getRightImageButton() {
        return binding.imageButtonRight;
    }

    @Override
    public void onClick(View view) {
        // The two buttons are told apart by view id; any other id falls through without effect.
        switch (view.getId()) {
            case R.id.imageButton_left:
                if (onButtonsClickListener != null) {
                    onButtonsClickListener.onLeftClick(view);
                }
                break;
            case R.id.imageButton_right:
                if (onButtonsClickListener != null) {
                    onButtonsClickListener.onRightClick(view);
                }
                break;
        }
    }

    public interface onButtonsClickListener {
        /**
         * 左侧按钮点击
         *
         * @param view
         */
        void onLeftClick(View view);

        /**
         * 右侧按钮点击
         *
         * @param view
         */
        void onRightClick(View view);
    }
}
