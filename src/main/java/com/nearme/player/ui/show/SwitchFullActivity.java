/*
 * Moves playback from PlayerManager into this activity's own player view in a landscape
 * full-screen window, then hands it back on exit. initManagers builds a PlayEntry for the local
 * view and passes it to switchEntry with the current playing state, keeping the entry it returns.
 * onDestroy switches that entry back, using resumeAfterPause as the play state, and calls its
 * listener's onSwitchBackLittle. onPause records whether playback was running and pauses it, and
 * onResume restarts it only if it was. SwitchPlayerListener may turn the screen to portrait once
 * the player is ready, and it forwards end and release events to the returned entry's listener
 * before finishing.
 */
package com.nearme.player.ui.show;

import app.core.AppUtils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import com.nearme.module.ui.view.StatusBarCompat;
import com.nearme.player.ui.manager.PlayEntry;
import com.nearme.player.ui.manager.PlayerListenerAdapter;
import com.nearme.player.ui.manager.PlayerManager;
import com.nearme.player.ui.manager.TitleBarController;
import com.nearme.player.ui.view.AbsPlaybackControlView;
import com.nearme.player.ui.view.VideoPlayerView;
import com.nearme.widget.util.DisplayUtil;

public class SwitchFullActivity extends Activity {

    private VideoPlayerView videoPlayerView;
    /**
     * The view the manager held before the switch; onPlayerReady measures it instead of the view
     * passed in when it is not null.
     */
    private VideoPlayerView switchedPlayerView;
    private PlayerManager fullScreenManager;
    /**
     * Entry returned by switchEntry in initManagers; it is given back to switchEntry in onDestroy
     * and then set to null, so the listener stops forwarding to it.
     */
    private PlayEntry playbackHelper;

    private String title;
    private TitleBarController playerManager;
    /**
     * Whether playback was running at the last onPause; onResume uses it to restart, and onDestroy
     * uses it as the play state of the entry handed back.
     */
    private boolean resumeAfterPause = false;

    /**
     * Requested orientation; it starts as landscape and may become portrait once in onPlayerReady.
     */
    private int orientationMode;

    private void initTitle() {
        title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.title_play_video);
        }
    }

    private void initPlayer() {
        videoPlayerView = findViewById(R.id.full_video_view);
        playerManager = new TitleBarController(SwitchFullActivity.this, videoPlayerView);
        playerManager.show();
        playerManager.setBackClickListener(new TitleBarController.BackClickListener() {
            @Override
            public void onBackClick(boolean immediately) {
                finish();
            }
        });
        // Accepting the switch request and finishing in onSwitched makes the player's full-screen
        // toggle close this screen.
        videoPlayerView.setSwitchListener(new AbsPlaybackControlView.FullScreenSwitchListener() {
            @Override
            public boolean onSwitchRequested() {
                return true;
            }

            @Override
            public void onSwitched() {
                finish();
            }
        });
    }

    private void initManagers() {
        fullScreenManager = PlayerManager.getInstance(this);
        videoPlayerView.forceVisible = true;

        // Read before switchEntry, so it is the view the manager held before the switch.
        switchedPlayerView = fullScreenManager.getPlayerView();

        PlayEntry entry = new PlayEntry();
        entry.setPlayerView(videoPlayerView);
        entry.setListener(new SwitchPlayerListener());

        // The current playing state carries over, so a paused video stays paused after the switch.
        playbackHelper = fullScreenManager.switchEntry(entry, fullScreenManager.isPlaying());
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

        // initTitle and initPlayer must run before showTitle, which needs both the title and the
        // title bar; initManagers needs the player view from initPlayer.
        initTitle();
        initPlayer();
        showTitle();
        initManagers();

        //状态栏颜色调整
        if (StatusBarCompat.isLightStatusBarSupported()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Shares FullScreenActivity's helper, which does nothing below Lollipop or without
        // navigation bar color support.
        FullScreenActivity.applyNavigationBarColor(this, 0xB3000000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause has run before this, so resumeAfterPause holds the play state at the last pause.
        fullScreenManager.switchEntry(playbackHelper, resumeAfterPause);
        if (playbackHelper != null) {
            playbackHelper.getListener().onSwitchBackLittle();
        }
        playbackHelper = null;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back finishes on key-up and consumes the event, so the default back handling does not
        // run.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Recorded before pausing, so it reflects whether the video was playing up to this point.
        resumeAfterPause = fullScreenManager.isPlaying();
        fullScreenManager.setPlayWhenReady(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getRequestedOrientation() != orientationMode) {
            setRequestedOrientation(orientationMode);
        }
        if (resumeAfterPause) {
            resumeAfterPause = false;
            fullScreenManager.setPlayWhenReady(true);
        }
    }

    private class SwitchPlayerListener extends PlayerListenerAdapter {

        @Override
        public void onPlayerReady(VideoPlayerView videoPlayerView) {
            VideoPlayerView playerView = videoPlayerView;
            // Uses the view the manager held before the switch instead of the callback's view
            // whenever it is not null.
            if (switchedPlayerView != null) {
                playerView = switchedPlayerView;
            }
            if (playerView != null) {
                float videoWidth = playerView.playerView.getContentFrameWidth();
                float videoHeight = playerView.playerView.getContentFrameHeight();
                float width = playerView.getWidth();
                float height = playerView.getHeight();
                // 横屏模式下，视图铺满屏幕且视频宽或高只有一边铺满时直接返回
                if (orientationMode == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    // Screen size is normalized to width ≥ height before comparing with the view;
                    // for example, 1080x2340 becomes 2340x1080.
                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                    int screenWidth = displayMetrics.widthPixels;
                    int screenHeight = displayMetrics.heightPixels;
                    if (screenWidth < screenHeight) {
                        int temWidth = screenWidth;
                        screenWidth = screenHeight;
                        screenHeight = temWidth;
                    }
                    // 视图铺满屏幕
                    boolean horizontalFill = width == screenWidth && height == screenHeight;
                    // 如果任何一个满屏，其他没有占满
                    if (horizontalFill
                            && ((videoWidth == screenWidth && videoHeight < screenHeight)
                            || (videoWidth < screenWidth && videoHeight == screenHeight))) {
                        // For example, a 2340x1080 view with 1920x1080 content fills only the
                        // height, so the method returns and leaves the orientation as it is.
                        return;
                    }
                }
                // fit
                if (videoWidth > 0 && videoHeight > 0 && (width / videoHeight > 1.15f) && (height / videoWidth) > 1.15f) {
                    if (StatusBarCompat.isLightStatusBarSupported() && SwitchFullActivity.this.videoPlayerView != null) {
                        SwitchFullActivity.this.videoPlayerView.setPortrait(true);
                    }
                    if (orientationMode == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        // Switches only once: after orientationMode becomes portrait, this branch
                        // is skipped and onResume keeps portrait.
                        if (getRequestedOrientation() == orientationMode) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            orientationMode = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                        }

                    }

                    // The control duration margin changes only when the device has a navigation
                    // bar: it is on for the portrait case and off otherwise.
                    if (AppUtils.hasNavigationBar(SwitchFullActivity.this)) {
                        SwitchFullActivity.this.videoPlayerView.setControlDurationMargin(true);
                    }
                } else {
                    if (AppUtils.hasNavigationBar(SwitchFullActivity.this)) {
                        SwitchFullActivity.this.videoPlayerView.setControlDurationMargin(false);
                    }

                }
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // 4: 播放结束
            if (playbackState == 4) {
                // The ended state goes to the original entry's listener before this screen
                // finishes, so that listener also learns that playback ended.
                if (playbackHelper != null) {
                    playbackHelper.getListener().onPlayerStateChanged(playWhenReady, playbackState);
                }
                finish();
            }
        }

        @Override
        public void onReleasePlayer() {
            // A player release is forwarded in the same way and also closes this screen.
            if (playbackHelper != null) {
                playbackHelper.getListener().onReleasePlayer();
            }
            finish();
        }
    }
}
