/*
 * Toolbar subclass that only forwards its three constructors to the androidx Toolbar.
 */
package com.nearme.play.uiwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The app's toolbar, usable as an activity's support action bar.
 */
public class QgToolbar extends Toolbar {

    public QgToolbar(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this attribute-set constructor.
     */
    public QgToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QgToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
