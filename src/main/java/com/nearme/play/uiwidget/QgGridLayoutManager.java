package com.nearme.play.uiwidget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager of the app's lists.
 */
public class QgGridLayoutManager extends GridLayoutManager {

    public QgGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
