/*
 * Gives views a shrink-on-press and spring-back touch feedback by attaching touch listeners that
 * drive scale animations. FeedbackAnimListener is the one the public setFeedbackAnim methods
 * install. On ACTION_DOWN it builds a fresh value recorder and starts the press scale animation,
 * whose start kicks off the recorder. The recorder keeps writing its current value into a static
 * field. On ACTION_UP or ACTION_CANCEL the recorder is cancelled and the resume animation starts
 * from that last recorded value. The recorder and the value are static, so every view using
 * FeedbackAnimListener shares one press state.
 */
package com.nearme.play.card.impl.util;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.nearme.play.card.impl.R;

public class FeedbackAnimUtil {
    /**
     * Replaced on every ACTION_DOWN, so at most one recorder is live across all views; only the
     * newest one updates the press value.
     */
    private static ValueAnimator mPressAnimationRecorderAddDevice = null;
    /**
     * Never reset between presses. If a press ends before the recorder updates, the resume
     * animation gets the value left from an earlier press, or -1 before any press has recorded
     * one.
     */
    private static float mAddDeviceCardAnimationPressValue = -1.0f;


    /**
     * Does nothing below Lollipop, and then it also leaves any running animation in place.
     */
    private static void animateNormal(final View view, Float fInAnimationValue) {
        if (view == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.clearAnimation();
            view.startAnimation(ColorPressFeedbackHelper.generateResumeAnimation(view,
                    fInAnimationValue));
        }
    }

    /**
     * Clears the view's animation on every API level, but only starts the press animation on
     * Lollipop and above. The recorder is started from onAnimationStart so that it runs in step
     * with the actual scale animation.
     */
    private static void animatePress(final View view, final ValueAnimator pressAnimationRecorder) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ScaleAnimation scaleAnimation = ColorPressFeedbackHelper.generatePressAnimation(view);
            scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (pressAnimationRecorder != null) {
                        pressAnimationRecorder.start();
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            view.startAnimation(scaleAnimation);
        }
    }

    /**
     * Must run before animatePress, which reads the static recorder when the press animation is
     * created. Below Lollipop the recorder is not rebuilt, so the previous instance, possibly
     * null, is passed on.
     */
    private static void initAddDeviceRecorder(final View view) {
        if (view == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPressAnimationRecorderAddDevice = ColorPressFeedbackHelper.generatePressAnimationRecord();
            mPressAnimationRecorderAddDevice.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Recorded on the recorder's full scale; the resume animation scales it to
                    // the view's guaranteed depth.
                    mAddDeviceCardAnimationPressValue = (float) animation.getAnimatedValue();
                }
            });
        }
    }

    /**
     * Cancelling freezes the press value at the recorder's last update, which is the value
     * animateNormal then resumes from.
     */
    private static void cancelAddDeviceRecorder() {
        if (mPressAnimationRecorderAddDevice != null && mPressAnimationRecorderAddDevice.isRunning()) {
            mPressAnimationRecorderAddDevice.cancel();
        }
    }

    private static final int FEED_BACK_TAG = R.id.feed_back_tag_id;

    /**
     * Removes both the touch listener and the tag-stored listener, so a later lookup through
     * FEED_BACK_TAG finds nothing for this view.
     */
    public static void clearViewListener(View view) {
        view.setOnTouchListener(null);
        view.setTag(FEED_BACK_TAG, null);
    }

    /**
     * 防止重复设置
     */
    private static CommonFeedbackAnimListener isSameFeedBackParam(View v, View[] btnView) {
        // The views are matched by reference and in order. For example, a tagged listener bound to
        // [a, b] matches [a, b] but not [b, a] or [a], and any mismatch returns null. btnView must
        // not be null.
        if (v.getTag(FEED_BACK_TAG) != null && v.getTag(FEED_BACK_TAG) instanceof CommonFeedbackAnimListener) {
            CommonFeedbackAnimListener listener = (CommonFeedbackAnimListener) v.getTag(FEED_BACK_TAG);
            View[] bindViews = listener.mBindViews;
            if (bindViews != null) {
                if (bindViews.length == btnView.length) {
                    boolean isSame = true;
                    for (int i = 0; i < bindViews.length; i++) {
                        if (bindViews[i] != btnView[i]) {
                            isSame = false;
                            break;
                        }
                    }
                    if (isSame) {
                        return listener;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The installed listener consumes every touch event, so the view's own click and long-press
     * handling never runs.
     */
    public static void setBeautyDragAnimListener(View view) {
        view.setOnTouchListener(new BeautyDragAnimListener(true));
    }

    /**
     * Sets a touch listener on each of the given views that plays the press feedback animation on the bound view.
     */
    public static void setFeedBackAnim(View[] v, View type, boolean intercept) {
        // Each view gets its own FeedbackAnimListener, all animating the same bound view.
        for (View view : v) {
            setFeedbackAnim(view, type, intercept);
        }
    }

    public static void setFeedbackAnim(View v, View mBindView, boolean intercept) {
        setFeedbackAnim(v, new View[]{mBindView}, intercept);
    }

    /**
     * Only the first bound view is animated; intercept is not used.
     */
    public static void setFeedbackAnim(View v, final View[] mBindViews, boolean intercept) {
        // mBindViews must hold at least one element, or indexing element 0 throws.
        v.setOnTouchListener(new FeedbackAnimListener(mBindViews[0]));
    }

    /**
     * Scales a group of bound views through one BtnAnimHelper each, created once in the
     * constructor and aligned with mBindViews by index.
     */
    public static class CommonFeedbackAnimListener implements View.OnTouchListener {

        public static final int TYPE_PRESSED_REDUCE = 0;//点击按钮缩小效果
        public static final int TYPE_PRESSED_ENLARGE = 1;//点击按钮放大效果
        BtnAnimHelper[] mBtnAnimHelper;
        private boolean hasPerformClick = false;
        View[] mBindViews;
        int type;
        private boolean intercept;
        long lastZoomInTime;

        public CommonFeedbackAnimListener(View[] bindViews, int type, boolean intercept) {
            this.mBindViews = bindViews;
            this.type = type;
            this.intercept = intercept;
            mBtnAnimHelper = new BtnAnimHelper[mBindViews.length];
            for (int i = 0; i < mBindViews.length; i++) {
                mBtnAnimHelper[i] = new BtnAnimHelper(mBindViews[i]);
            }
        }

        /**
         * Lets a tag-stored listener be reused with a new intercept flag, clearing the per-gesture
         * click guard and press timestamp.
         */
        void resetParam(boolean intercept) {
            this.intercept = intercept;
            this.hasPerformClick = false;
            lastZoomInTime = 0;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // Resets the guard so that each new gesture can fire at most one synthetic
                    // click.
                    hasPerformClick = false;
                    if (mBtnAnimHelper != null) {
                        lastZoomInTime = System.currentTimeMillis();
                        for (BtnAnimHelper btnAnimHelper : mBtnAnimHelper) {
                            if (btnAnimHelper != null) {
                                btnAnimHelper.startZoomInAnimReduce();
                            }
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    boolean isClick = event.getAction() == MotionEvent.ACTION_UP;
                    long delay = 0;
                    int compare = (int) ((System.currentTimeMillis() - lastZoomInTime) - delay);
                    if (compare < 0) {
                        compare = 0;
                    }
                    if (compare < delay) {
                        delay = -1;
                    } else if (compare == delay) {
                        delay = 0;
                    } else {
                        delay = 1;
                    }
                    // When intercept is true, onTouch returns true and the view's own onTouchEvent
                    // never sees the event. The click has to be fired here instead, and only on
                    // ACTION_UP, not on cancel.
                    if (intercept && isClick && !hasPerformClick) {
                        hasPerformClick = true;
                        v.performClick();
                    }
                    if (mBtnAnimHelper != null) {
                        lastZoomInTime = System.currentTimeMillis();
                        for (BtnAnimHelper btnAnimHelper : mBtnAnimHelper) {
                            if (btnAnimHelper != null) {
                                // Every helper gets a fresh AnimHelper whose callbacks do nothing,
                                // together with the value 66.
                                btnAnimHelper.startZoomOutAnimReduceEnlarge(new AnimHelper(), 66);
                            }
                        }
                    }
                    break;
                }
            }
            // Returning true consumes the event; returning false lets the view handle the touch
            // and click normally.
            return intercept;
        }
    }

    /**
     * 1，恢复动画
     * 2，添加手指压下回弹动画
     */
    public static class FeedbackAnimListener implements View.OnTouchListener {

        private View mContainer;

        public FeedbackAnimListener(View v) {
            this.mContainer = v;
        }

        /**
         * Always returns false, so the touched view still processes the event and performs its own
         * click.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The recorder from any previous press is cancelled before a new one replaces
                    // it.
                    cancelAddDeviceRecorder();
                    initAddDeviceRecorder(mContainer);
                    animatePress(mContainer, mPressAnimationRecorderAddDevice);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    cancelAddDeviceRecorder();
                    // mContainer is the bound view, not necessarily the touched view v.
                    animateNormal(mContainer, mAddDeviceCardAnimationPressValue);
                    break;
                default:
                    break;
            }
            return false;
        }
    }

    /**
     * Callbacks with empty bodies, used where BtnAnimHelper needs a listener but no follow-up work
     * is needed.
     */
    static class AnimHelper implements BtnAnimHelper.AnimListener {

        @Override
        public void onAnimStart() {

        }

        @Override
        public void onAnimEnd() {

        }
    }

    public static class BeautyDragAnimListener implements View.OnTouchListener {
        int type;
        private boolean intercept;

        /**
         * Only the intercept flag is set from the argument; onTouch ignores both fields.
         */
        public BeautyDragAnimListener(boolean intercept) {
            this.type = type;
            this.intercept = intercept;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    }

}
