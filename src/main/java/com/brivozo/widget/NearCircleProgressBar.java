/*
 * A circular ProgressBar whose three-argument constructor reads type, colors, progress and max
 * from the colorCircleProgressBar styleable. When attributes are absent it falls back to resource
 * colors, progress 0 and max 100. It then picks a stroke width from the type, and init builds one
 * circle drawable from these values. init installs that drawable as the indeterminate or the
 * progress drawable according to isIndeterminate(). Only in the determinate case does it push the
 * stored max and progress to ProgressBar. The shorter constructors chain into it with the
 * colorCircleProgressBarStyle theme attribute as the default style.
 */
package com.brivozo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.uikit.utils.NearDarkModeUtil;
import com.brivozo.R;
import com.brivozo.android.widget.CircleProgressDrawable;
import com.brivozo.android.widget.CircleProgressStyle;
import com.brivozo.android.widget.IndeterminateCircleDrawable;

public class NearCircleProgressBar extends ProgressBar {
    private int mStrokeDefaultWidth;
    private int mStrokeMediumWidth;
    private int mStrokeLargeWidth;
    private int mStrokeWidth;
    private int mProgressBarBgCircleColor;
    private int mProgressBarColor;
    private int mProgressBarType;
    /**
     * mProgress and mMax hold the XML values only; they are applied once in init and are not
     * updated by later setProgress or setMax calls.
     */
    private int mProgress;
    private int mMax;
    /**
     * These values match the type checks in the constructor: 1 selects the medium stroke, 2 the
     * large stroke, and any other value keeps the default.
     */
    public static final int DEFAULT_TYPE = 0;
    public static final int MEDIUM_TYPE = 1;
    public static final int LARGE_TYPE = 2;

    public NearCircleProgressBar(Context context) {
        this(context, null);
    }

    public NearCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.colorCircleProgressBarStyle);
    }

    public NearCircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        NearDarkModeUtil.setForceDarkAllow(this, false);
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.colorCircleProgressBar, defStyle, 0);
        mProgressBarType = typeArray.getInteger(R.styleable.colorCircleProgressBar_colorCircleProgressBarType, 0);
        int defalutColor = context.getResources().getColor(R.color.color_loading_view_default_color);
        int defaultBgCircleColor = context.getResources().getColor(R.color.color_loading_view_backgroud_circle__default_color);
        mProgressBarBgCircleColor = typeArray.getColor(R.styleable.colorCircleProgressBar_colorCircleProgressBarBgCircleColor, defaultBgCircleColor);
        mProgressBarColor = typeArray.getColor(R.styleable.colorCircleProgressBar_colorCircleProgressBarColor, defalutColor);

        mProgress = typeArray.getInteger(R.styleable.colorCircleProgressBar_colorCircleProgress, 0);
        mMax = typeArray.getInteger(R.styleable.colorCircleProgressBar_colorCircleMax, 100);
        // The TypedArray is recycled only after every attribute has been read, since it must not
        // be used afterwards.
        typeArray.recycle();

        mStrokeDefaultWidth = context.getResources().getDimensionPixelSize(R.dimen.color_circle_loading_strokewidth);
        mStrokeMediumWidth = context.getResources().getDimensionPixelSize(R.dimen.color_circle_loading_medium_strokewidth);
        mStrokeLargeWidth = context.getResources().getDimensionPixelSize(R.dimen.color_circle_loading_large_strokewidth);
        mStrokeWidth = mStrokeDefaultWidth;
        // For example, type 2 gives mStrokeLargeWidth, while type 5 falls through and keeps
        // mStrokeDefaultWidth.
        int progressBarType = this.mProgressBarType;
        if (1 == progressBarType) {
            mStrokeWidth = mStrokeMediumWidth;
        } else if (2 == progressBarType) {
            mStrokeWidth = mStrokeLargeWidth;
        }

        // init must run last because it reads the stroke width and both colors set above.
        this.init();
    }

    private void init() {
        CircleProgressStyle drawable;
        // The "BP" vendor with indeterminate mode gets IndeterminateCircleDrawable. Every other
        // case uses CircleProgressDrawable, which is told whether it is indeterminate.
        if (ConfigUtil.getVendorType().equals("BP") && isIndeterminate()) {
            drawable = new IndeterminateCircleDrawable(getContext());
        } else {
            drawable = new CircleProgressDrawable(getContext(), isIndeterminate());
        }
        drawable.setStrokeWidth(mStrokeWidth);
        drawable.setBgCircleColor(mProgressBarBgCircleColor);
        drawable.setCircleColor(mProgressBarColor);
        if (isIndeterminate()) {
            // The cast relies on the chosen CircleProgressStyle implementation also being a
            // Drawable.
            setIndeterminateDrawable((Drawable) drawable);
        } else {
            setProgressDrawable((Drawable) drawable);
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // For example, with XML max 200 and progress 150, setting progress first against the
            // default max of 100 would store 100.
            setMax(mMax);
            setProgress(mProgress);
        }
    }

}
