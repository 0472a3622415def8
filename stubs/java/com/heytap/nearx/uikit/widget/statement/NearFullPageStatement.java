// Stands in for the UI kit's full-page statement: a title, the statement text (scrollable, may
// hold links), a wide confirm button and a plain exit button below it, each reported to the
// button listener.
package com.heytap.nearx.uikit.widget.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.nearx.uikit.widget.NearMaxHeightScrollView;

public class NearFullPageStatement extends LinearLayout {

    public interface OnButtonClickListener {
        void onBottomButtonClick();

        void onExitButtonClick();
    }

    private final TextView title;
    private final NearMaxHeightScrollView scrollView;
    private final TextView appStatement;
    private final Button button;
    private final Button exitButton;
    private OnButtonClickListener listener;

    public NearFullPageStatement(Context context) {
        this(context, null);
    }

    public NearFullPageStatement(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(24);
        setPadding(pad, pad, pad, dp(16));

        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(title, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        NearMaxHeightScrollView scroll = new NearMaxHeightScrollView(context);
        scrollView = scroll;
        appStatement = new TextView(context);
        appStatement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        scroll.addView(appStatement);
        LayoutParams scrollParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        scrollParams.topMargin = dp(16);
        addView(scroll, scrollParams);

        button = new Button(context);
        LayoutParams buttonParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = dp(16);
        addView(button, buttonParams);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBottomButtonClick();
            }
        });

        exitButton = new Button(context, null, android.R.attr.borderlessButtonStyle);
        addView(exitButton, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        exitButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onExitButtonClick();
            }
        });
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setButtonListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public CharSequence getTitleText() {
        return title.getText();
    }

    public void setTitleText(CharSequence text) {
        title.setText(text);
    }

    public CharSequence getButtonText() {
        return button.getText();
    }

    public void setButtonText(CharSequence text) {
        button.setText(text);
    }

    public CharSequence getExitButtonText() {
        return exitButton.getText();
    }

    public void setExitButtonText(CharSequence text) {
        exitButton.setText(text);
    }

    public void setExitTextColor(int color) {
        exitButton.setTextColor(color);
    }

    public NearMaxHeightScrollView getScrollTextView() {
        return scrollView;
    }

    public TextView getAppStatement() {
        return appStatement;
    }

    public void setAppStatement(CharSequence text) {
        appStatement.setText(text);
    }
}
