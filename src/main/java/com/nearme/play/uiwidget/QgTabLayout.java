package com.nearme.play.uiwidget;

import android.content.Context;
import android.util.AttributeSet;

import com.heytap.nearx.uikit.widget.NearTabLayout;

/**
 * The app's tab bar, with the standard constructors so it inflates from XML.
 */
public class QgTabLayout extends NearTabLayout {

    public QgTabLayout(Context context) {
        super(context);
    }

    public QgTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QgTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
