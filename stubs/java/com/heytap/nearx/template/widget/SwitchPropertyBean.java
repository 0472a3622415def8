// Stands in for the UI kit template's switch state: the sizes and colors read from the switch
// style, and the animated values (bar color, knob position and scale, loading spinner) that a
// switch template draws from.
package com.heytap.nearx.template.widget;

import android.graphics.drawable.Drawable;

public class SwitchPropertyBean {
    public int mBarWidth;
    public int mBarHeight;
    public int mPadding;
    public int mCirclePadding;
    public int mOuterCircleWidth;
    public int mOuterCircleStrokeWidth;
    public int mInnerCircleWidth;
    public int mDefaultTranslation;

    public int mBarColor;
    public int mBarCheckedColor;
    public int mBarUnCheckedColor;
    public int mBarCheckedDisabledColor;
    public int mBarUncheckedDisabledColor;
    public int mCircleColor;
    public int mOuterCircleColor;
    public int mOuterCircleUncheckedColor;
    public int mOuterCircleCheckedDisabledColor;
    public int mOuterCircleUncheckedDisabledColor;
    public int mInnerCircleColor;
    public int mInnerCircleCheckedDisabledColor;
    public int mInnerCircleUncheckedDisbaledColor;

    public int mCircleTranslation;
    public float mCircleScale = 1f;
    public float mCircleScaleX = 1f;
    public float mInnerCircleAlpha;
    public float mLoadingAlpha;
    public float mLoadingRotation;
    public float mLoadingScale;

    public Drawable mCheckedDrawable;
    public Drawable mUncheckedDrawable;
    public Drawable mLoadingDrawable;
}
