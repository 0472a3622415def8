/*
 * Hosts a VideoPlayerView borrowed from FullScreenController in its own window for full-screen
 * playback, then gives it back. onCreate takes the view out of the controller's container, adds it
 * to this window's content, records the previous orientation, keep-screen-on value and system UI
 * flags, and sets the orientation from the video direction. onDestroy reads the view and container
 * from the controller again and reverses those changes. A screen-off receiver calls detach on the
 * controller's VideoPlayerManager, sets PlayCacheManager's paused flag and starts
 * FakeFullScreenActivity. onResume reads that flag and needSeek to choose between suspend and
 * detach. After a successful onCreate, the controller's fullScreenActivity field points at this
 * instance until onDestroy.
 */
package com.nearme.player.ui.show;

import app.core.AppUtils;
import app.core.VideoPlayerManager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.nearme.common.util.AppContextHolder;
import com.nearme.module.ui.view.StatusBarCompat;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.QgImageView;
import com.nearme.player.ui.manager.PlayCacheManager;
import com.nearme.player.ui.view.PlaybackControlView;
import com.nearme.player.ui.view.VideoPlayerView;

public class QgFullScreenActivity extends Activity implements PlaybackControlView.BackPressListener {

    VideoPlayerView videoPlayerView;
    ViewGroup containerView;
    View decorView;
    /**
     * Requested orientation from before adjustOrientation ran; onDestroy requests it again.
     */
    private int savedOrientation;
    /**
     * True only when adjustOrientation called setPortrait(true), so onDestroy undoes that call
     * only in that case.
     */
    private boolean wasPortrait;
    /**
     * The view's keep-screen-on value from before this activity forced it on; onDestroy puts it
     * back.
     */
    private boolean keepScreenOn;
    /**
     * Decor view flags read in onCreate before any are applied and written back in onStop; both
     * steps run only where light status bars are supported.
     */
    private int savedSystemUiVisibility;
    /**
     * Main-thread handler for the delayed immersive reapply and the delayed detach in onResume.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    ScreenStateReceiver screenReceiver;
    QgImageView backgroundView;

    /**
     * Calls detach on the controller's VideoPlayerManager, and does nothing when the controller
     * has no config.
     */
    private void pausePlayback() {
        VideoPlayerManager playerManager = FullScreenController.getInstance(AppContextHolder.getAppContext())
                                                 .getConfig();
        if (playerManager != null) {
            playerManager.detach();
        }
    }

    /**
     * Unregistered in onDestroy; the null check there covers an onCreate that returned before
     * reaching this.
     */
    private void registerScreenReceiver() {
        screenReceiver = new ScreenStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, intentFilter);
    }

    /**
     * Calls suspend on the controller's VideoPlayerManager when there is one.
     */
    private void resumePlayback() {
        VideoPlayerManager playerManager = FullScreenController.getInstance(AppContextHolder.getAppContext())
                                                 .getConfig();
        if (playerManager != null) {
            playerManager.suspend();
        }
    }

    class ScreenStateReceiver extends BroadcastReceiver {
        String screenOnAction = Intent.ACTION_SCREEN_ON;
        String screenOffAction = Intent.ACTION_SCREEN_OFF;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (screenOnAction.equals(intent.getAction())) {
            } else if (screenOffAction.equals(intent.getAction())) {
                // The paused flag is set before FakeFullScreenActivity starts, so that activity
                // finishes itself on resume while the flag is true; this activity's onResume
                // clears it after choosing how to resume.
                pausePlayback();
                PlayCacheManager.getInstance(QgFullScreenActivity.this).paused = true;
                Intent intentFakeRestore = new Intent(QgFullScreenActivity.this,
                        FakeFullScreenActivity.class);
                startActivity(intentFakeRestore);
            }
        }
    }


    /**
     * 根据视频方向设置屏幕方向<br/>
     * 返回值，代表是否设置了竖屏状态
     */
    private boolean adjustOrientation(Activity activity, VideoPlayerView videoPlayerView) {
        // Direction 2 requests portrait and turns the control duration margin on when there is a
        // navigation bar; direction 1 requests landscape and turns it off; any other value changes
        // nothing. The result is true only for direction 2 where light status bars are supported,
        // since only then does setPortrait(true) run.
        float videoWidth = videoPlayerView.playerView.getContentFrameWidth();
        float videoHeight = videoPlayerView.playerView.getContentFrameHeight();
        float width = videoPlayerView.getWidth();
        float height = videoPlayerView.getHeight();
        boolean isPortrait = false;
        // 2: 竖屏视频
        if (videoPlayerView.getVideoScreenDirection() == 2) {
            if (StatusBarCompat.isLightStatusBarSupported() && videoPlayerView != null) {
                videoPlayerView.setPortrait(true);
                isPortrait = true;
            }
            if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            if (AppUtils.hasNavigationBar(activity)) {
                videoPlayerView.setControlDurationMargin(true);
            }

        } else if (videoPlayerView.getVideoScreenDirection() == 1) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            if (AppUtils.hasNavigationBar(activity)) {
                videoPlayerView.setControlDurationMargin(false);
            }
        }

        return isPortrait;
    }

    @Override
    public void onBackPress(boolean finish) {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Picks one of two fixed flag sets by API level and applies it only where light status bars
     * are supported; it runs from onResume, from the delayed runnable and from the visibility
     * listener.
     */
    public void setImmersiveMode(Window dialogWindow) {
        //状态栏颜色调整
        if (StatusBarCompat.isLightStatusBarSupported()) {
            int setVis = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 5894 : 1799;
            dialogWindow.getDecorView().setSystemUiVisibility(setVis);
        }
    }

    /**
     * Masks uiMode down to its night bits, so the other UI mode bits never change the result.
     */
    public boolean isNightMode(Context context) {
        int currentMode =
                context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return currentMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Reads the shared view from the controller again and registers this activity for its back
     * presses, in the same way as onCreate.
     */
    public void bindVideoPlayer() {
        videoPlayerView = FullScreenController.getInstance(AppContextHolder.getAppContext())
                                  .getPlayerView();
        videoPlayerView.setOnBackPress(this);
    }

    /**
     * On M and later, the light status bar flag is added only when neither holeScreenHash nor
     * night mode holds, and the status bar is made transparent. From KitKat up to M only the
     * translucent status flag is set. onCreate passes false, so there night mode alone decides.
     */
    public void applyFullScreenFlags(Activity activity, boolean holeScreenHash) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(holeScreenHash || isNightMode(
                    activity)
                                                                              ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(attributes);
        }

    }

    @Override
    public void onBackPressed() {
        // Same fade as onBackPress, so both back paths look the same.
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        QGLog.debug("QgFullScreenActivity", " onConfigurationChanged");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view and the container both come from the controller. If either is missing there is
        // nothing to host, so the activity finishes and returns before recording any state or
        // registering the receiver.
        videoPlayerView = FullScreenController.getInstance(AppContextHolder.getAppContext())
                                  .getPlayerView();

        containerView = FullScreenController.getInstance(AppContextHolder.getAppContext())
                                .getContainer();
        if (videoPlayerView == null || containerView == null) {
            finish();
            return;
        }
        // Cleared again in onDestroy.
        FullScreenController.getInstance(AppContextHolder.getAppContext()).fullScreenActivity = this;
        videoPlayerView.setOnBackPress(this);
        //状态栏颜色调整
        if (StatusBarCompat.isLightStatusBarSupported()) {
            // Captured before applyFullScreenFlags changes the decor view, so onStop can restore
            // the original value.
            savedSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
        }

        applyFullScreenFlags(this, false);
        setContentView(R.layout.qg_fullscreen_layout);

        decorView = getWindow().getDecorView();
        if (decorView != null) {
            // Whenever the system changes bar visibility, the immersive flags from
            // setImmersiveMode are applied again.
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    QGLog.debug("QgFullScreenActivity", " visibility = " + visibility);
                    setImmersiveMode(getWindow());
                }
            });
        }

        ViewGroup targetView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        videoPlayerView.setLayoutParams(layoutParams);
        // Clearing the container first frees the view from its old parent; Android throws if a
        // View that still has a parent is added to another ViewGroup.
        containerView.removeAllViews();
        targetView.addView(videoPlayerView);

        //标题栏显示
        videoPlayerView.setFullScreenTitleBarVisible(true);
        // Orientation and keep-screen-on are read before adjustOrientation and setKeepScreenOn
        // change them, so onDestroy can restore the originals.
        savedOrientation = getRequestedOrientation();
        wasPortrait = adjustOrientation(this, videoPlayerView);
        keepScreenOn = videoPlayerView.getKeepScreenOn();
        videoPlayerView.setKeepScreenOn(true);
        videoPlayerView.setGameCardViewVisible(true);
        videoPlayerView.hidePlayerControls();
        registerScreenReceiver();
        backgroundView = (QgImageView) findViewById(R.id.full_bg);
        // Without a config the background view keeps what the layout gives it; otherwise the
        // replay background loads with the default card drawable as fallback.
        VideoPlayerManager config = FullScreenController.getInstance(this).getConfig();
        if (config != null) {
            String cardBg = config
                                    .getReplayBg();
            ImageLoaderUtils.loadImageWithResource(backgroundView, cardBg,
                    R.drawable.video_card_default_bg);
        }
    }

    @Override
    protected void onDestroy() {
        // Reads the view and container from the controller again; restoring runs only when both
        // exist there.
        videoPlayerView = FullScreenController.getInstance(AppContextHolder.getAppContext())
                                  .getPlayerView();

        containerView = FullScreenController.getInstance(AppContextHolder.getAppContext())
                                .getContainer();

        if (videoPlayerView != null && containerView != null) {
            if (videoPlayerView.getVideoScreenDirection() == 1) {
                videoPlayerView.setVideoResizeMode(3);
            } else {
                videoPlayerView.setVideoResizeMode(0);
            }

            ViewGroup targetView = (ViewGroup) getWindow().getDecorView()
                                           .findViewById(android.R.id.content);
            // Replaces the FrameLayout MATCH_PARENT params set in onCreate before the view goes
            // back to the container.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            videoPlayerView.setLayoutParams(layoutParams);
            // Removed from the content view first so that it has no parent when it is added back
            // to the container.
            targetView.removeView(videoPlayerView);

            containerView.addView(videoPlayerView);

            if (FullScreenController.getInstance(AppContextHolder.getAppContext()).getConfig() != null) {
                FullScreenController.getInstance(AppContextHolder.getAppContext()).getConfig()
                        .getPlayerManager().noOpHook();
            }

            //标题栏显示
            videoPlayerView.setFullScreenTitleBarVisible(false);
            videoPlayerView.setControlDurationMargin(true);
            if (StatusBarCompat.isLightStatusBarSupported()) {
                if (wasPortrait) {
                    videoPlayerView.setPortrait(false);
                }
            }
            // Restores the orientation and the keep-screen-on value recorded in onCreate.
            if (savedOrientation != getRequestedOrientation()) {
                setRequestedOrientation(savedOrientation);
            }
            videoPlayerView.setKeepScreenOn(keepScreenOn);

            if (FullScreenController.getInstance(AppContextHolder.getAppContext()).getConfig() != null) {
                VideoPlayerManager playerManager = FullScreenController.getInstance(AppContextHolder.getAppContext())
                                                           .getConfig();
                // When a config exists, a new SwitchListener of the current VideoPlayerManager,
                // built with false, replaces the view's switch listener.
                VideoPlayerManager.SwitchListener switchListener = playerManager.new SwitchListener(
                        false);
                videoPlayerView.setSwitchListener(switchListener);
            }
            // Unhooks this activity from the view's back presses and tells the controller that
            // full-screen mode has ended, since the view outlives this activity.
            videoPlayerView.setOnBackPress(null);
            FullScreenController.getInstance(AppContextHolder.getAppContext()).setFullScreen(false);
            videoPlayerView.setGameCardViewVisible(false);
        }
        // Cleared even when the view or container was missing.
        FullScreenController.getInstance(AppContextHolder.getAppContext()).fullScreenActivity = null;
        // Null when onCreate returned early, in which case no receiver was registered.
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }
        ImageLoaderUtils.initImageLoader(getApplicationContext());
        // super.onDestroy runs last, after the view has moved back and the receiver has been
        // unregistered.
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied now and again after 400 ms, unless the activity is finishing by then.
        setImmersiveMode(getWindow());
        QGLog.debug("QgFullScreenActivity", " onResume");

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    setImmersiveMode(getWindow());
                }
            }
        }, 400);

        // Paused with needSeek calls suspend, then detach 100 ms later; paused without needSeek
        // calls suspend; not paused with needSeek calls detach; otherwise it calls suspend. paused
        // is reset only in the first two cases, where the screen-off receiver set it.
        if (PlayCacheManager.getInstance(this).paused) {
            if (PlayCacheManager.getInstance(this).needSeek) {
                resumePlayback();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pausePlayback();
                    }
                }, 100);
            } else {
                resumePlayback();
            }
            PlayCacheManager.getInstance(this).paused = false;
        } else if (PlayCacheManager.getInstance(this).needSeek) {
            pausePlayback();
        } else {
            resumePlayback();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //状态栏颜色调整
        if (StatusBarCompat.isLightStatusBarSupported()) {
            getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
        }
    }
}
