/*
 * A loading screen with three bubble images that rise and fade in a loop, plus a progress bar held
 * between 0 and 100. The layout is inflated on construction. The bubble animations are created
 * when the view is attached to a window and cancelled when it is detached. Callers drive the bar
 * through setProgress and show or hide it with setProgressBarVisibility.
 */
package com.nearme.play.sdk.splash;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nearme.play.sdk.R;

public class SingleGameLoadingView extends FrameLayout {
    private ImageView bubbleRed;
    private ImageView bubbleBlue;
    private ImageView bubbleOrange;
    private ProgressBar progressBar;

    /**
     * Recreated on each attach and cancelled on detach; null until the first attach.
     */
    private ObjectAnimator redAnimator;
    private ObjectAnimator blueAnimator;
    private ObjectAnimator orangeAnimator;

    public SingleGameLoadingView(Context context) {
        this(context, null);
    }

    public SingleGameLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleGameLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Every constructor chains here, so the layout is always inflated exactly once.
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void startBubbleAnimations() {
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        //playRed
        PropertyValuesHolder redAlphaHolder = PropertyValuesHolder.ofFloat("alpha", new float[]{1.0F, 0.0F});
        // With a single value, the animation runs from the bubble's current translationY to -200px
        // while alpha drops from 1 to 0.
        PropertyValuesHolder redY = PropertyValuesHolder.ofFloat("translationY", new float[]{-200.0F});
        redAnimator = ObjectAnimator.ofPropertyValuesHolder(bubbleRed, new PropertyValuesHolder[]{redAlphaHolder, redY});
        redAnimator.setInterpolator(linearInterpolator);
        redAnimator.setDuration(1500L);
        // Each bubble restarts its 1.5-second rise until it is cancelled on detach. The three
        // bubbles differ only in height (200, 250 and 300px), so they reach different heights.
        redAnimator.setRepeatCount(ValueAnimator.INFINITE);
        redAnimator.setRepeatMode(ValueAnimator.RESTART);
        redAnimator.start();

        //playBlue
        PropertyValuesHolder blueAlphaHolder = PropertyValuesHolder.ofFloat("alpha", new float[]{1.0F, 0.0F});
        PropertyValuesHolder blueY = PropertyValuesHolder.ofFloat("translationY", new float[]{-250.0F});
        blueAnimator = ObjectAnimator.ofPropertyValuesHolder(bubbleBlue, new PropertyValuesHolder[]{blueAlphaHolder, blueY});
        blueAnimator.setInterpolator(linearInterpolator);
        blueAnimator.setDuration(1500L);
        blueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        blueAnimator.setRepeatMode(ValueAnimator.RESTART);
        blueAnimator.start();

        //playOrange
        PropertyValuesHolder orangeAlphaHolder = PropertyValuesHolder.ofFloat("alpha", new float[]{1.0F, 0.0F});
        PropertyValuesHolder orangeY = PropertyValuesHolder.ofFloat("translationY", new float[]{-300.0F});
        orangeAnimator = ObjectAnimator.ofPropertyValuesHolder(bubbleOrange, new PropertyValuesHolder[]{orangeAlphaHolder, orangeY});
        orangeAnimator.setInterpolator(linearInterpolator);
        orangeAnimator.setDuration(1500L);
        orangeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        orangeAnimator.setRepeatMode(ValueAnimator.RESTART);
        orangeAnimator.start();
    }

    private void initViews(Context context) {
        // Inflating with this as parent but not attached supplies the root's layout params;
        // addView then attaches it once.
        View view = LayoutInflater.from(context).inflate(R.layout.sdk_view_single_game_loading, this, false);
        bubbleBlue = view.findViewById(R.id.preparing_game_activity_bubble_blue);
        bubbleRed = view.findViewById(R.id.preparing_game_activity_bubble_red);
        bubbleOrange = view.findViewById(R.id.preparing_game_activity_bubble_orange);
        progressBar = view.findViewById(R.id.preparing_game_activity_progressbar);
        addView(view);
    }

    public int getProgress() {
        return this.progressBar.getProgress();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starting here keeps the endless animations off until the view is attached to a window,
        // and pairs with the cancel in onDetachedFromWindow.
        startBubbleAnimations();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the endless loops so they do not keep running against a detached view.
        if (redAnimator != null) redAnimator.cancel();
        if (blueAnimator != null) blueAnimator.cancel();
        if (orangeAnimator != null) orangeAnimator.cancel();
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, e.g. 150 becomes 100 and -5 becomes 0.
        progress = clampProgress(progress);
        // The animated setProgress overload exists only on Android 7.0 (API 24) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.progressBar.setProgress(progress, true);
        } else {
            this.progressBar.setProgress(progress);
        }
    }

    public void setProgressBarVisibility(boolean visible) {
        if (visible) {
            this.progressBar.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the bar but keeps its space in the layout.
            this.progressBar.setVisibility(View.INVISIBLE);
        }

    }

    private int clampProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        }

        if (progress > 100) {
            progress = 100;
        }

        return progress;
    }
}
