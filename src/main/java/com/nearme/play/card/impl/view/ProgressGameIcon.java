package com.nearme.play.card.impl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.uiwidget.CircleSweepProgressView;

/**
 * A game icon with a circular download-progress sweep drawn over it. The items load the icon
 * themselves (getIcon) or through setGameIcon, and hand the progress view to the click callback so
 * that the download shows on it.
 */
public class ProgressGameIcon extends FrameLayout {

    private final ImageView icon;
    private final CircleSweepProgressView progressView;

    public ProgressGameIcon(Context context) {
        this(context, null);
    }

    public ProgressGameIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(icon, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressView = new CircleSweepProgressView(context);
        addView(progressView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageView getIcon() {
        return icon;
    }

    public CircleSweepProgressView getProgressView() {
        return progressView;
    }

    public void setGameIcon(String url) {
        ImageLoaderUtils.loadImageWithCallback(icon, url, null);
    }
}
