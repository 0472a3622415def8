/*
 * Shows a two-player loading screen with an avatar, nickname and progress bar for each side, a tip
 * text area, and three looping bubble animations. Callers fill in the players with setBaseInfo,
 * push progress through setLeftProgress and setRightProgress, and can supply tips with setTips.
 * Both progress setters go through clampProgress, which bounds the value to 0..100 and stops it
 * from moving backwards. The bubble animators are built and started each time the view is attached
 * to a window and cancelled when it is detached, so they run only while the view is attached.
 */
package com.nearme.play.commonui.component.loader.view;

import app.core.DrawableImageTarget;
import app.core.FightGameLoadingInfo;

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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nearme.play.battle.R;
import com.nearme.play.commonui.component.VerticalSwitchTextView;

import java.util.List;

/**
 * 用于对战加载页面
 */
public class FightGameLoadingView extends FrameLayout {

    private ImageView leftAvatar;
    private ProgressBar leftProgressBar;
    private TextView leftNickname;
    private ImageView rightAvatar;
    private ProgressBar rightProgressBar;
    private TextView rightNickname;
    private VerticalSwitchTextView tipTextView;
    private ImageView blueBubble;
    private ImageView redBubble;
    private ImageView orangeBubble;
    /**
     * Set in startBubbleAnimations and null until the first attach, which is why
     * onDetachedFromWindow checks each one before cancelling it.
     */
    private ObjectAnimator redBubbleAnimator;
    private ObjectAnimator blueBubbleAnimator;
    private ObjectAnimator orangeBubbleAnimator;

    public FightGameLoadingView(Context context) {
        this(context, null);
    }

    public FightGameLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FightGameLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every child field is assigned here in the constructor, so only the animators can still
        // be null when a public method is called.
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as parent builds the root's layout params for a FrameLayout,
        // while attachToRoot false leaves the adding to addView below.
        View mainView = inflater.inflate(R.layout.view_fight_game_loading, this, false);
        leftAvatar = mainView.findViewById(R.id.fight_game_loading_left_avatar);
        leftProgressBar = mainView.findViewById(R.id.fight_game_loading_left_progress);
        leftNickname = mainView.findViewById(R.id.fight_game_loading_left_nickname);
        rightAvatar = mainView.findViewById(R.id.fight_game_loading_right_avatar);
        rightProgressBar = mainView.findViewById(R.id.fight_game_loading_right_progress);
        rightNickname = mainView.findViewById(R.id.fight_game_loading_right_nickname);
        tipTextView = mainView.findViewById(R.id.fight_game_loading_tip_tv);
        blueBubble = mainView.findViewById(R.id.preparing_game_activity_bubble_blue);
        redBubble = mainView.findViewById(R.id.preparing_game_activity_bubble_red);
        orangeBubble = mainView.findViewById(R.id.preparing_game_activity_bubble_orange);
        addView(mainView);
    }

    public void setBaseInfo(FightGameLoadingInfo loadingInfo) {
        // Glide loads each avatar asynchronously into its image view, while the nicknames are set
        // at once.
        Glide.with(getContext()).load(loadingInfo.getLeftAvatar()).into(new DrawableImageTarget(leftAvatar));
        leftNickname.setText(loadingInfo.getLeftNickName());

        Glide.with(rightAvatar).load(loadingInfo.getRightAvatar()).into(new DrawableImageTarget(rightAvatar));
        rightNickname.setText(loadingInfo.getRightNickname());
    }

    public void setLeftProgress(int progress) {
        progress = clampProgress(leftProgressBar, progress);
        // setProgress with animate true exists only from API 24 (N), so older devices jump
        // straight to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            leftProgressBar.setProgress(progress, true);
        } else {
            leftProgressBar.setProgress(progress);
        }
    }

    /**
     * Bounds the request to 0..100, then raises it to the bar's current value if it is lower, so
     * progress never goes back. With the bar at 60, a request of 40 returns 60 and a request of
     * 150 returns 100.
     */
    private int clampProgress(ProgressBar progressBar, int progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        if (progress < progressBar.getProgress()) {
            progress = progressBar.getProgress();
        }

        return progress;
    }

    public void setRightProgress(int progress) {
        progress = clampProgress(rightProgressBar, progress);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            rightProgressBar.setProgress(progress, true);
        } else {
            rightProgressBar.setProgress(progress);
        }
    }

    /**
     * Makes the tip view visible on every call before handing it the list.
     */
    public void setTips(List<String> tips) {
        tipTextView.setVisibility(VISIBLE);
        tipTextView.setTextContent(tips);
    }

    public int getLeftProgress() {
        return leftProgressBar.getProgress();
    }

    public int getRightProgress() {
        return rightProgressBar.getProgress();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach builds a fresh set of animators, because the previous set was cancelled on
        // detach.
        startBubbleAnimations();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling ends the infinite repeats, which would otherwise keep running after the view
        // leaves the window.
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
     * Each bubble fades from 1 to 0 while rising over 1500 ms, then RESTART jumps it back.
     * translationY always starts from 0, so a new animator begins at the rest position.
     * Rising -200, -250 and -300 px in the same time gives about 133, 167 and 200 px/s, so the
     * bubbles drift apart.
     */
    private void startBubbleAnimations() {
        // All three animators share one linear interpolator, so alpha and height change at a
        // constant rate.
        LinearInterpolator linearInterpolator = new LinearInterpolator();

        final PropertyValuesHolder redBubbleAlpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f);
        PropertyValuesHolder redBubbleMove =
                PropertyValuesHolder.ofFloat("translationY", 0f, -200);
        // One animator drives both holders on the same view, so the fade and the rise stay in
        // step.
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
