/*
 * A popup banner that wraps a view supplied by the caller and offers to open a URL. showAsDropDown
 * stores the URL, shows the banner below an anchor and starts a timer that hides it after three
 * seconds. The close icon dismisses it. The allow button dismisses it and passes the URL to
 * OnAllowListener. The dismiss override cancels the timer, so every way of closing the banner
 * stops the pending auto-hide.
 */
package com.bririlin.search.via.ui.window;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bririlin.search.R;

public class IntentWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Found in the supplied view; if the view lacks these ids they are null and initEvent throws
     * NullPointerException.
     */
    private ImageView imageViewClose;
    private TextView textViewAllow;

    private OnAllowListener onAllowListener;
    /**
     * Set only by showAsDropDown; allow clicks are ignored until a non-empty URL is stored.
     */
    private String url;

    public void setOnAllowListener(OnAllowListener onAllowListener) {
        this.onAllowListener = onAllowListener;
    }

    public IntentWindow(Context context, View view) {
        super(view);
        initView(context, view);
        initEvent();
    }

    private void initEvent() {

        imageViewClose.setOnClickListener(this);
        textViewAllow.setOnClickListener(this);
    }

    private void initView(Context context, View view) {

        setTouchable(true);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Wraps the caller's view in a horizontally centred RelativeLayout, while the popup itself
        // spans the full width.
        relativeLayout.addView(view);

        setContentView(relativeLayout);

        imageViewClose = relativeLayout.findViewById(R.id.imageView_intent_close);
        textViewAllow = relativeLayout.findViewById(R.id.textView_intent_allow);
    }

    /**
     * With interval equal to the total of 3000 ms, onTick does nothing and onFinish hides the
     * window three seconds after show.
     */
    private CountDownTimer timer = new CountDownTimer(3000, 3000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (isShowing()) {
                dismiss();
            }
        }
    };

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imageView_intent_close:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.textView_intent_allow:
                // Without a listener or URL the click is ignored and the window stays open.
                if (null == onAllowListener
                        || TextUtils.isEmpty(url)) {
                    return;
                }

                // Dismissing first also cancels the timer before the listener is called.
                if (isShowing()) {
                    dismiss();
                }

                onAllowListener.startIntent(url);
                break;
            default:
        }
    }

    public void showAsDropDown(View anchor, String url, int xOffset, int yOffset) {
        // A call while already showing is ignored, so the first URL and its timer stay in effect.
        if (isShowing()
                || TextUtils.isEmpty(url)) {
            return;
        }

        this.url = url;
        super.showAsDropDown(anchor, xOffset, yOffset);
        // The timer restarts on each show, giving every display a full three seconds.
        timer.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Cancelling on any dismissal keeps an earlier countdown from hiding a banner shown again
        // later.
        if (timer != null) {
            timer.cancel();
        }
    }

    public interface OnAllowListener {

        void startIntent(String uri);
    }
}
