/*
 * Moves a VideoPlayerView out of its own container into a full-screen activity and later puts it
 * back, restoring the window as it was. enterFullScreen saves the activity, container, title bar
 * controller, view and config. It also saves keep-screen-on, the system UI flags, the bar colors
 * and the requested orientation, then starts QgFullScreenActivity with a fade. exitFullScreen
 * takes the view out of the activity's content view and adds it back to the saved container. It
 * then restores the saved window state and clears the references. That shared state means
 * exitFullScreen does nothing unless enterFullScreen, or the setters, ran first.
 */
package com.nearme.player.ui.show;

import app.core.AppUtils;
import app.core.VideoPlayerManager;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.nearme.network.util.Singleton;
import com.nearme.module.ui.view.StatusBarCompat;
import com.nearme.player.ui.manager.PlayerManager;
import com.nearme.player.ui.manager.TitleBarController;
import com.nearme.player.ui.view.VideoPlayerView;

public class FullScreenController {
    /**
     * The holder builds the controller from a context, but the private constructor ignores that
     * context, so each instance starts with no saved state.
     */
    private static Singleton<FullScreenController, Context> instanceHolder = new Singleton<FullScreenController, Context>() {
        @Override
        protected FullScreenController create(Context context) {
            return new FullScreenController(context);
        }
    };

    private ViewGroup container;
    private VideoPlayerView playerView;
    private TitleBarController playerManager;
    private boolean fullScreen;
    /**
     * Bound to the main looper, so the delayed reattach in exitFullScreen runs on the UI thread
     * whichever thread the controller was made on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    public Activity activity;
    private VideoPlayerManager config;
    public QgFullScreenActivity fullScreenActivity = null;

    private boolean keepScreenOn;

    private int systemUiVisibility;

    private int statusBarColor;

    private int navigationBarColor;

    private boolean portrait;

    /**
     * 初始化的时候从Activit来的方向
     */
    private int originalOrientation;

    public static FullScreenController getInstance(Context context) {
        return instanceHolder.getInstance(context);
    }


    public void enterFullScreen(Activity activity, ViewGroup container, TitleBarController playerManager,
                                VideoPlayerView playerView, VideoPlayerManager config) {
        // With a null activity or config nothing is saved and the full-screen flag stays false.
        if (activity == null || config == null) {
            return;
        }
        // The flag is set before the activity starts, so isFullScreen is already true when the new
        // activity comes up.
        setFullScreen(true);
        this.activity = activity;
        this.container = container;
        this.playerManager = playerManager;
        this.playerView = playerView;
        this.playerView.setVideoResizeMode(3);
        // The values saved from here on are the ones exitFullScreen writes back.
        this.keepScreenOn = playerView.getKeepScreenOn();
        this.systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        // The window bar color getters exist only from API 21; below that the colors stay 0 and
        // exitFullScreen skips restoring them under the same check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.statusBarColor = activity.getWindow().getStatusBarColor();
            this.navigationBarColor = activity.getWindow().getNavigationBarColor();
        }
        this.originalOrientation = activity.getRequestedOrientation();
        this.config = config;

        Intent intent = new Intent();
        intent.setClass(activity, QgFullScreenActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    public void exitFullScreen(final PlayerManager playerManager) {
        // A second exit call returns here, because the first one nulls these references at the
        // end.
        if (activity == null || playerView == null || container == null || this.playerManager == null) {
            return;
        }

        // Final locals are captured for the delayed runnable, since the fields are nulled at the
        // end of this method, before the 150 ms delay expires.
        final ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        final VideoPlayerView exitView = playerView;
        final ViewGroup exitContainer = container;
        if (playerView.getVideoScreenDirection() == 1) {
            //竖屏视频退出时先做旋转还原动画，动画结束后再放回原容器
            ObjectAnimator translationX = new ObjectAnimator();
            translationX = ObjectAnimator.ofFloat(playerView, "translationX", 0f);
            ObjectAnimator translationY = new ObjectAnimator();
            translationY = ObjectAnimator.ofFloat(playerView, "translationY", 0f);
            ObjectAnimator rotation = ObjectAnimator.ofFloat(playerView, "rotation", 90f, 0);
            AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(translationX, translationY, rotation);
            animSet.setDuration(150);
            animSet.start();
            // The delay matches the 150 ms animation, so the view moves back only once it is
            // upright again; the restore steps below run at once, without waiting.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    exitView.setLayoutParams(layoutParams);
                    content.removeView(exitView);
                    exitContainer.addView(exitView);
                }
            }, 150);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            playerView.setLayoutParams(layoutParams);
            content.removeView(playerView);
            container.addView(playerView);
        }
        // This parameter is distinct from the saved title bar controller field, and a null one is
        // skipped.
        if (playerManager != null) {
            playerManager.noOpHook();
        }
        this.playerManager.hide();
        if (AppUtils.hasNavigationBar(this.activity)) {
            this.playerView.setControlDurationMargin(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.activity.getWindow().setNavigationBarColor(navigationBarColor);
            this.activity.getWindow().setStatusBarColor(statusBarColor);
        }
        // System UI flags are written back only where light status bars are supported; elsewhere
        // the flags changed while in full screen stay.
        if (StatusBarCompat.isLightStatusBarSupported()) {
            this.activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
        if (StatusBarCompat.isLightStatusBarSupported() && portrait) {
            this.playerView.setPortrait(false);
        }

        // Reapplied only when it differs, so an unchanged orientation makes no extra orientation
        // request.
        if (originalOrientation != activity.getRequestedOrientation()) {
            activity.setRequestedOrientation(originalOrientation);
        }
        playerView.setKeepScreenOn(keepScreenOn);
        setFullScreen(false);
        playerView.setGameCardViewVisible(false);
        // The references are dropped so a later exit is a no-op; config is kept, and getConfig
        // still returns it afterward.
        activity = null;
        playerView = null;
        container = null;
        this.playerManager = null;
    }



    public ViewGroup getContainer() {
        return container;
    }

    public VideoPlayerManager getConfig() {
        return config;
    }

    public VideoPlayerView getPlayerView() {
        return playerView;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setPlayerManager(TitleBarController playerManager) {
        this.playerManager = playerManager;
    }

    public void setPlayerView(VideoPlayerView playerView) {
        this.playerView = playerView;
    }

    private FullScreenController(Context context) {
    }

}
