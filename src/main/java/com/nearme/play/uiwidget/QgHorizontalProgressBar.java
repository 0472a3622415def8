package com.nearme.play.uiwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal, determinate progress bar (download progress, countdowns); without a style from XML
 * it takes the platform's horizontal progress bar style.
 */
public class QgHorizontalProgressBar extends ProgressBar {

    public QgHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public QgHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public QgHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
    }
}
