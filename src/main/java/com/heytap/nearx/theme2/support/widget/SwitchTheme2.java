/*
 * Draws a toggle switch as a rounded bar, a rounded knob and a loading drawable spun on top of the
 * knob, taking every size and color from a SwitchPropertyBean. initPaint must run before draw, and
 * initAnimator before onStartLoading or onStopLoading, because those calls use fields that are
 * null until then. onMeasureInit and modifyWhenStateChanged write the bar and knob colors into the
 * bean, and draw later reads them. draw places the knob rectangle first, then paints the bar, the
 * knob and the spinner. The loading animators change named float properties on the switch view,
 * and drawLoading reads the matching loading values from the bean.
 */
package com.heytap.nearx.theme2.support.widget;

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

public class SwitchTheme2 implements SwitchTemplate {

    /**
     * Maps a theme index to a style resource. Only key 0 is filled, so getResId returns the style
     * for theme 0 and falls back to animTheme for any other theme.
     */
    private static SparseIntArray sResMap = new SparseIntArray();


    /**
     * Created in initPaint. It is restyled with the enabled or disabled bar color on each drawBar
     * call.
     */
    private Paint mBarPaint;

    private Paint mOuterCirclePaint;

    //rect
    private RectF mOuterCircleRectF = new RectF();

    // animator
    private AnimatorSet mStartLoadingAnimator;
    /**
     * The stop set only fades the spinner out. It is built together with the start set in
     * initAnimator.
     */
    private AnimatorSet mStopLoadingAnimator;

    static {
        sResMap.put(0, R.style.SwitchStyleTheme2);
    }

    /**
     * Colors the bar from mBarColor, or from the checked or unchecked disabled color when the
     * switch is off. It then draws a pill shifted so that it sits centred on the knob's height.
     */
    private void drawBar(Canvas canvas, boolean checked, boolean enable, SwitchPropertyBean property) {
        canvas.save();
        mBarPaint.setColor(property.mBarColor);
        if (!enable) {
            mBarPaint.setColor(checked ? property.mBarCheckedDisabledColor : property.mBarUncheckedDisabledColor);
        }

        // A corner radius of half the bar height makes both ends fully round.
        float rx = property.mBarHeight / 2f;
        float ry = property.mBarHeight / 2f;

        // Centres the bar against the knob, whose square side is mOuterCircleWidth. For example, a
        // circle width of 24 and a bar height of 8 give an offset of 8 on both axes.
        float x = (property.mOuterCircleWidth - property.mBarHeight) / 2f;
        float y = (property.mOuterCircleWidth - property.mBarHeight) / 2f;

        // The float drawRoundRect overload exists only from API 21, so older devices allocate a
        // RectF for each draw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(property.mPadding + x,
                    property.mPadding + y,
                    property.mPadding + property.mBarWidth + x,
                    property.mPadding + property.mBarHeight + y, rx, ry, mBarPaint);
        } else {
            canvas.drawRoundRect(new RectF(property.mPadding + x,
                    property.mPadding + y,
                    property.mPadding + property.mBarWidth + x,
                    property.mPadding + property.mBarHeight + y), rx, ry, mBarPaint);
        }
        canvas.restore();
    }

    /**
     * Scales and rotates about the knob centre, so the spinner grows and spins in place over the
     * knob, using the knob bounds truncated to ints.
     */
    private void drawLoading(Canvas canvas, SwitchPropertyBean property) {
        canvas.save();
        canvas.scale(property.mLoadingScale, property.mLoadingScale,
                mOuterCircleRectF.centerX(), mOuterCircleRectF.centerY());
        canvas.rotate(property.mLoadingRotation, mOuterCircleRectF.centerX(), mOuterCircleRectF.centerY());
        if (property.mLoadingDrawable != null) {
            property.mLoadingDrawable.setBounds((int) mOuterCircleRectF.left, (int) mOuterCircleRectF.top, (int) mOuterCircleRectF.right, (int) mOuterCircleRectF.bottom);
            // Maps the 0 to 1 loading alpha onto the 0 to 255 drawable range. For example, 0.5
            // becomes 127.
            property.mLoadingDrawable.setAlpha((int) (property.mLoadingAlpha * 255f));
            property.mLoadingDrawable.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * Scales about the knob centre and picks the disabled color when the switch is off. The radius
     * is half the knob height, so the rectangle, which is widened by mCircleScaleX, still has
     * round ends.
     */
    private void drawOuterCircle(Canvas canvas, boolean isChecked, boolean isEnabled, SwitchPropertyBean property) {
        canvas.save();
        canvas.scale(property.mCircleScale, property.mCircleScale,
                mOuterCircleRectF.centerX(), mOuterCircleRectF.centerY());
        mOuterCirclePaint.setColor(property.mCircleColor);
        if (!isEnabled) {
            mOuterCirclePaint.setColor(isChecked ? property.mOuterCircleCheckedDisabledColor : property.mOuterCircleUncheckedDisabledColor);
        }
        float rx = property.mOuterCircleWidth / 2f;
        float ry = property.mOuterCircleWidth / 2f;
        canvas.drawRoundRect(mOuterCircleRectF, rx, ry, mOuterCirclePaint);
        canvas.restore();
    }


    /**
     * Fades the spinner in from 0 to 1 and scales it from 0.5 to 1 over 550 ms with Bezier easing,
     * while it spins 0 to 360 degrees every 800 ms with linear timing. ObjectAnimator resolves
     * each property name to a setter on the target view. Because the rotation repeats forever,
     * this set never ends by itself.
     */
    private <T extends View> void initStartLoadingAnimator(final T target) {
        Interpolator interpolator = BezierInterpolatorFactory.create(0.3f, 0, 0.1f, 1);
        mStartLoadingAnimator = new AnimatorSet();
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(target, "loadingScale", 0.5f, 1f);
        scaleAnimator.setInterpolator(interpolator);
        scaleAnimator.setDuration(55 * 10);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target, "loadingAlpha", 0f, 1f);
        alphaAnimator.setInterpolator(interpolator);
        alphaAnimator.setDuration(55 * 10);

        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(target, "loadingRotation", 0f, 360f);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setDuration(80 * 10);
        rotationAnimator.setInterpolator(new LinearInterpolator());

        mStartLoadingAnimator.play(alphaAnimator).with(scaleAnimator).with(rotationAnimator);
    }

    /**
     * Fades only the spinner alpha from 1 to 0 over 100 ms, and leaves its scale and rotation as
     * they are.
     */
    private <T extends View> void initStopLoadingAnimator(final T target) {
        Interpolator interpolator = BezierInterpolatorFactory.create(0.3f, 0, 0.1f, 1);
        mStopLoadingAnimator = new AnimatorSet();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(target, "loadingAlpha", 1f, 0f);
        alphaAnimator.setInterpolator(interpolator);
        alphaAnimator.setDuration(10 * 10);
        mStopLoadingAnimator.play(alphaAnimator);
    }

    /**
     * Places the outer circle at the end of the bar when checked, at the start otherwise.
     */
    private void setOuterCircleRectF(boolean isChecked, boolean rtl, SwitchPropertyBean property) {
        float left, right;
        float top = 0, bottom = 0;
        if (isChecked != rtl) {
            // Checked in LTR, or unchecked in RTL, places the right edge at the bar end. For
            // example, barWidth 40, circlePadding 2 and padding 0 give right 42, and a circle
            // width of 24 at scaleX 1 then gives left 18. The other case gives left 4 and right 28.
            left = property.mBarWidth - property.mCirclePadding + property.mPadding + 4f;
            right = left;
            left = left - property.mOuterCircleWidth * property.mCircleScaleX;
        } else {
            // The unchecked LTR case, or the checked RTL case, starts the knob at a fixed left
            // edge of 4.
            left = 4f;
            right = property.mOuterCircleWidth * property.mCircleScaleX + left;
        }
        // The top stays at 0 and the height is always the unscaled circle width, so only the width
        // follows mCircleScaleX.
        bottom = top + property.mOuterCircleWidth;
        mOuterCircleRectF.set(left, top, right, bottom);
    }

    /**
     * The knob rectangle must be set first because the knob and the spinner centre on it. The bar
     * is drawn before the knob, so the knob covers it, and the spinner is drawn last, on top of
     * both.
     */
    @Override
    public void draw(Canvas canvas, boolean isChecked,
                     boolean isEnabled, boolean isRtl, SwitchPropertyBean property) {

        setOuterCircleRectF(isChecked, isRtl, property);

        drawBar(canvas, isChecked, isEnabled, property);

        drawOuterCircle(canvas, isChecked, isEnabled, property);

        drawLoading(canvas, property);
    }


    /**
     * SparseIntArray.get returns the second argument when the key is absent, so animTheme is the
     * fallback.
     */
    @Override
    public int getResId(int theme, int animTheme) {
        return sResMap.get(theme, animTheme);
    }

    @Override
    public <T extends View> void initAnimator(T toggle) {

        initStartLoadingAnimator(toggle);

        initStopLoadingAnimator(toggle);

    }

    /**
     * The bar is stroked with an 8 pixel width instead of filled, while the knob paint keeps the
     * default fill style.
     */
    @Override
    public void initPaint() {
        mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarPaint.setStyle(Paint.Style.STROKE);
        mBarPaint.setStrokeWidth(8f);

        mOuterCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Sets the translation and the bar and knob colors from the new state. Unlike onMeasureInit,
     * it does not consider RTL.
     */
    @Override
    public void modifyWhenStateChanged(boolean isChecked, SwitchPropertyBean property) {
        property.mCircleTranslation = isChecked ? property.mDefaultTranslation : 0;
        property.mBarColor = isChecked ? property.mBarCheckedColor : property.mBarUnCheckedColor;
        property.mCircleColor = isChecked ? property.mOuterCircleColor : property.mOuterCircleUncheckedColor;
    }

    @Override
    public AnimatorSet getToggleAnimator() {
        return null;
    }

    @Override
    public AnimatorSet getStartLoadingAnimator() {
        return null;
    }

    @Override
    public AnimatorSet getStopLoadingAnimator() {
        return null;
    }

    /**
     * RTL mirrors the knob translation. For example, a checked switch in RTL gets translation 0,
     * while a checked switch in LTR gets mDefaultTranslation.
     */
    @Override
    public void onMeasureInit(boolean checked, boolean rtl, SwitchPropertyBean property) {
        if (rtl) {
            property.mCircleTranslation = checked ? 0 : property.mDefaultTranslation;
        } else {
            property.mCircleTranslation = checked ? property.mDefaultTranslation : 0;
        }
        property.mBarColor = checked ? property.mBarCheckedColor : property.mBarUnCheckedColor;
        property.mCircleColor = checked ? property.mOuterCircleColor : property.mOuterCircleUncheckedColor;
    }

    @Override
    public <T extends View> void animateWhenStateChanged(T target, boolean isChecked,
                                                         boolean rtl, SwitchPropertyBean property) {


    }

    @Override
    public void onStartLoading(SwitchPropertyBean property) {
        mStartLoadingAnimator.start();
    }

    /**
     * Cancelling first stops the endless rotation set. The fade then always starts at alpha 1,
     * wherever the fade-in had reached.
     */
    @Override
    public void onStopLoading(SwitchPropertyBean property) {
        mStartLoadingAnimator.cancel();
        mStopLoadingAnimator.start();
    }

}
