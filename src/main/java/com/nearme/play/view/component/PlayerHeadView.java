/*
 * Shows one player's slot on the matching screen: a round avatar inside a bordered frame, a
 * spinning loading ring, a prepared badge, a gender icon and a name. The constructors inflate the
 * layout into this vertical LinearLayout, look up the child views and build the rotation animator,
 * so every public method assumes construction has finished. clearHead and startMarquee put the
 * slot into a waiting state with the default opponent image and a spinning ring. setAvatar and
 * setYellowAvatar stop the ring and show a real picture, and setPrepare, setGender and setName
 * fill in the rest.
 */
package com.nearme.play.view.component;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.nearme.play.app_common.R;
import com.nearme.play.commonui.component.shape.CircleImageView;
import com.nearme.play.imageloader.ImageLoaderUtils;

/**
 * <p> Description 玩家端匹配界面卡牌头像控件
 */

public class PlayerHeadView extends LinearLayout implements IPlayerHeadView {

    /**
     * Frame around the avatar; its background switches between the plain and the yellow border
     * drawables.
     */
    private ViewGroup mAvatarLayout;
    //loading
    private ImageView mPlayerHeadLoading;
    //已准备,显示时显示黄框头像
    private ImageView mPreparedIv;
    private CircleImageView mPlayerAvatar;
    private ImageView mPlayerGender;
    private TextView mPlayerName;


    /**
     * Spins mPlayerHeadLoading; it is created once in initAnimation and reused by startMarquee,
     * stopMarquee and clearAnimation.
     */
    private ObjectAnimator mRotationAnimator;


    public PlayerHeadView(Context context) {
        this(context, null);
    }

    public PlayerHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        // Attaching with true adds the inflated views as children of this view, which the
        // findViewById calls below rely on.
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_player_avatar, this, true);

        mAvatarLayout = findViewById(R.id.matching_game_activity_layout);
        mPlayerHeadLoading = findViewById(R.id.matching_game_activity_player_load);
        mPreparedIv = findViewById(R.id.prepared_iv);
        mPlayerAvatar = findViewById(R.id.matching_game_activity_player_icon);
        mPlayerGender = findViewById(R.id.matching_game_activity_gender);
        mPlayerName = findViewById(R.id.matching_game_activity_player_name);

        // Must run after the lookups, since the animator targets mPlayerHeadLoading.
        initAnimation();
    }

    private void initAnimation() {
        mRotationAnimator = ObjectAnimator.ofFloat(mPlayerHeadLoading,
                "rotation", 0, 360);
        // One full turn every 2000 ms at constant speed, repeated without end until cancelled.
        mRotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mRotationAnimator.setInterpolator(new LinearInterpolator());
        mRotationAnimator.setDuration(2000);
    }

    @Override
    public void clearAnimation() {
        // Cancels only the ring rotation; the ring view stays visible, unlike stopMarquee, which
        // also hides it.
        if (mRotationAnimator != null) {
            mRotationAnimator.cancel();
        }
    }

    @Override
    public void clearHead(boolean autoLoading) {
        // With false the ring keeps whatever state it had, so a running spinner is not stopped
        // here.
        if (autoLoading) {
            startMarquee();
        }
        mPreparedIv.setVisibility(GONE);
        mPlayerName.setVisibility(GONE);
        mPlayerGender.setVisibility(GONE);
        mAvatarLayout.setBackgroundResource(
                R.drawable.drawable_matching_game_user_head_border);

        // Set again after startMarquee, so the default opponent image is shown whether or not
        // loading was started.
        mPlayerAvatar.setImageResource(R.drawable.drawable_user_head_default_opponent);
    }

    public void initText() {
        mPlayerName.setText(R.string.matching_game_find_opponent);
        mPlayerName.setVisibility(VISIBLE);
    }

    @Override
    public void setAvatar(String url, @DrawableRes int resId) {
        // The ring is stopped and hidden first, so a shown avatar never sits under a spinning
        // loader.
        stopMarquee();
        mAvatarLayout.setBackgroundResource(R.drawable.drawable_matching_game_user_head_border);
        // A null or empty url shows the resource directly; otherwise resId is handed to the image
        // loader together with the url.
        if (TextUtils.isEmpty(url)) {
            mPlayerAvatar.setImageResource(resId);
        } else {
            ImageLoaderUtils.loadImageWithResource(mPlayerAvatar, url, resId);
        }
    }

    @Override
    public void setGender(String gender) {
        // Only "F" and "M" are recognised; any other value, null included, returns early and
        // leaves the icon and its visibility as they were.
        if ("F".equals(gender)) {
            mPlayerGender.setImageResource(R.drawable.drawable_matching_game_female);
        } else if ("M".equals(gender)) {
            mPlayerGender.setImageResource(R.drawable.drawable_matching_game_male);
        } else {
            return;
        }
        mPlayerGender.setVisibility(VISIBLE);
    }

    @Override
    public void setName(String name) {
        if (TextUtils.isEmpty(name)) {
            // INVISIBLE keeps the name's space in the layout, unlike the GONE used by clearHead.
            mPlayerName.setVisibility(INVISIBLE);
        } else {
            mPlayerName.setText(name);
            mPlayerName.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setPrepare(boolean prepare) {
        if (prepare) {
            mPreparedIv.setVisibility(VISIBLE);
            mAvatarLayout
                    .setBackgroundResource(
                            R.drawable.drawable_matching_game_user_head_border_yellow);
        } else {
            // Only the badge is hidden; the yellow border stays until setAvatar or clearHead sets
            // the plain one.
            mPreparedIv.setVisibility(GONE);
        }
    }

    @Override
    public void setYellowAvatar(String url, @DrawableRes int resId) {
        // Same flow as setAvatar, but the frame gets the same yellow border that setPrepare(true)
        // applies.
        stopMarquee();
        mAvatarLayout
                .setBackgroundResource(
                        R.drawable.drawable_matching_game_user_head_border_yellow);
        if (TextUtils.isEmpty(url)) {
            mPlayerAvatar.setImageResource(resId);
        } else {
            ImageLoaderUtils.loadImageWithResource(mPlayerAvatar, url, resId);
        }
    }

    @Override
    public void startMarquee() {
        // Also resets the avatar to the default opponent image, so a previous player's picture is
        // not left behind while waiting.
        mRotationAnimator.start();
        mPlayerHeadLoading.setVisibility(VISIBLE);
        mPlayerAvatar.setImageResource(R.drawable.drawable_user_head_default_opponent);
    }

    public void stopMarquee() {
        // Cancelling stops the rotation at its current angle, and hiding the ring keeps that angle
        // from showing.
        mRotationAnimator.cancel();
        mPlayerHeadLoading.setVisibility(GONE);
    }


}
