package com.nearme.play.uiwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's ViewPager, with the standard constructors so it inflates from XML.
 */
public class QgViewPager extends ViewPager {

    public QgViewPager(Context context) {
        super(context);
    }

    public QgViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
