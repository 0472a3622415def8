package com.nearme.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Red badge of a menu icon. State 0 hides it, 1 shows a plain dot, 2 shows the count (more than
 * 99 reads "99+"; a count of 0 or less hides the badge).
 */
public class MsgRedTextView extends TextView {

    public MsgRedTextView(Context context) {
        this(context, null);
    }

    public MsgRedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void setCount(int count, int state) {
        if (state == 0 || (state == 2 && count <= 0)) {
            setVisibility(View.GONE);
            return;
        }
        setText(state == 1 ? "" : (count > 99 ? "99+" : String.valueOf(count)));
        setVisibility(View.VISIBLE);
    }
}
