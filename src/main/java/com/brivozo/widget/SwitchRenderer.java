/*
 * Draws a toggle switch as a rounded bar with a two-layer round thumb and a loading image, and
 * builds the animators that move, stretch and swap those parts. All geometry and colours come from
 * the SwitchPropertyBean passed in. Each draw first places the thumb rectangle from the bean's
 * translation and stretch, then derives the inner rectangle from it, then paints the bar, loading
 * image, outer circle and inner circle in that order. The animators change named properties on the
 * view, which ObjectAnimator sets through that view's matching setters. initPaint and initAnimator
 * must run before draw, animateWhenStateChanged or the loading calls, because those use the paints
 * and sets with no null checks.
 */
package com.brivozo.widget;

import app.core.BezierInterpolatorFactory;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.heytap.nearx.template.widget.SwitchPropertyBean;
import com.heytap.nearx.template.widget.SwitchTemplate;
import com.brivozo.R;

class SwitchRenderer implements SwitchTemplate {

    /**
     * Thumb bounds, recomputed on every draw, and the pivot for the circle scale and the loading
     * rotation.
     */
    private RectF circleRect = new RectF();
    /**
     * Thumb bounds inset by the outer stroke width on each side; valid only after updateCircleRect
     * has run in the same draw.
     */
    private RectF innerRect = new RectF();
    /**
     * Shared by every instance; only index 0 has a style, so any other index falls back to the
     * caller's default in getResId.
     */
    private static SparseIntArray styleMap = new SparseIntArray();
    private AnimatorSet toggleAnimator;
    private AnimatorSet startLoadingAnimator;
    private AnimatorSet stopLoadingAnimator;
    /**
     * Kept so animateWhenStateChanged can add animators that play together with the stretch
     * animators.
     */
    private AnimatorSet.Builder toggleBuilder;
    private Paint outerCirclePaint;
    private Paint innerCirclePaint;
    private Paint barPaint;

    static {
        styleMap.put(0, R.style.ColorSwitchStyle);
    }

    private void drawBar(Canvas canvas, boolean isChecked, boolean isEnabled, SwitchPropertyBean bean) {

        canvas.save();
        barPaint.setColor(bean.mBarColor);
        // When disabled, the colour depends on the checked state and replaces the bar colour set
        // by the state-change methods.
        if (!isEnabled) {
            barPaint.setColor(isChecked ? bean.mBarCheckedDisabledColor : bean.mBarUncheckedDisabledColor);
        }
        // Half the height as the corner radius turns both ends into semicircles, e.g. a height of
        // 24 gives a radius of 12.
        float radius = bean.mBarHeight / 2f;
        // The float-coordinate drawRoundRect overload exists only from API 21, so older versions
        // need a RectF, allocated on each draw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(
                    bean.mPadding,
                    bean.mPadding,
                    bean.mBarWidth + bean.mPadding,
                    bean.mBarHeight + bean.mPadding,
                    radius, radius,//圆角的大小
                    barPaint);
        } else {
            RectF rect = new RectF(
                    bean.mPadding,
                    bean.mPadding,
                    bean.mBarWidth + bean.mPadding,
                    bean.mBarHeight + bean.mPadding);
            canvas.drawRoundRect(
                    rect,
                    radius, radius,//圆角的大小
                    barPaint);
        }
        canvas.restore();
    }

    private void drawInnerCircle(Canvas canvas, boolean isChecked, boolean isEnabled, SwitchPropertyBean bean) {
        canvas.save();
        // Scales about the thumb centre, so a circleScale of 0 shrinks the circle to a point where
        // it stands.
        canvas.scale(bean.mCircleScale, bean.mCircleScale, circleRect.centerX(), circleRect.centerY());
        float innerRadius = bean.mInnerCircleWidth / 2f;//圆的半径
        innerCirclePaint.setColor(bean.mInnerCircleColor);
        if (!isEnabled) {
            innerCirclePaint.setColor(isChecked ? bean.mInnerCircleCheckedDisabledColor : bean.mInnerCircleUncheckedDisbaledColor);
        }
        // Must follow setColor because setColor also replaces the alpha; an alpha of 0.5 gives
        // (int) 127.5 = 127.
        innerCirclePaint.setAlpha((int) (bean.mInnerCircleAlpha * 255));
        canvas.drawRoundRect(innerRect, innerRadius, innerRadius, innerCirclePaint);
        canvas.restore();
    }

    private void drawLoading(Canvas canvas, SwitchPropertyBean bean) {
        canvas.save();
        // Scale and rotation both pivot on the thumb centre, so the loading image spins in place
        // over the thumb.
        canvas.scale(bean.mLoadingScale, bean.mLoadingScale, circleRect.centerX(), circleRect.centerY());
        canvas.rotate(bean.mLoadingRotation, circleRect.centerX(), circleRect.centerY());
        // With no drawable nothing is painted, but save and restore still pair up.
        if (bean.mLoadingDrawable != null) {
            // Bounds are truncated to whole pixels, e.g. a left edge of 6.7 becomes 6.
            bean.mLoadingDrawable.setBounds(
                    (int) circleRect.left,
                    (int) circleRect.top,
                    (int) circleRect.right,
                    (int) circleRect.bottom);
            bean.mLoadingDrawable.setAlpha((int) (bean.mLoadingAlpha * 255));
            bean.mLoadingDrawable.draw(canvas);
        }
        canvas.restore();
    }

    private void drawOuterCircle(Canvas canvas, boolean isChecked, boolean isEnabled, SwitchPropertyBean bean) {
        canvas.save();
        // Uses the same scale and pivot as the inner circle, so both layers shrink together.
        canvas.scale(bean.mCircleScale, bean.mCircleScale, circleRect.centerX(), circleRect.centerY());
        outerCirclePaint.setColor(bean.mOuterCircleColor);
        if (!isEnabled) {
            outerCirclePaint.setColor(isChecked ? bean.mOuterCircleCheckedDisabledColor : bean.mOuterCircleUncheckedDisabledColor);
        }
        float outerRadius = bean.mOuterCircleWidth / 2f;
        // The radius is half the unstretched width, so when circleScaleX widens the rectangle, the
        // ends stay round and only the straight middle grows.
        canvas.drawRoundRect(circleRect, outerRadius, outerRadius, outerCirclePaint);
        canvas.restore();
    }

    private <T extends View> void createStartLoadingAnimator(T view) {
        Interpolator interpolator = BezierInterpolatorFactory.create(0.3f, 0f, 0.1f, 1f);
        startLoadingAnimator = new AnimatorSet();
        // All four animators start at once. The thumb shrinks to nothing in 433 ms while the
        // loading image grows from half size and fades in over 550 ms, and the rotation keeps
        // going.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(view, "circleScale", 1f, 0f);
        objectAnimator1.setInterpolator(interpolator);
        objectAnimator1.setDuration(433);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "loadingScale", 0.5f, 1f);
        objectAnimator2.setInterpolator(interpolator);
        objectAnimator2.setDuration(550);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(view, "loadingAlpha", 0f, 1f);
        objectAnimator3.setInterpolator(interpolator);
        objectAnimator3.setDuration(550);
        ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(view, "loadingRotation", 0f, 360f);
        // An INFINITE repeat count repeats forever. This set never ends by itself, so onStopLoading
        // has to cancel it.
        objectAnimator4.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator4.setDuration(800);
        // Linear timing keeps the spin at a steady 360 degrees per 800 ms across repeats.
        objectAnimator4.setInterpolator(new LinearInterpolator());
        startLoadingAnimator.play(objectAnimator1).with(objectAnimator3).with(objectAnimator2).with(objectAnimator4);
    }

    private <T extends View> void createStopLoadingAnimator(T view) {
        Interpolator interpolator = BezierInterpolatorFactory.create(0.3f, 0f, 0.1f, 1f);
        stopLoadingAnimator = new AnimatorSet();
        // Only fades the loading image; its scale and rotation keep the values they had when the
        // start set was cancelled.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(view, "loadingAlpha", 1f, 0f);
        objectAnimator1.setInterpolator(interpolator);
        objectAnimator1.setDuration(100);
        stopLoadingAnimator.play(objectAnimator1);
    }

    private <T extends View> void createToggleAnimator(T view) {
        Interpolator interpolator = BezierInterpolatorFactory.create(0.3f, 0f, 0.1f, 1f);
        toggleAnimator = new AnimatorSet();
        // An interpolator set on an AnimatorSet applies to every child, including those added
        // later through toggleBuilder.
        toggleAnimator.setInterpolator(interpolator);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(view, "circleScaleX", 1f, 1.3f);
        objectAnimator1.setDuration(133);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "circleScaleX", 1.3f, 1f);
        // The delay equals the first animator's duration, so the stretch to 1.3 and the return to
        // 1 run back to back and end at 133 + 250 = 383 ms, the same length as the translation.
        objectAnimator2.setStartDelay(133);
        objectAnimator2.setDuration(250);
        toggleBuilder = toggleAnimator.play(objectAnimator1).with(objectAnimator2);
    }

    private void updateInnerRect(SwitchPropertyBean bean) {
        float left = circleRect.left;
        // Example: circleRect (6, 6, 26, 26) with stroke 2 gives innerRect (8, 8, 24, 24); the
        // left inset is applied in the set call.
        float right = circleRect.right - bean.mOuterCircleStrokeWidth;
        float top = circleRect.top + bean.mOuterCircleStrokeWidth;
        float bottom = circleRect.bottom - bean.mOuterCircleStrokeWidth;
        innerRect.set(left + bean.mOuterCircleStrokeWidth, top, right, bottom);
    }

    private void updateCircleRect(boolean isChecked, boolean isRtl, SwitchPropertyBean bean) {
        float leftX;
        float rightX;
        float circleTop;
        float circleBottom;
        // When the thumb sits at the right (checked left-to-right, or unchecked right-to-left),
        // its right edge is anchored, so circleScaleX stretches it leftward; otherwise it
        // stretches rightward.
        if (isChecked) {
            if (!isRtl) {
                // Example: bar width 100, padding 4, circle padding 2, default translation 40,
                // translation 40, width 20 and scale 1 give right = 100 - 2 - 0 + 4 = 102 and left
                // = 82.
                rightX = bean.mBarWidth - bean.mCirclePadding - (bean.mDefaultTranslation - bean.mCircleTranslation) + bean.mPadding;
                leftX = rightX - bean.mOuterCircleWidth * bean.mCircleScaleX;
            } else {
                leftX = bean.mCirclePadding + bean.mCircleTranslation + bean.mPadding;
                rightX = leftX + bean.mOuterCircleWidth * bean.mCircleScaleX;
            }
        } else {
            if (isRtl) {
                rightX = bean.mBarWidth - bean.mCirclePadding - (bean.mDefaultTranslation - bean.mCircleTranslation) + bean.mPadding;
                leftX = rightX - bean.mOuterCircleWidth * bean.mCircleScaleX;
            } else {
                // The same numbers with translation 0 give left = 2 + 0 + 4 = 6 and right = 26.
                leftX = bean.mCirclePadding + bean.mCircleTranslation + bean.mPadding;
                rightX = leftX + bean.mOuterCircleWidth * bean.mCircleScaleX;
            }
        }
        // Centres the thumb vertically on the bar, e.g. padding 4, bar height 24 and width 20 give
        // top 6 and bottom 26.
        circleTop = bean.mPadding + (bean.mBarHeight - bean.mOuterCircleWidth) / 2f;
        circleBottom = circleTop + bean.mOuterCircleWidth;
        circleRect.set(leftX, circleTop, rightX, circleBottom);
    }

    @Override
    public <T extends View> void animateWhenStateChanged(T view, boolean isChecked, boolean isRtl, SwitchPropertyBean bean) {
        int translation;
        // Right-to-left mirrors the target: checked moves the thumb to translation 0 instead of
        // the default translation.
        if (isRtl) {
            translation = isChecked ? 0 : bean.mDefaultTranslation;
        } else {
            translation = isChecked ? bean.mDefaultTranslation : 0;
        }
        // Starts from the bean's current translation, so toggling during a running animation
        // continues from where the thumb is.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofInt(view, "circleTranslation", bean.mCircleTranslation, translation);
        objectAnimator1.setDuration(383);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "innerCircleAlpha", bean.mInnerCircleAlpha, isChecked ? 0f : 1f);
        objectAnimator2.setDuration(100);
        // The bar colour changes at once and is not animated.
        bean.mBarColor = isChecked ? bean.mBarCheckedColor : bean.mBarUnCheckedColor;
        // Cancels first so a rapid second toggle restarts from the beginning, then builds a fresh
        // set so animators from earlier toggles do not run again.
        if (toggleAnimator.isRunning()) {
            toggleAnimator.cancel();
        }
        createToggleAnimator(view);
        // Adds these animators to the set built in createToggleAnimator.
        toggleBuilder.with(objectAnimator1).with(objectAnimator2);
        toggleAnimator.start();
    }

    @Override
    public void draw(Canvas canvas, boolean isChecked, boolean isEnabled, boolean isRtl, SwitchPropertyBean bean) {
        // innerRect is derived from circleRect, so the order matters. Later layers cover earlier
        // ones, so the thumb hides the loading image until its scale drops.
        updateCircleRect(isChecked, isRtl, bean);
        updateInnerRect(bean);
        drawBar(canvas, isChecked, isEnabled, bean);
        drawLoading(canvas, bean);
        drawOuterCircle(canvas, isChecked, isEnabled, bean);
        drawInnerCircle(canvas, isChecked, isEnabled, bean);
    }

    @Override
    public int getResId(int index, int defaultStyleRes) {
        // SparseIntArray returns the given default for a missing key, e.g. getResId(3, d) returns
        // d.
        return styleMap.get(index, defaultStyleRes);
    }

    @Override
    public AnimatorSet getStartLoadingAnimator() {
        return startLoadingAnimator;
    }

    @Override
    public AnimatorSet getStopLoadingAnimator() {
        return stopLoadingAnimator;
    }

    @Override
    public AnimatorSet getToggleAnimator() {
        return toggleAnimator;
    }

    @Override
    public <T extends View> void initAnimator(T view) {
        createToggleAnimator(view);
        createStartLoadingAnimator(view);
        createStopLoadingAnimator(view);
    }

    @Override
    public void initPaint() {
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void modifyWhenStateChanged(boolean isChecked, SwitchPropertyBean bean) {
        // Sets the end values with no animation and takes no layout direction, so checked always
        // means the default translation here, unlike in onMeasureInit.
        bean.mCircleTranslation = isChecked ? bean.mDefaultTranslation : 0;
        bean.mInnerCircleAlpha = isChecked ? 0f : 1f;
        bean.mBarColor = isChecked ? bean.mBarCheckedColor : bean.mBarUnCheckedColor;
    }

    @Override
    public void onMeasureInit(boolean isChecked, boolean isRtl, SwitchPropertyBean bean) {
        // Uses the same mapping as the target in animateWhenStateChanged, so the first layout
        // matches where an animation would end.
        if (isRtl) {
            bean.mCircleTranslation = isChecked ? 0 : bean.mDefaultTranslation;
        } else {
            bean.mCircleTranslation = isChecked ? bean.mDefaultTranslation : 0;
        }
        bean.mInnerCircleAlpha = isChecked ? 0f : 1f;
        bean.mBarColor = isChecked ? bean.mBarCheckedColor : bean.mBarUnCheckedColor;
    }

    @Override
    public void onStartLoading(SwitchPropertyBean bean) {
        startLoadingAnimator.start();
    }

    @Override
    public void onStopLoading(SwitchPropertyBean bean) {
        // Cancelling leaves the loading scale and rotation at their last values; only the alpha is
        // then faded out.
        startLoadingAnimator.cancel();
        stopLoadingAnimator.start();
        // Restores the thumb size at once instead of animating it back from the 0 the start set
        // may have reached.
        bean.mCircleScale = 1f;
    }
}
