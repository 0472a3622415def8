/*
 * Shows a single-player loading screen with one progress bar and three looping bubble animations.
 * Callers push progress through setProgress, which bounds it to 0..100, and can hide the bar with
 * setProgressBarVisibility. The animators are built and started on each attach to a window and
 * cancelled on detach.
 */
package com.nearme.play.commonui.component.loader.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nearme.play.battle.R;

/**
 * 用于单机加载页面
 */
public class SingleGameLoadingView extends FrameLayout {

    private ProgressBar progressBar;
    private ImageView blueBubble;
    private ImageView redBubble;
    private ImageView orangeBubble;

    /**
     * Created on attach and null before it, so the detach handler checks each one.
     */
    private ObjectAnimator redBubbleAnimator;
    private ObjectAnimator blueBubbleAnimator;
    private ObjectAnimator orangeBubbleAnimator;

    public SingleGameLoadingView(Context context) {
        this(context, null);
    }

    public SingleGameLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleGameLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as parent gives the root FrameLayout params, and addView
        // attaches it afterwards.
        View mainView = inflater.inflate(R.layout.view_single_game_loading, this, false);
        blueBubble = mainView.findViewById(R.id.preparing_game_activity_bubble_blue);
        redBubble = mainView.findViewById(R.id.preparing_game_activity_bubble_red);
        orangeBubble = mainView.findViewById(R.id.preparing_game_activity_bubble_orange);
        progressBar = mainView.findViewById(R.id.preparing_game_activity_progressbar);
        addView(mainView);
    }

    public void setProgress(int progress) {
        // Progress may go down here, because the clamp does not compare against the current value:
        // with the bar at 60, setProgress(40) shows 40.
        progress = clampProgress(progress);
        // The animated overload needs API 24 (N), so older devices set the value directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true);
        } else {
            progressBar.setProgress(progress);
        }
    }

    /**
     * Bounds only the range: -5 becomes 0, 130 becomes 100, and any value in between is kept.
     */
    private int clampProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }

        return progress;
    }

    public int getProgress() {
        return progressBar.getProgress();
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's space in the layout, so hiding it does not move
     * the surrounding children.
     */
    public void setProgressBarVisibility(boolean isVisible) {
        if (isVisible) {
            progressBar.setVisibility(VISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach creates new animators, and every one starts again at translationY 0.
        startBubbleAnimations();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling the infinite animators on detach stops them running once the view leaves the
        // window.
        if (redBubbleAnimator != null) {
            redBubbleAnimator.cancel();
        }
        if (blueBubbleAnimator != null) {
            blueBubbleAnimator.cancel();
        }
        if (orangeBubbleAnimator != null) {
            orangeBubbleAnimator.cancel();
        }
    }

    /**
     * Bubbles fade 1 to 0 while rising 200, 250 and 300 px over 1500 ms each, restarting forever.
     * Each rise starts from translationY 0, so a new animator begins at the rest position.
     */
    private void startBubbleAnimations() {
        // All three animators share this interpolator, so fade and rise go at a constant rate.
        LinearInterpolator linearInterpolator = new LinearInterpolator();

        final PropertyValuesHolder redBubbleAlpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f);
        PropertyValuesHolder redBubbleMove =
                PropertyValuesHolder.ofFloat("translationY", 0f, -200);
        // Alpha and translationY run in one animator on the same bubble, so the fade ends exactly
        // at the top of the rise.
        redBubbleAnimator = ObjectAnimator.ofPropertyValuesHolder(redBubble, redBubbleAlpha, redBubbleMove);
        redBubbleAnimator.setInterpolator(linearInterpolator);
        redBubbleAnimator.setDuration(1500);
        redBubbleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        redBubbleAnimator.setRepeatMode(ObjectAnimator.RESTART);
        redBubbleAnimator.start();

        final PropertyValuesHolder blueBubbleAlpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f);
        PropertyValuesHolder blueBubbleMove =
                PropertyValuesHolder.ofFloat("translationY", 0f, -250);
        blueBubbleAnimator = ObjectAnimator.ofPropertyValuesHolder(blueBubble, blueBubbleAlpha, blueBubbleMove);
        blueBubbleAnimator.setInterpolator(linearInterpolator);
        blueBubbleAnimator.setDuration(1500);
        blueBubbleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        blueBubbleAnimator.setRepeatMode(ObjectAnimator.RESTART);
        blueBubbleAnimator.start();

        final PropertyValuesHolder orangeBubbleAlpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f);
        PropertyValuesHolder orangeBubbleMove =
                PropertyValuesHolder.ofFloat("translationY", 0f, -300);
        orangeBubbleAnimator = ObjectAnimator.ofPropertyValuesHolder(orangeBubble, orangeBubbleAlpha, orangeBubbleMove);
        orangeBubbleAnimator.setInterpolator(linearInterpolator);
        orangeBubbleAnimator.setDuration(1500);
        orangeBubbleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        orangeBubbleAnimator.setRepeatMode(ObjectAnimator.RESTART);
        orangeBubbleAnimator.start();
    }

}
