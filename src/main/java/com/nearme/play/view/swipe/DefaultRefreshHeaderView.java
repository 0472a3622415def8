/*
 * Lottie-based header that turns RefreshLayout's drag states into animation. The pull animation
 * scrubs toward its midpoint while dragging, then plays its second half once the list settles at
 * the header height. After that it swaps to the looping refreshing animation and calls the
 * listener. initView loads both animations before the base reports state 0.
 */
package com.nearme.play.view.swipe;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.nearme.play.app_common.R;

public class DefaultRefreshHeaderView extends AbstractRefreshHeaderView {

    private LottieAnimationView pullAnimation;

    private LottieAnimationView refreshAnimation;

    public DefaultRefreshHeaderView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // Runs from the base constructor, before this class's field initializers; the two
        // animation fields have no initializers, so these assignments survive.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_refresh_header, this, true);
        pullAnimation = findViewById(R.id.lt_pull);
        pullAnimation.setAnimation("refresh_pull.json");
        refreshAnimation = findViewById(R.id.lt_refresh);
        refreshAnimation.setAnimation("refresh_refreshing.json");
        refreshAnimation.setRepeatCount(LottieDrawable.INFINITE);
        super.initView();
    }

    @Override
    public void onStateChanged(int newState, int moveY) {

        switch (newState) {
            case 0:
                pullAnimation.setVisibility(VISIBLE);
                refreshAnimation.setVisibility(INVISIBLE);
                pullAnimation.setProgress(0);
                refreshAnimation.setProgress(0);
                break;
            case 1:
                // Only the last quarter before the header height moves the animation, with
                // progress = (h − moveY)/h/8; for h = 200 and moveY = 160 that is 40/200/8 =
                // 0.025, and state 1 is only sent while moveY < h.
                if (moveY > getMeasuredHeight() * 3 / 4) {
                    float progress = (float) (getMeasuredHeight() - moveY) / getMeasuredHeight() / 4 / 2F;
                    pullAnimation.setProgress(Math.min(progress, 0.5F));
                }
                break;
            case 2:
                pullAnimation.setProgress(0.5F);
                break;
            case 3:
                // Plays the second half of the pull animation over 500 ms; the refresh only starts
                // when it ends.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.5F, 1.0F);
                valueAnimator.setDuration(500);
                valueAnimator.addUpdateListener(animation -> {
                    pullAnimation.setProgress((Float) animation.getAnimatedValue());
                });
                valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // By the time this runs, state has been set to 3 below; if finishRefresh
                        // reported state 0 meanwhile, the swap and the listener call are skipped.
                        if (DefaultRefreshHeaderView.this.state == 3) {
                            pullAnimation.setVisibility(INVISIBLE);
                            refreshAnimation.setVisibility(VISIBLE);
                            refreshAnimation.playAnimation();
                            if (headerListener != null) {
                                headerListener.onRefresh();
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                valueAnimator.start();
                break;
        }

        // Stored after the switch; RefreshLayout.isRefreshing sees state 3 at once, 500 ms before
        // the listener is called.
        state = newState;
    }

    public DefaultRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
