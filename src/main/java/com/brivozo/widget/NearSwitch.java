/*
 * A CompoundButton switch that hands drawing, measuring and animation to a SwitchTemplateDelegate,
 * with all visual state kept in one SwitchPropertyBean that the delegate reads and the public
 * setters write. The constructor fills the bean from Theme1Switch styled attributes, using the
 * delegate's resource for theme version 0 as the default style, and then builds paint and
 * animators. setChecked animates only when the view is both laid out and attached; otherwise it
 * snaps to the final state. In loading style, touches and hover exits start a loading animation
 * instead of toggling, and stopLoading ends it and can toggle afterward.
 */
package com.brivozo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.heytap.nearx.template.widget.SwitchPropertyBean;
import com.heytap.nearx.uikit.utils.NearDarkModeUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearDrawableCompatUtil;
import com.heytap.nearx.theme1.com.heytap.util.HeytapHapticFeedbackUtils;
import com.brivozo.R;

public class NearSwitch extends CompoundButton implements Checkable {

    /**
     * True from startLoading until stopLoading. While it is true, touches are ignored and repeated
     * startLoading calls do nothing.
     */
    private boolean loading = false;

    /**
     * When set, each touch event and each hover exit starts loading instead of reaching
     * CompoundButton's toggle handling.
     */
    private boolean loadingStyle = false;

    private OnLoadingStateChangedListener loadingStateListener;

    /**
     * Created first in the constructor because its getResId supplies the default style. setChecked
     * still checks it for null, because CompoundButton's constructor can call setChecked before
     * this field is assigned.
     */
    private SwitchTemplateDelegate animatorHelper;

    /**
     * Holds every size, color, drawable and animated value. The delegate reads it to measure and
     * draw, and the setters below write into it.
     */
    private SwitchPropertyBean propertyBean;

    /**
     * Each callback fires once per change of the loading flag. onStopLoading comes after any
     * toggle requested by stopLoading.
     */
    public interface OnLoadingStateChangedListener {
        void onStartLoading();

        void onStopLoading();
    }

    public NearSwitch(Context context) {
        this(context, null);
    }

    public NearSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animatorHelper = new SwitchTemplateDelegate();
        propertyBean = new SwitchPropertyBean();
        NearDarkModeUtil.setForceDarkAllow(this, false);
        // Attributes missing from both the XML and the delegate's default style read as 0, which
        // leaves a dimension or color at zero.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Theme1Switch, defStyleAttr, animatorHelper.getResId(0));
        propertyBean.mBarWidth = a.getDimensionPixelSize(R.styleable.Theme1Switch_barWidth, 0);
        propertyBean.mBarHeight = a.getDimensionPixelSize(R.styleable.Theme1Switch_barHeight, 0);
        propertyBean.mOuterCircleStrokeWidth = a.getDimensionPixelSize(R.styleable.Theme1Switch_outerCircleStrokeWidth, 0);
        propertyBean.mBarUnCheckedColor = a.getColor(R.styleable.Theme1Switch_barUncheckedColor, 0);
        propertyBean.mBarCheckedColor = a.getColor(R.styleable.Theme1Switch_barCheckedColor, 0);
        propertyBean.mOuterCircleWidth = a.getDimensionPixelOffset(R.styleable.Theme1Switch_outerCircleWidth, 0);
        propertyBean.mOuterCircleColor = a.getColor(R.styleable.Theme1Switch_outerCircleColor, 0);
        propertyBean.mOuterCircleUncheckedColor = a.getColor(R.styleable.Theme1Switch_outerCircleUncheckedColor, 0);
        propertyBean.mInnerCircleWidth = a.getDimensionPixelSize(R.styleable.Theme1Switch_innerCircleWidth, 0);
        propertyBean.mInnerCircleColor = a.getColor(R.styleable.Theme1Switch_innerCircleColor, 0);
        propertyBean.mCirclePadding = a.getDimensionPixelSize(R.styleable.Theme1Switch_circlePadding, 0);
        propertyBean.mLoadingDrawable = NearDrawableCompatUtil.getDrawableCompat(context, a, R.styleable.Theme1Switch_loadingDrawable);
        propertyBean.mBarUncheckedDisabledColor = a.getColor(R.styleable.Theme1Switch_barUncheckedDisabledColor, 0);
        propertyBean.mBarCheckedDisabledColor = a.getColor(R.styleable.Theme1Switch_barCheckedDisabledColor, 0);
        propertyBean.mInnerCircleUncheckedDisbaledColor = a.getColor(R.styleable.Theme1Switch_innerCircleUncheckedDisabledColor, 0);
        propertyBean.mInnerCircleCheckedDisabledColor = a.getColor(R.styleable.Theme1Switch_innerCircleCheckedDisabledColor, 0);
        propertyBean.mOuterCircleUncheckedDisabledColor = a.getColor(R.styleable.Theme1Switch_outerCircleUncheckedDisabledColor, 0);
        propertyBean.mOuterCircleCheckedDisabledColor = a.getColor(R.styleable.Theme1Switch_outerCircleCheckedDisabledColor, 0);
        propertyBean.mCheckedDrawable = NearDrawableCompatUtil.getDrawableCompat(context, a, R.styleable.Theme1Switch_themedCheckedDrawable);
        propertyBean.mUncheckedDrawable = NearDrawableCompatUtil.getDrawableCompat(context, a, R.styleable.Theme1Switch_themedUncheckedDrawable);
        // The distance the thumb travels is the bar width, minus the padding at both ends, minus
        // the thumb width. For example, a bar of 40, padding of 2 and thumb of 20 give 40 - 4 - 20
        // = 16 px.
        propertyBean.mDefaultTranslation = propertyBean.mBarWidth - propertyBean.mCirclePadding * 2 - propertyBean.mOuterCircleWidth;
        a.recycle();
        // The outer padding comes from a fixed dimension resource, not from the styled attributes,
        // so XML cannot override it.
        propertyBean.mPadding = getContext().getResources().getDimensionPixelSize(R.dimen.color_switch_padding);
        initialize();
    }

    private void animateStateChange(boolean checked) {
        animatorHelper.animateStateChange(this, checked, isRtlLayout(), propertyBean);
    }

    private void initialize() {
        animatorHelper.initPaint();
        animatorHelper.initAnimator(this);
    }


    private boolean isRtlLayout() {
        // getLayoutDirection exists from API 17, so on API 16 and below the layout is always
        // treated as left-to-right.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    private void applyStateWithoutAnimation(boolean checked) {
        // onMeasureInit sets the same state as modifyWhenStateChanged, but mirrors the thumb's
        // resting place in RTL as the animated change and draw do.
        animatorHelper.onMeasureInit(checked, isRtlLayout(), propertyBean);
    }

    /**
     * laidOut and attached together gate animation in setChecked. Detaching clears both, so a
     * re-attached switch snaps to its state until it is laid out again.
     */
    private boolean laidOut;
    private boolean attached;

    /**
     * Off by default. toggle() plays haptic feedback only when this flag is true.
     */
    private boolean tactileFeedbackEnabled;

    private void performTactileFeedback() {
        if (isTactileFeedbackEnabled()) {
            HeytapHapticFeedbackUtils.performHapticFeedback(this, 302, 0);
        }
    }

    public boolean isTactileFeedbackEnabled() {
        return this.tactileFeedbackEnabled;
    }

    @Override
    protected boolean dispatchHoverEvent(MotionEvent event) {
        // In loading style, a hover pointer leaving the view starts loading, just as a touch does
        // in onTouchEvent.
        if (loadingStyle && event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
            startLoading();
        }
        return super.dispatchHoverEvent(event);
    }

    /**
     * Lets a caller mark the view as laid out without waiting for onLayout, so the next setChecked
     * can animate if the view is also attached.
     */
    public void markLaidOut() {
        this.laidOut = true;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Accessibility services describe this view as a platform Switch rather than a generic
        // CompoundButton.
        return Switch.class.getName();
    }

    /**
     * The getter/setter pairs below expose bean fields directly, and each setter calls invalidate
     * so the next onDraw uses the new value.
     */
    public int getBarColor() {
        return propertyBean.mBarColor;
    }

    public float getCircleScale() {
        return propertyBean.mCircleScale;
    }

    public float getCircleScaleX() {
        return propertyBean.mCircleScaleX;
    }

    public int getCircleTranslation() {
        return propertyBean.mCircleTranslation;
    }

    public float getInnerCircleAlpha() {
        return propertyBean.mInnerCircleAlpha;
    }

    public float getLoadingAlpha() {
        return propertyBean.mLoadingAlpha;
    }

    public float getLoadingRotation() {
        return propertyBean.mLoadingRotation;
    }

    public float getLoadingScale() {
        return propertyBean.mLoadingScale;
    }

    public void startLoading() {
        // The flag guard means that, in loading style, a DOWN, MOVE and UP that each call this
        // start the animation and notify the listener only once.
        if (!this.loading) {
            this.loading = true;
            animatorHelper.startLoading(propertyBean);
            if (this.loadingStateListener != null) {
                this.loadingStateListener.onStartLoading();
            }
            invalidate();
        }
    }

    public void stopLoading(boolean isCheck) {
        // A running start-loading animator is cancelled even when the loading flag is already
        // false.
        if (animatorHelper.getLoadingAnimator() != null && animatorHelper.getLoadingAnimator().isRunning()) {
            animatorHelper.getLoadingAnimator().cancel();
        }
        if (this.loading) {
            this.loading = false;
            animatorHelper.stopLoading(propertyBean);
            // The flag is cleared before toggling, so toggle's setChecked and haptic feedback run
            // before onStopLoading is delivered.
            if (isCheck) {
                toggle();
            }
            if (this.loadingStateListener != null) {
                this.loadingStateListener.onStopLoading();
            }
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        // Ends a running toggle animation at its final values, so the thumb shows the settled
        // state at once.
        if (animatorHelper.getToggleAnimator() != null && animatorHelper.getToggleAnimator().isStarted()) {
            animatorHelper.getToggleAnimator().end();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.attached = false;
        // Clearing laidOut makes setChecked snap rather than animate until the next onLayout.
        this.laidOut = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Everything is painted by the delegate from the bean's current values plus the check,
        // enabled and layout-direction state.
        animatorHelper.draw(canvas, isChecked(), isEnabled(), isRtlLayout(), propertyBean);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.laidOut = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Re-applies the resting bean state for the current check state and layout direction on
        // every measure pass. This also brings the bean in line when setChecked ran before the
        // delegate existed.
        animatorHelper.onMeasureInit(isChecked(), isRtlLayout(), propertyBean);
        // This replaces super's result. Width is the bar plus the circle padding and outer padding
        // on both sides; height is the larger of the thumb width plus 5 and the bar height plus
        // the outer padding. For example, a 40x20 bar, circle padding of 2, padding of 4 and a
        // thumb of 24 give a width of 4 + 40 + 8 = 52 and a height of max(29, 28) = 29.
        setMeasuredDimension(Math.abs(propertyBean.mCirclePadding) * 2 + propertyBean.mBarWidth + propertyBean.mPadding * 2,
                Math.max(propertyBean.mOuterCircleWidth + 5, propertyBean.mBarHeight + propertyBean.mPadding * 2));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false drops the rest of the gesture, so CompoundButton never sees the tap and
        // the check state stays unchanged.
        if (this.loadingStyle) {
            startLoading();
            return false;
        } else if (this.loading) {
            return false;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setBarColor(int barColor) {
        propertyBean.mBarColor = barColor;
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        // An unchanged state returns here, so no animation restarts and no redraw is requested.
        if (checked == isChecked()) {
            return;
        }
        super.setChecked(checked);
        // The field is null while CompoundButton's constructor runs. The base state is stored
        // anyway, and onMeasure later syncs the bean.
        if (animatorHelper == null) {
            return;
        }
        boolean isChecked;
        isChecked = isChecked();
        // Animate only when an animator exists and the view is laid out and attached; otherwise
        // cancel any running toggle animation and jump straight to the final state.
        if (animatorHelper.getToggleAnimator() != null && this.laidOut && this.attached) {
            animateStateChange(isChecked);
        } else {
            if (animatorHelper.getToggleAnimator() != null) {
                animatorHelper.getToggleAnimator().cancel();
            }
            applyStateWithoutAnimation(isChecked);
        }
        invalidate();
    }

    public void setCircleScale(float circleScale) {
        propertyBean.mCircleScale = circleScale;
        invalidate();
    }

    public void setCircleScaleX(float scale) {
        propertyBean.mCircleScaleX = scale;
        invalidate();
    }

    public void setCircleTranslation(int circleTranslation) {
        propertyBean.mCircleTranslation = circleTranslation;
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    public void setInnerCircleAlpha(float alpha) {
        propertyBean.mInnerCircleAlpha = alpha;
        invalidate();
    }

    public void setLoadingAlpha(float alpha) {
        propertyBean.mLoadingAlpha = alpha;
        invalidate();
    }

    public void setLoadingRotation(float rotation) {
        propertyBean.mLoadingRotation = rotation;
        invalidate();
    }

    public void setLoadingScale(float scale) {
        propertyBean.mLoadingScale = scale;
        invalidate();
    }

    /**
     * The change takes effect on the next touch or hover exit. Turning it off does not stop a
     * loading run already under way.
     */
    public void setLoadingStyle(boolean loadingStyle) {
        this.loadingStyle = loadingStyle;
    }

    public void setOnLoadingStateChangedListener(OnLoadingStateChangedListener listener) {
        this.loadingStateListener = listener;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        this.tactileFeedbackEnabled = enabled;
    }

    @Override
    public void toggle() {
        // stopLoading(true) also reaches this method, so ending loading with a toggle gives haptic
        // feedback when it is enabled.
        setChecked(!isChecked());
        performTactileFeedback();
    }
}
