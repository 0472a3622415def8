/*
 * Plays one video, named by intent extras, in a landscape full-screen window with a title bar, and
 * turns to portrait once if the ready video looks tall. onCreate builds the title bar around the
 * layout's player view, reads url, cacheKey and title, and then wraps the view and a video config
 * into a PlayEntry. The shared PlayerManager plays that entry on every onResume, and onPause saves
 * the position and stops it. The inner listener finishes the activity when playback reaches the
 * ended state. The orientation last chosen is kept in orientationMode so that resume requests it
 * again.
 */
package com.nearme.player.ui.show;

import app.core.AppUtils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.nearme.common.util.DeviceUtil;
import com.nearme.module.ui.view.StatusBarCompat;
import com.nearme.player.ui.manager.PlayEntry;
import com.nearme.player.ui.manager.PlayerListenerAdapter;
import com.nearme.player.ui.manager.PlayerManager;
import com.nearme.player.ui.manager.TitleBarController;
import com.nearme.player.ui.view.VideoPlayerView;
import com.nearme.widget.util.DisplayUtil;

public class FullScreenActivity extends Activity {

    private VideoPlayerView videoPlayerView;
    private PlayerManager fullScreenManager;
    private PlayEntry playbackHelper;

    private String videoUrl;
    private String cacheKey;
    private String title;
    /**
     * Title bar wrapper around the player view; it is created in initPlayer, so showTitle and the
     * back button only work after that.
     */
    private TitleBarController playerManager;
    /**
     * Start position passed into the video config; nothing in this class changes it from 0.
     */
    private long position = 0l;
    /**
     * Orientation this screen wants; it starts as landscape, may flip once to portrait in
     * onPlayerReady, and is requested again in every onResume.
     */
    private int orientationMode;

    /**
     * An empty url calls finish; an empty cacheKey falls back to videoUrl, and an empty title to
     * the default title string.
     */
    private void initIntentData() {
        videoUrl = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(videoUrl)) {
            finish();
        }

        cacheKey = getIntent().getStringExtra("cacheKey");
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = videoUrl;
        }

        title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.title_play_video);
        }
    }

    /**
     * Must run before showTitle and initManagers, because it assigns both the title bar controller
     * and the player view that PlayEntry wraps; the back button finishes whatever the immediately
     * flag says.
     */
    private void initPlayer() {
        videoPlayerView = findViewById(R.id.full_video_view);
        videoPlayerView.forceVisible = true;
        videoPlayerView.setControlDurationMargin(false);
        playerManager = new TitleBarController(FullScreenActivity.this, videoPlayerView);
        playerManager.show();
        playerManager.setBackClickListener(new TitleBarController.BackClickListener() {
            @Override
            public void onBackClick(boolean immediately) {
                finish();
            }
        });
    }

    /**
     * Needs videoUrl and cacheKey from initIntentData; the entry is only built here and is handed
     * to the manager later, in onResume.
     */
    private void initManagers() {
        fullScreenManager = PlayerManager.getInstance(this);
        playbackHelper = new PlayEntry(videoPlayerView, AppUtils.buildVideoConfig(videoUrl, cacheKey, position),
                new FullScreenPlayerListener());
    }

    /**
     * Public so SwitchFullActivity can share it; does nothing below Lollipop or when DeviceUtil
     * reports no navigation bar color support.
     */
    public static void applyNavigationBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && DeviceUtil.isNavigationBarColorSupported()) {
            setNavigationBarColorInternal(activity, color);
        }
    }

    private static void setNavigationBarColorInternal(Activity activity, int color) {
        // setNavigationBarColor only takes effect while the window draws the system bar
        // backgrounds, so the flag is added first.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setNavigationBarColor(color);
    }

    private void showTitle() {
        playerManager.setTitle(title);
    }

    @Override
    public Resources getResources() {
        // 防止系统字体改变影响界面
        return DisplayUtil.getFontNoScaleResource(this, super.getResources());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullscreen_layout);
        // 默认是横屏
        orientationMode = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        if (getRequestedOrientation() != orientationMode) {
            setRequestedOrientation(orientationMode);
        }

        // Order matters: initPlayer creates the title bar that showTitle uses, and initIntentData
        // supplies the title, url and cache key that showTitle and initManagers read.
        initPlayer();
        initIntentData();
        showTitle();
        initManagers();
        //状态栏颜色调整
        if (StatusBarCompat.isLightStatusBarSupported()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        applyNavigationBarColor(this, 0xB3000000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release runs only if initManagers assigned the manager.
        if (fullScreenManager != null) {
            fullScreenManager.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Assumes onCreate has already assigned fullScreenManager through initManagers.
        fullScreenManager.savePosition();
        fullScreenManager.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests orientationMode again, which onPlayerReady may have switched to portrait, then
        // gives the entry to the shared manager each time the screen comes back.
        if (getRequestedOrientation() != orientationMode) {
            setRequestedOrientation(orientationMode);
        }
        fullScreenManager.play(playbackHelper);
    }

    /**
     * Listener attached to the PlayEntry; its callbacks decide orientation and when the activity
     * closes.
     */
    private class FullScreenPlayerListener extends PlayerListenerAdapter {

        @Override
        public void onReleasePlayer() {
            videoPlayerView.showLoadingView(false);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // 4: 播放结束
            if (playbackState == 4) {
                finish();
            }
        }

        @Override
        public void onPlayerReady(VideoPlayerView videoPlayerView) {
            // The parameter shadows the outer field, so the field is reached through
            // FullScreenActivity.this.
            if (videoPlayerView != null) {
                {
                    float videoWidth = videoPlayerView.playerView.getContentFrameWidth();
                    float videoHeight = videoPlayerView.playerView.getContentFrameHeight();
                    float width = videoPlayerView.getWidth();
                    float height = videoPlayerView.getHeight();
                    // fit
                    if (videoWidth > 0 && videoHeight > 0 && (width / videoHeight > 1.15f) && (height / videoWidth) > 1.15f) {
                        if (StatusBarCompat.isLightStatusBarSupported() && FullScreenActivity.this.videoPlayerView != null) {
                            FullScreenActivity.this.videoPlayerView.setPortrait(true);
                        }
                        if (orientationMode == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            // Switches only while still landscape; updating orientationMode makes
                            // later ready callbacks skip this and keeps onResume from asking for
                            // landscape again.
                            if (FullScreenActivity.this.getRequestedOrientation() == orientationMode) {
                                FullScreenActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                orientationMode = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                            }

                        }
                    }
                }
            }
        }
    }
}
