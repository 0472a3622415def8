/*
 * A QgListView subclass whose setup call strips the dividers, hides the fast-scroll and vertical
 * scroll bars, and turns on nested scrolling when BuildUtils reports support for it.
 */
package com.nearme.play.view.component;

import app.core.BuildUtils;

import android.content.Context;
import android.util.AttributeSet;

import com.nearme.play.uiwidget.QgListView;

public class RecyclerListSwitchView extends QgListView {

    public RecyclerListSwitchView(Context context) {
        super(context);
    }

    public RecyclerListSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerListSwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }

    public void setup(Context context) {
        setDividerHeight(0);
        setDivider(null);
        setFastScrollAlwaysVisible(false);
        setVerticalScrollBarEnabled(false);
        // Without that support the nested-scrolling setting is left untouched.
        if (BuildUtils.isNestedScrollSupported()) {
            setNestedScrollingEnabled(true);
        }
    }
}
