/*
 * Drives one video player. loadConfig builds the VideoConfig, and show makes the container visible
 * and calls startPlayback, which rebuilds the VideoPlayerView, creates a new PlayerManager and
 * plays a PlayEntry. Player events pass through an adapter that updates the view and the
 * playerReady and switching flags before reaching the caller's listener. The switch listener and
 * the title-bar back button both call refreshPlayer, which enters or leaves fullscreen according
 * to the shared FullScreenController's flag. Setters for the container, cover, replay background,
 * direction and callbacks take effect at the next show, when rebuildPlayerView reads them.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.nearme.common.util.AppContextHolder;
import com.nearme.module.util.LogHelper;
import com.nearme.player.ui.manager.PlayEntry;
import com.nearme.player.ui.manager.PlayerListenerAdapter;
import com.nearme.player.ui.manager.PlayerManager;
import com.nearme.player.ui.manager.TitleBarController;
import com.nearme.player.ui.manager.VideoConfig;
import com.nearme.player.ui.show.FullScreenController;
import com.nearme.player.ui.stat.HandPauseListener;
import com.nearme.player.ui.stat.PlayStateListener;
import com.nearme.player.ui.stat.PlayStatReporter;
import com.nearme.player.ui.stat.Resumable;
import com.nearme.player.ui.view.AbsPlaybackControlView;
import com.nearme.player.ui.view.VideoPlayerView;

/**
 * 视频播放控制
 */
public class VideoPlayerManager {

    /**
     * Null until rebuildPlayerView creates it; playExo and pauseExo assume it exists.
     */
    private VideoPlayerView playerView;
    /**
     * A new instance is made on each startPlayback; before the first one, the delegating getters
     * return 0, an empty string or false.
     */
    private PlayerManager playerManager;
    /**
     * Recreated together with playerView and bound to it; refreshPlayer does nothing without it.
     */
    private TitleBarController playerController;

    private ViewGroup container;
    private View coverView;
    private String replayBg;
    /**
     * Set by loadConfig; without it, show only makes the container visible.
     */
    private VideoConfig config;
    private Context context;
    private PlayerListenerAdapter listener;
    private Resumable videoPlayController;
    private PlayStateListener statCallback;
    /**
     * True from onPlayerReady until stop, a release or playback state 4; while it is false,
     * fullscreen switch callbacks are ignored.
     */
    private boolean playerReady = false;
    private VideoCardCallback videoCardCallback;
    /**
     * Stored so that rebuilt views receive it, although the non-fullscreen rebuild then replaces
     * it according to screenDirection.
     */
    private int resizeMode;
    private int screenDirection;
    private boolean switching;
    /**
     * Passed to each play entry as its mobile-network continue flag.
     */
    private boolean pending = false;

    public VideoPlayerManager(Context context) {
        this.context = context;
    }

    public void setListener(PlayerListenerAdapter listener) {
        this.listener = listener;
    }

    public void setVideoPlayController(Resumable resumable) {
        this.videoPlayController = resumable;
        LogHelper.logDebug("FragmentVisible", "mVideoPlayControlle" + videoPlayController);
    }

    /**
     * Reaches only the current PlayerManager, and startPlayback does not pass it on to the next
     * one, so call it after show.
     */
    public void setPlayStatListener(HandPauseListener videoPause) {
        if (playerManager != null) {
            playerManager.setPlayControlCallback(videoPause);
        }
    }

    public void setStatCallback(PlayStateListener callback) {
        this.statCallback = callback;
    }

    public void setReplayBg(String replayBg) {
        this.replayBg = replayBg;
    }

    public void setVideoCardCallback(VideoCardCallback videoCardCallback) {
        this.videoCardCallback = videoCardCallback;
    }

    /**
     * Applied to the live view at once and kept for later rebuilds.
     */
    public void setResizeMode(int resizeMode) {
        if (playerView != null) {
            playerView.setVideoResizeMode(resizeMode);
        }
        this.resizeMode = resizeMode;
    }

    public void setScreenDirection(int direction) {
        this.screenDirection = direction;
    }

    /**
     * Clearing playerReady turns later fullscreen switch callbacks into no-ops until the player
     * reports ready again.
     */
    public void stop() {
        FullScreenController.getInstance(AppContextHolder.getAppContext()).setFullScreen(false);
        playerReady = false;
        if (playerManager != null) {
            playerManager.stop();
        }
    }

    public void pause() {
        if (playerManager != null) {
            playerManager.pauseByUser();
        }
    }


    public void resume() {
        if (playerManager != null) {
            playerManager.resumeByUser();
        }
    }

    public void setCoverView(View coverView) {
        this.coverView = coverView;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public long getPosition() {
        if (playerManager != null) {
            return playerManager.getDuration();
        }
        return 0L;
    }

    public String getMediaId() {
        if (playerManager != null) {
            return playerManager.getCurrentUrl();
        }
        return "";
    }

    public String getReplayBg() {
        return replayBg;
    }

    public PlayerManager getPlayerManager() {
        return playerManager;
    }

    public void release() {
        if (playerView != null) {
            playerView.clearPlayerOverlay();
        }
    }
    /**
     * This and pauseExo need playerView from an earlier show; without it they throw
     * NullPointerException.
     */
    public void playExo() {
        if (playerView.playerView != null) {
            playerView.playerView.pauseControllerAutoHide();
        }
    }
    public void pauseExo() {
        if (playerView.playerView != null) {
            playerView.playerView.resumeControllerAutoHide();
        }
    }

    public boolean isPlaying() {
        if (playerManager != null) {
            return playerManager.isPlaying();
        }
        return false;
    }

    /**
     * True before the first playback as well as after the manager has been released.
     */
    public boolean isStopped() {
        return playerManager == null || playerManager.isPlayerReleased();
    }

    public boolean isPrepared() {
        if (playerManager != null) {
            return playerManager.isVideoPlaying();
        }
        return false;
    }

    public void detach() {
        if (playerManager != null) {
            playerManager.pause();
        }
    }

    public void show(boolean playOnVisible) {
        // Without a container nothing happens at all.
        if (container == null) {
            return;
        }
        container.setVisibility(View.VISIBLE);
        if (config != null) {
            startPlayback(playOnVisible);
        }
    }

    public void attach() {
        if (playerManager != null) {
            playerManager.release();
        }
    }

    public void suspend() {
        if (playerManager != null) {
            playerManager.resume();
        }
    }

    public class SwitchListener implements AbsPlaybackControlView.FullScreenSwitchListener {
        /**
         * enabled is fixed for each instance; refreshPlayer installs a new listener to change it.
         */
        boolean enabled = false;

        public SwitchListener(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public boolean onSwitchRequested() {
            return enabled;
        }

        @Override
        public void onSwitched() {
            // Ignored until the player reports ready, so a switch during loading does nothing.
            if (!playerReady) {
                return;
            }
            refreshPlayer();
        }
    }

    public void loadConfig(String playUrl, String downloadUrl) {
        // The string 0 selects the overload without a download URL; any other value, null
        // included, is passed on as the download URL.
        if ("0".equals(downloadUrl)) {
            config = AppUtils.buildVideoConfig(playUrl, 0L);
        } else {
            config = AppUtils.buildVideoConfig(playUrl, downloadUrl, 0L);
        }

    }

    private void attachSwitchListener() {
        if (playerView != null) {
            // New views start with switching disabled, and refreshPlayer enables it when entering
            // fullscreen.
            playerView.setSwitchListener(new SwitchListener(false));
        }
    }

    private void refreshPlayer() {
        // Needs the controller, context and view, and returns quietly if any of them is missing.
        if (playerController == null) {
            return;
        }
        if (context == null) {
            return;
        }
        if (playerView == null) {
            return;
        }

        // The controller's flag picks the direction: when not fullscreen it enters, otherwise it
        // exits, and the flag is updated after the move. The back button calls refreshPlayer
        // again, which then takes the exit branch.
        if (!FullScreenController.getInstance(AppContextHolder.getAppContext()).isFullScreen()) {
            playerController.setBackClickListener(new TitleBarController.BackClickListener() {
                @Override
                public void onBackClick(boolean fullscreen) {
                    refreshPlayer();
                }
            });
            playerView.setSwitchListener(new SwitchListener(true));
            // The container's player moves into fullscreen under whatever activity is currently on
            // top.
            FullScreenController.getInstance(AppContextHolder.getAppContext()).enterFullScreen(AppUtils.getTopActivity(), container, playerController, playerView, this);
            FullScreenController.getInstance(AppContextHolder.getAppContext()).setFullScreen(true);
        } else {
            playerView.setSwitchListener(new SwitchListener(false));
            // The back listener is cleared so that back no longer toggles once fullscreen is left.
            playerController.setBackClickListener(null);
            FullScreenController.getInstance(AppContextHolder.getAppContext()).exitFullScreen(playerManager);
            FullScreenController.getInstance(AppContextHolder.getAppContext()).setFullScreen(false);
        }
    }

    private void rebuildPlayerView() {
        // Outside fullscreen the container is emptied and a fresh view is built in it; inside
        // fullscreen, the view in the fullscreen activity is replaced instead.
        if (!FullScreenController.getInstance(context).isFullScreen()) {
            container.removeAllViews();
            playerView = new VideoPlayerView(context);
            playerView.setVideoResizeMode(resizeMode);
            container.addView(playerView);
            // Starts GONE, and startPlayback makes it visible once the play entry exists.
            playerView.setVisibility(View.GONE);


            attachSwitchListener();
            playerController = new TitleBarController(context, playerView);
            playerView.setVideoScreenDirection(screenDirection);
            // Direction 1 gives resize mode 3 and any other direction gives 0, overriding the
            // stored resizeMode applied above.
            if (screenDirection == 1) {
                playerView.setVideoResizeMode(3);
            } else {
                playerView.setVideoResizeMode(0);
            }
            playerView.setVideoCardCallBack(videoCardCallback);
            playerView.attachGameCard(coverView, screenDirection);
            playerView.setReplayViewBg(replayBg);
        } else {
            if (playerView == null) {
                return;
            } else if (!FullScreenController.getInstance(context).isFullScreen()) {
                return;
            }

            // With no fullscreen activity, nothing is rebuilt and the current view and controller
            // stay.
            Activity activity = FullScreenController.getInstance(AppContextHolder.getAppContext()).fullScreenActivity;
            if (activity != null) {
                final ViewGroup contentContainer =
                        activity
                                .getWindow()
                                .getDecorView()
                                .findViewById(android.R.id.content);
                // The old view leaves the activity's content view before its replacement is added
                // there.
                contentContainer.removeView(playerView);
                playerView = new VideoPlayerView(context);
                // Fullscreen rebuilds always use resize mode 3 and fill the content view.
                playerView.setVideoResizeMode(3);
                attachSwitchListener();
                playerController = new TitleBarController(context, playerView);

                playerView.setVideoScreenDirection(screenDirection);
                playerView.setVideoCardCallBack(videoCardCallback);
                playerView.attachGameCard(coverView, screenDirection);
                playerView.setReplayViewBg(replayBg);
                playerView.setFullScreenMode(true);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                playerView.setLayoutParams(params);
                contentContainer.addView(playerView);
                // The controller learns the new view and title bar, so a later exit and the
                // activity's rebinding use them.
                FullScreenController.getInstance(AppContextHolder.getAppContext()).setPlayerView(playerView);
                FullScreenController.getInstance(AppContextHolder.getAppContext()).setPlayerManager(playerController);

                if (FullScreenController.getInstance(AppContextHolder.getAppContext()).fullScreenActivity != null) {
                    FullScreenController.getInstance(AppContextHolder.getAppContext()).fullScreenActivity.bindVideoPlayer();
                }
            }
        }
    }


    private void startPlayback(boolean playOnVisible) {
        if (config == null) {
            return;
        }

        // Every call rebuilds the view and creates a new PlayerManager, so per-manager settings
        // such as setPlayStatListener must be applied again.
        rebuildPlayerView();
        playerManager = new PlayerManager(context);
        playerManager.release();

        // The adapter updates this manager's state first and then forwards each event to the
        // caller's listener when one is set.
        final PlayEntry request = new PlayEntry(playerView, config, new PlayerListenerAdapter() {

            @Override
            public void onTimelineChanged(com.google.android.exoplayer2.Timeline timeline, Object manifest) {
                if (listener != null) {
                    listener.onTimelineChanged(timeline, manifest);
                }
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
                if (listener != null) {
                    listener.onTracksChanged(trackGroups, trackSelections);
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                if (listener != null) {
                    listener.onLoadingChanged(isLoading);
                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Playback state 4 hides the replay and blur overlays, clears both flags and calls
                // stopAndEnd before the state is forwarded.
                if (playbackState == 4) {
                    playerView.setRePlayViewVisible(false);
                    playerView.setBlurViewVisible(false);
                    switching = false;
                    playerReady = false;
                    playerManager.stopAndEnd();
                }
                if (listener != null) {
                    listener.onPlayerStateChanged(playWhenReady, playbackState);
                }
            }

            @Override
            public void onReleasePlayer() {
                // INVISIBLE hides the view but keeps its layout space, and clearing playerReady
                // stops fullscreen switching.
                playerView.setVisibility(View.INVISIBLE);
                playerView.setBlurViewVisible(false);
                switching = false;
                playerReady = false;
                if (listener != null) {
                    listener.onReleasePlayer();
                }
            }

            @Override
            public void doWhenMobileNetContinuePlay() {
                if (listener != null) {
                    listener.doWhenMobileNetContinuePlay();
                }

            }

            @Override
            public void onPlayEnd() {
                // The replay background appears only when a listener is set, and this event itself
                // is not forwarded.
                if (listener != null && playerView != null) {
                    playerView.setReplayViewBgVisible(true);
                    playerView.setBlurViewVisible(false);
                }
            }

            @Override
            public void onPlayerReady(VideoPlayerView playerView) {
                playerReady = true;
                // The parameter shadows the field, so the outer instance's view is the one made
                // visible.
                VideoPlayerManager.this.playerView.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onPlayerReady(playerView);
                }
            }

            @Override
            public void onSwitchBackLittle() {
                // Returning to the small player clears the controller's fullscreen flag before
                // forwarding.
                FullScreenController.getInstance(AppContextHolder.getAppContext()).setFullScreen(false);
                if (listener != null) {
                    listener.onSwitchBackLittle();
                }
            }
        });
        playerView.setReplayViewBgVisible(false);
        playerView.setVisibility(View.VISIBLE);
        playerView.showLoadingView(false);
        // One PlayStatReporter serves both the manager and the view, so their statistics reach the
        // same callback.
        if (statCallback != null) {
            final PlayStatReporter playStatReporter = new PlayStatReporter(statCallback);
            playerManager.setStatListener(playStatReporter);
            playerView.setPlayStatCallBack(playStatReporter);
        }
        // The play-on-visible setting, the fragment visibility source, which may be null, and the
        // mobile continue flag are set just before play.
        request.setPlayOnVisible(playOnVisible);
        request.setFragmentVisible(videoPlayController);
        request.setMobileContinue(pending);
        LogHelper.logDebug("FragmentVisible", "entry.setIFragmentVisible" + videoPlayController);
        playerManager.play(request);
    }

}
