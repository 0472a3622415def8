/*
 * Centres its text both ways within the view; setMessage only replaces the text, so size and
 * colour come from XML attributes or the caller.
 */
package com.nearme.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The empty state of a page: a centered message.
 */
public class ColorEmptyPage extends TextView {

    public ColorEmptyPage(Context context) {
        this(context, null);
    }

    public ColorEmptyPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setMessage(String message) {
        setText(message);
    }
}
