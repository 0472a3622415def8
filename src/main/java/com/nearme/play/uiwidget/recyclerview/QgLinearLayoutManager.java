package com.nearme.play.uiwidget.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The linear layout manager of the card lists; the horizontal card containers read the visible
 * range from it for exposure.
 */
public class QgLinearLayoutManager extends LinearLayoutManager {

    public QgLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
