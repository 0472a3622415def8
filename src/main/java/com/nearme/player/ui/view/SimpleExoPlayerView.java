/*
 * Hosts a SimpleExoPlayer's video output in a FrameLayout, stacked with a shutter, artwork,
 * subtitles, a playback controller, overlay frames and a blurred snapshot layer. The constructor
 * reads XML attributes, inflates the layout, puts a SurfaceView or TextureView into the
 * aspect-ratio content frame and puts a PlaybackControlView where the controller placeholder was.
 * setPlayer registers the inner PlayerListener on the player. Its callbacks then hide the shutter
 * on the first frame, refresh artwork when tracks change, pass subtitle cues on and grab a
 * TextureView frame into blurBitmap once playback is ready. Touch and trackball events show or
 * hide the controller through updateControllerVisibility, which first checks useController, the
 * player reference and the replay flag.
 */
package com.nearme.player.ui.view;

import app.core.AppUtils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.PlaybackParameters;
import com.nearme.common.util.AppContextHolder;
import com.nearme.play.log.QGLog;
import com.nearme.player.ui.show.R;
import com.nearme.player.ui.stat.HandPauseListener;
import com.nearme.player.ui.stat.PlayStatReporter;

import java.util.List;

/**
 * Every view lookup in the constructor may come back null, depending on the inflated layout, so
 * most methods test their view before using it.
 */
@TargetApi(16)
public final class SimpleExoPlayerView extends FrameLayout {
    /**
     * Null when the layout has no player_content_frame, in which case no video surface is created
     * either; setArtworkFromBitmap and onVideoSizeChanged use it without a null test.
     */
    private final AspectRatioFrameLayout contentFrame;
    private final View shutterView;
    /**
     * Null when the surface type is 0 or there is no content frame; its concrete class decides
     * which setVideo call setPlayer makes, and only a TextureView allows the blur snapshot.
     */
    private final View videoSurfaceView;
    private final ImageView artworkView;
    private final SubtitleView subtitleView;
    /**
     * Not final because setControlView can replace it; null when the layout has no controller
     * placeholder.
     */
    private AbsPlaybackControlView controller;
    private final FrameLayout overlayFrameLayout;
    private final FrameLayout notifyOverlayFrameLayout;
    private final View playContentView;

    /**
     * One object registered for video, player and text events, so setPlayer can remove exactly the
     * same instance from the previous player.
     */
    private final PlayerListener componentListener;
    private SimpleExoPlayer player;
    /**
     * True only when it was requested and a controller exists; it gates touch handling and whether
     * the controller is handed the player.
     */
    private boolean useController;
    private int controllerShowTimeoutMs;
    private boolean useArtwork;
    /**
     * Set when an ACTION_DOWN hides a visible controller, so that the matching ACTION_UP does not
     * show it again straight away.
     */
    private boolean touchDownHandled = false;
    private Bitmap defaultArtwork;
    /**
     * While true, updateControllerVisibility returns without touching the controller.
     */
    private boolean replayViewShowed = false; // 重播浮层是否显示了
    /**
     * 当前是否要执行虚化效果
     */
    private boolean useBlur = true;
    private FrameLayout blurViewLayout;
    private ImageView blurView;
    private ImageView blurViewForeground;
    /**
     * Frame grabbed from the TextureView on the first ready state; onPlayerStateChanged only grabs
     * when this is null, and only setPlayBlurViewVisible(false) from outside clears it for the
     * next grab.
     */
    private Bitmap blurBitmap;
    /**
     * 视频方向：默认为1，视频高大于宽时为2
     */
    private int videoOrientation = 1;


    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults used when there are no attributes or an attribute is missing; each typed-array
        // lookup falls back to these values.
        int playerLayoutId = R.layout.exo_simple_player_view;
        int artworkId = 0;
        boolean useArtwork = true;
        boolean useController = true;
        int surfaceType = 1;
        int resizeMode = 3;
        int controllerShowTimeoutMs = 2000;

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SimpleExoPlayerView, 0, 0);
            try {
                playerLayoutId = a.getResourceId(R.styleable.SimpleExoPlayerView_player_layout_id, playerLayoutId);
                useArtwork = a.getBoolean(R.styleable.SimpleExoPlayerView_use_artwork, useArtwork);
                artworkId = a.getResourceId(R.styleable.SimpleExoPlayerView_default_artwork, artworkId);
                useController = a.getBoolean(R.styleable.SimpleExoPlayerView_use_controller, useController);
                surfaceType = a.getInt(R.styleable.SimpleExoPlayerView_surface_type, surfaceType);
                resizeMode = a.getInt(R.styleable.SimpleExoPlayerView_resize_mode, resizeMode);
                controllerShowTimeoutMs = a.getInt(R.styleable.SimpleExoPlayerView_show_timeout, controllerShowTimeoutMs);
            } finally {
                // Recycling in finally returns the TypedArray even if one of the lookups throws.
                a.recycle();
            }
        }

        // Inflating into this view makes the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(context).inflate(playerLayoutId, this);
        componentListener = new PlayerListener();
        // Lets child views such as controller buttons take focus before this layout does.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

        contentFrame = (AspectRatioFrameLayout) findViewById(R.id.player_content_frame);
        if (contentFrame != null) {
            applyResizeMode(contentFrame, resizeMode);
        }
        playContentView = findViewById(R.id.player_content);

        shutterView = findViewById(R.id.player_shutter);
        blurViewLayout = (FrameLayout) findViewById(R.id.player_blur_view_ly);
        blurView = (ImageView) findViewById(R.id.player_blur_view);
        blurViewForeground = (ImageView) findViewById(R.id.player_blur_view_foreground);

        // surface type: 0 = none, 2 = TextureView, otherwise SurfaceView
        if (contentFrame != null && surfaceType != 0) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            videoSurfaceView = surfaceType == 2 ? new TextureView(context)
                    : new SurfaceView(context);
            videoSurfaceView.setLayoutParams(params);
            // Index 0 places the surface before the frame's existing children, so they are drawn
            // on top of the video.
            contentFrame.addView(videoSurfaceView, 0);
        } else {
            videoSurfaceView = null;
        }

        // Overlay frame layout and notify overlay frame layout
        overlayFrameLayout = (FrameLayout) findViewById(R.id.player_overlay);
        notifyOverlayFrameLayout = (FrameLayout) findViewById(R.id.player_notify_overlay);

        artworkView = (ImageView) findViewById(R.id.player_artwork);
        // Artwork is only enabled when the layout supplies the ImageView, which lets later artwork
        // code use artworkView without a null check.
        this.useArtwork = useArtwork && artworkView != null;
        // A resource id of 0 means no default artwork attribute was given, and defaultArtwork
        // stays null.
        if (artworkId != 0) {
            this.defaultArtwork = BitmapFactory.decodeResource(context.getResources(), artworkId);
        }

        subtitleView = (SubtitleView) findViewById(R.id.player_subtitles);
        if (subtitleView != null) {
            subtitleView.setUserDefaultStyle();
            subtitleView.setUserDefaultTextSize();
        }

        View controllerPlaceholder = findViewById(R.id.player_controller_placeholder);
        if (controllerPlaceholder != null) {
            // The controller gets the same attrs so it can read its own attributes, and it takes
            // the placeholder's layout params and child index, so it ends up in the placeholder's
            // position and drawing order.
            this.controller = new PlaybackControlView(context, attrs);
            controller.setLayoutParams(controllerPlaceholder.getLayoutParams());
            ViewGroup parent = ((ViewGroup) controllerPlaceholder.getParent());
            int controllerIndex = parent.indexOfChild(controllerPlaceholder);
            parent.removeView(controllerPlaceholder);
            parent.addView(controller, controllerIndex);
        } else {
            this.controller = null;
        }
        // Without a controller the timeout becomes 0 and useController false, so later calls gated
        // on useController never reach a null controller.
        this.controllerShowTimeoutMs = controller != null ? controllerShowTimeoutMs : 0;
        this.useController = useController && controller != null;
        // The controls start hidden until a touch or a player state change shows them.
        hideController();
    }

    public int getContentFrameHeight() {
        // Returns -1 when there is no content frame; before layout the frame reports 0.
        if (contentFrame != null) {
            return contentFrame.getHeight();
        } else {
            return -1;
        }
    }

    public int getContentFrameWidth() {
        if (contentFrame != null) {
            return contentFrame.getWidth();
        } else {
            return -1;
        }
    }

    /**
     * Returns the {@link AbsPlaybackControlView} used by this view.
     */
    public AbsPlaybackControlView getControlView() {
        return controller;
    }

    /**
     * @return The playback control view timeout in milliseconds
     */
    public int getControllerShowTimeoutMs() {
        return controllerShowTimeoutMs;
    }

    /**
     * Returns the default artwork to display.
     */
    public Bitmap getDefaultArtwork() {
        return defaultArtwork;
    }

    /**
     * 获取notification的Framelayout
     *
     * @return
     */
    public FrameLayout getNotifyOverlayFrameLayout() {
        return notifyOverlayFrameLayout;

    }

    /**
     * Returns the {@link FrameLayout} where overlays can be added.
     */
    public FrameLayout getOverlayFrameLayout() {
        return overlayFrameLayout;
    }

    /**
     * Returns the main layout
     *
     * @return
     */
    public View getPlayContentView() {
        return playContentView;
    }

    /**
     * Returns the player currently set on this view, or null if no player is set.
     */
    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /**
     * Returns the {@link SubtitleView} where subtitles are rendered, or null if the layout has no
     * subtitle view.
     */
    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    /**
     * Returns true if artwork is displayed if present in the tracks.
     */
    public boolean getUseArtwork() {
        return useArtwork;
    }

    /**
     * Returns true if the playback controls are enabled.
     */
    public boolean getUseController() {
        return useController;
    }

    /**
     * Get the view onto which video is rendered. This is either a {@link SurfaceView} (default)
     * or a {@link TextureView} if the {@code surface_type} view attribute selects a texture view,
     * or null if there is no surface.
     *
     * @return either a {@link SurfaceView}, a {@link TextureView} or null.
     */
    public View getVideoSurfaceView() {
        return videoSurfaceView;
    }

    /**
     * Hide the controller.
     */
    public void hideController() {
        if (controller != null) {
            controller.hide();
        }
    }

    /**
     * 显示controller
     */
    public void showController() {
        if (controller != null) {
            // Both overlay frames are set GONE so they do not cover the controls; unlike
            // maybeShowController, this ignores useController and the replay flag.
            overlayFrameLayout.setVisibility(GONE);
            notifyOverlayFrameLayout.setVisibility(GONE);
            controller.show();
        }
    }

    /**
     * 暂停controller自动隐藏
     */
    public void pauseControllerAutoHide() {
        if (controller != null) {
            controller.onStartPlayback();
        }
    }

    /**
     * 重新启动controller自动隐藏
     */
    public void resumeControllerAutoHide() {
        if (controller != null) {
            controller.onStopPlayback();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN and ACTION_UP are consumed, and only with controls enabled and a player
        // set; everything else returns false so other views can handle it.
        if (!useController || player == null
                || !(ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_DOWN) ) {
            return false;
        }

        // Trace: with the controller visible, DOWN hides it and sets touchDownHandled, then UP
        // finds it hidden but the flag set, so it only clears the flag. With the controller
        // hidden, DOWN matches no case and UP forces it to show.
        if (controller.isVisible()) {    // 显示就隐藏掉
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                controller.hide();
                touchDownHandled = true;
            }
        } else {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (!touchDownHandled) {
                        updateControllerVisibility(true, false);
                    }
                    touchDownHandled = false;
            }

        }
        return true;
    }

    /**
     * 处理轨迹球的事件。只有当控制条启用且已设置播放器时才处理
     *
     * @param ev
     * @return
     */
    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        if (!useController || player == null) {
            return false;
        }
        // Any trackball event forces the controller to show, with animation.
        updateControllerVisibility(true, true);
        return true;
    }

    public boolean isReplayViewShowed() {
        return replayViewShowed;
    }

    public boolean isControllerFullyVisible() {
        // The result is whatever PlaybackControlView.isMuted() reports; false for any other
        // controller class or when there is none.
        if (controller != null && controller instanceof PlaybackControlView) {
            return ((PlaybackControlView) controller).isMuted();
        }
        return false;
    }

    public void setControlView(AbsPlaybackControlView controlView) {
        // Does nothing unless both views exist. The new view takes the old one's layout params and
        // index; the player, listeners and timeouts set on the old controller are not carried over
        // here.
        if (controller != null && controlView != null) {
            controlView.setLayoutParams(controller.getLayoutParams());
            ViewGroup parent = ((ViewGroup) controller.getParent());
            int controllerIndex = parent.indexOfChild(controller);
            parent.removeView(controller);
            parent.addView(controlView, controllerIndex);
            this.controller = controlView;
        }

    }

    /**
     * Sets the playback control view timeout in milliseconds. Only valid if a controller exists.
     *
     * @param controllerShowTimeoutMs The playback control view timeout in milliseconds.
     */
    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        // checkState throws IllegalStateException when there is no controller; the new value is
        // applied the next time updateControllerVisibility runs.
        Assertions.checkState(controller != null);
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    /**
     * Sets the {@link AbsPlaybackControlView.VisibilityListener}.
     *
     * @param listener The listener to be notified about visibility changes, or null to remove the
     *                 current listener.
     */
    public void setControllerVisibilityListener(AbsPlaybackControlView.VisibilityListener listener) {
        Assertions.checkState(controller != null);
        controller.setVisibilityListener(listener);
    }

    /**
     * Sets the default artwork to display if {@code useArtwork} is {@code true} and no artwork is
     * present in the media.
     *
     * @param defaultArtwork the default artwork to display
     */
    public void setDefaultArtwork(Bitmap defaultArtwork) {
        // The comparison is by reference, so passing the same Bitmap again does not re-run the
        // artwork selection.
        if (this.defaultArtwork != defaultArtwork) {
            this.defaultArtwork = defaultArtwork;
            updateForTrackChanges();
        }
    }

    public void setDurationMargin(boolean show) {
        if (controller != null) {
            controller.setDurationMargin(show);
        }
    }

    /**
     * Sets the fast forward increment in milliseconds. Only valid if a controller exists.
     *
     * @param fastForwardMs The fast forward increment in milliseconds.
     */
    public void setFastForwardIncrementMs(int fastForwardMs) {
        Assertions.checkState(controller != null);
        controller.setFastForwardIncrementMs(fastForwardMs);
    }


    /**
     * 开始播放或者停止播放虚化view
     *
     * @param visible
     */
    public void setPlayBlurViewVisible(boolean visible) {
        // When useBlur is false, or the layout lacks either blur view, neither branch runs.
        if (blurView != null && blurViewLayout != null && useBlur) {
            if (visible) {
                // Showing needs a frame already grabbed; with none it only logs, and the layout
                // keeps its current visibility.
                if (blurBitmap != null) {
                    blurViewLayout.setVisibility(VISIBLE);
                    blurView.setImageBitmap(blurBitmap);
                    QGLog.debug("blur_testing", " setPlayBlurViewVisible true blurBitmap not null");
                } else {
                    QGLog.debug("blur_testing", "setPlayBlurViewVisible true blurBitmap null");

                }
            } else {
                blurViewLayout.setVisibility(GONE);
                // Dropping the bitmap lets the next ready state in onPlayerStateChanged grab a
                // fresh frame.
                blurBitmap = null;
                QGLog.debug("blur_testing", " setPlayBlurViewVisible false");

            }
        }
    }

    /**
     * 设置播放暂停的回调
     *
     * @param playControlCallback
     */
    public void setPlayControlCallback(HandPauseListener playControlCallback) {
        if (controller != null && controller instanceof PlaybackControlView) {
            ((PlaybackControlView) controller).setPlayControlCallback(playControlCallback);
        }
    }

    /**
     * 设置播放controller相关事件统计回调
     *
     * @param playStatReporter
     */
    public void setPlayStatCallBack(PlayStatReporter playStatReporter) {
        if (controller != null && controller instanceof PlaybackControlView) {
            ((PlaybackControlView) controller).setPlayStatCallBack(playStatReporter);
        }
    }


    /**
     * Sets the {@link k1} to use.
     */
    public void setPlayer(SimpleExoPlayer player) {
        // Setting the same player again is a no-op, so listeners are never registered twice on one
        // player.
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeTextOutput(componentListener);
            this.player.removeVideoListener(componentListener);
            this.player.removeListener(componentListener);
            // Detaching the surface stops the previous player from rendering into this view's
            // surface.
            this.player.setVideoSurface(null);
        }
        this.player = player;

        // When controls are disabled the controller is not given the player here;
        // setUseController(true) attaches it later.
        if (useController) {
            controller.setPlayer(player);
        }
        // The shutter stays up until the listener's onRenderedFirstFrame() callback hides it.
        if (shutterView != null) {
            shutterView.setVisibility(VISIBLE);
        }
        if (player != null) {
            if (videoSurfaceView instanceof TextureView) {
                player.setVideoTextureView((TextureView) videoSurfaceView);
            } else if (videoSurfaceView instanceof SurfaceView) {
                player.setVideoSurfaceView((SurfaceView) videoSurfaceView);
            }
            player.addVideoListener(componentListener);
            player.addListener(componentListener);
            player.addTextOutput(componentListener);
            // A non-forced update only refreshes the controller when the new player's state
            // requires an indefinite display or the controller was already showing without a
            // timeout.
            updateControllerVisibility(false, true);
            updateForTrackChanges();
        } else {
            hideController();
            hideArtwork();
        }
    }

    public void setPortrait(boolean isPortrait) {
        // In portrait the controller's bottom margin is set to the navigation bar height, for
        // example 126 px, otherwise 0. When the height is 0 or less, the margin is left as it was.
        int bottomH = AppUtils.getNavigationBarHeight(AppContextHolder.getAppContext());
        if (bottomH > 0) {
            if (isPortrait) {
                // LayoutParams here resolves to FrameLayout.LayoutParams, so the controller must
                // have been laid out with that type or the cast throws.
                LayoutParams params = (LayoutParams) controller.getLayoutParams();
                params.bottomMargin = bottomH;
                controller.setLayoutParams(params);
            } else {
                LayoutParams params = (LayoutParams) controller.getLayoutParams();
                params.bottomMargin = 0;
                controller.setLayoutParams(params);
            }
        }


    }

    public void setReplayViewShowed(boolean shong) {
        replayViewShowed = shong;
    }

    /**
     * Sets the resize mode of the content frame.
     *
     * @param resizeMode The resize mode.
     */
    public void setResizeMode(int resizeMode) {
        // Throws IllegalStateException when the layout has no content frame.
        Assertions.checkState(contentFrame != null);
        contentFrame.setResizeMode(resizeMode);
    }

    /**
     * Sets the rewind increment in milliseconds. Only valid if a controller exists.
     *
     * @param rewindMs The rewind increment in milliseconds.
     */
    public void setRewindIncrementMs(int rewindMs) {
        Assertions.checkState(controller != null);
        controller.setRewindIncrementMs(rewindMs);
    }

    /**
     * Sets a custom {@link AbsPlaybackControlView.SeekDispatcher} for use by the controller.
     *
     * @param seekDispatcher The {@link AbsPlaybackControlView.SeekDispatcher}.
     */
    public void setSeekDispatcher(AbsPlaybackControlView.SeekDispatcher seekDispatcher) {
        Assertions.checkState(controller != null);
        controller.setSeekDispatcher(seekDispatcher);
    }

    /**
     * Sets a custom switch listener.
     *
     * @param listener The listener to be notified.
     */
    public void setSwitchListener(AbsPlaybackControlView.FullScreenSwitchListener listener) {
        // Unlike the other controller setters this has no checkState, so it throws
        // NullPointerException when there is no controller.
        controller.setSwitchListener(listener);
    }

    /**
     * Sets whether artwork is displayed if present in the media.
     *
     * @param useArtwork True if artwork is to be displayed if present, false if artwork is never
     *                   to be displayed. If set to false then no artwork view is required. If set to true then
     *                   an artwork {@link ImageView} must exist in the layout with id {@code player_artwork}.
     */
    public void setUseArtwork(boolean useArtwork) {
        // Enabling artwork requires the artwork ImageView; a real change re-runs the track-based
        // artwork choice.
        Assertions.checkState(!useArtwork || artworkView != null);
        if (this.useArtwork != useArtwork) {
            this.useArtwork = useArtwork;
            updateForTrackChanges();
        }
    }

    /**
     * 视频是否使用虚化
     *
     * @param useBlur
     */
    public void setUseBlur(boolean useBlur) {
        this.useBlur = useBlur;
    }

    /**
     * Sets whether playback controls are enabled. If set to false the playback controls are
     * hidden and are disconnected from the player.
     *
     * @param useController True if playback controls should be enabled. False otherwise.
     */
    public void setUseController(boolean useController) {
        // Enabling requires a controller. Disabling hides the controller and detaches it from the
        // player, while a repeat of the current value returns early.
        Assertions.checkState(!useController || controller != null);
        if (this.useController == useController) {
            return;
        }
        this.useController = useController;
        if (useController) {
            controller.setPlayer(player);
        } else if (controller != null) {
            controller.hide();
            controller.setPlayer(null);
        }
    }

    /**
     * Forces the playback controls to show, but only if {@code useController} is true.
     */
    public void maybeShowController(boolean withoutAnimation) {
        if (useController) {
            // The flag is inverted, so maybeShowController(false) shows the controller with
            // animation.
            updateControllerVisibility(true, !withoutAnimation);
        }
    }


    private void hideArtwork() {
        if (artworkView != null) {
            // Setting a transparent resource replaces any bitmap, so the view no longer references
            // it.
            artworkView.setImageResource(android.R.color.transparent); // Clears any bitmap reference.
            artworkView.setVisibility(INVISIBLE);
        }
    }

    /**
     * 允许控制条触摸
     *
     * @param touchEnable
     */
    public void setControllerTouchEnabled(boolean touchEnable) {
        if (controller != null) {
            controller.setControlsEnabled(touchEnable);
        }
    }

    /**
     * 显示播放控制条的时间bar
     */
    public void showControllerTimeBar() {
        if (controller != null && controller instanceof PlaybackControlView) {
            ((PlaybackControlView) controller).mute();
        }
    }

    /**
     * 隐藏播放控制条的时间bar
     */
    public void hideControllerTimeBar() {
        if (controller != null && controller instanceof PlaybackControlView) {
            ((PlaybackControlView) controller).unmute();
        }
    }

    private boolean setArtworkFromBitmap(Bitmap bitmap) {
        // Null or zero-sized bitmaps are rejected; true is returned only when something is shown,
        // which lets callers stop searching.
        if (bitmap != null) {
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            if (bitmapWidth > 0 && bitmapHeight > 0) {
                contentFrame.setAspectRatio(0.0F);
                artworkView.setImageBitmap(bitmap);
                artworkView.setVisibility(VISIBLE);
                return true;
            }
        }
        return false;
    }

    private boolean setArtworkFromMetadata(Metadata metadata) {
        // Only the first ApicFrame is used: if its data fails to decode, decodeByteArray yields
        // null and false comes back without trying later entries.
        for (int i = 0; i < metadata.length(); i++) {
            Metadata.Entry metadataEntry = metadata.get(i);
            if (metadataEntry instanceof ApicFrame) {
                byte[] bitmapData = ((ApicFrame) metadataEntry).pictureData;
                Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
                return setArtworkFromBitmap(bitmap);
            }
        }
        return false;
    }

    private static void applyResizeMode(AspectRatioFrameLayout contentFrame, int resizeMode) {
        contentFrame.setResizeMode(resizeMode);

    }

    /**
     * Returns early with no player, with controls disabled, or while the replay overlay is
     * showing. Controls stay indefinitely (timeout 0) when idle, ended, or when player.getPlayWhenReady() is
     * false. Otherwise they use controllerShowTimeoutMs; for example, a ready state with getPlayWhenReady() true
     * and the default 2000 gives a 2000 ms timeout.
     */
    private void updateControllerVisibility(boolean isForced, boolean animation) {
        // The existing comment covers the timeout; refresh is skipped when a timed controller is
        // already showing and nothing forces it, so ordinary state changes leave it alone.
        if (!useController || player == null) {
            return;
        }
        if (isReplayViewShowed()) {
            return;
        }
        int playbackState = player.getPlaybackState();
        // 1: idle, 4: ended
        boolean shouldShowIndefinitely = playbackState == 1 || playbackState == 4
                || !player.getPlayWhenReady();
        // A controller that was pinned with a 0 timeout is refreshed even when the new state
        // allows a timeout, so the new value takes effect.
        boolean wasShowingIndefinitely = controller.isVisible()
                && controller.getShowTimeoutMs() <= 0;
        controller.setShowTimeoutMs(shouldShowIndefinitely ? 0 : controllerShowTimeoutMs);
        if (isForced || shouldShowIndefinitely || wasShowingIndefinitely) {
            controller.refresh();
            if (animation) {
                controller.onHide();
            }
        }
    }

    private void updateForTrackChanges() {
        if (player == null) {
            return;
        }
        // The selection array has one entry per renderer, so index i doubles as the renderer index
        // passed to getRendererType.
        TrackSelectionArray selections = player.getCurrentTrackSelections();
        for (int i = 0; i < selections.length; i++) {
            // 2: video track
            if (player.getRendererType(i) == 2) {
                // A selected video track means the video itself fills the frame, so artwork is
                // hidden and nothing else runs, including the shutter change.
                if (selections.get(i) != null) {
                    hideArtwork();
                    return;
                }
            }
        }
        // With no video track the shutter stays up behind any artwork.
        if (shutterView != null) {
            shutterView.setVisibility(VISIBLE);
        }
        if (useArtwork) {
            // Formats are searched in renderer order and then track order. For example, an
            // audio-only file with an embedded cover has no video selection, and its audio
            // format's APIC picture is shown before defaultArtwork is tried.
            for (int i = 0; i < selections.length; i++) {
                TrackSelection selection = selections.get(i);
                if (selection != null) {
                    for (int j = 0; j < selection.length(); j++) {
                        Metadata metadata = selection.getFormat(j).metadata;
                        if (metadata != null && setArtworkFromMetadata(metadata)) {
                            return;
                        }
                    }
                }
            }
            if (setArtworkFromBitmap(defaultArtwork)) {
                return;
            }
        }
        // Artwork disabled or unavailable.
        hideArtwork();
    }

    /**
     * A single object serves all three listener roles that setPlayer registers and removes
     * together.
     */
    private final class PlayerListener implements com.google.android.exoplayer2.video.VideoListener, Player.EventListener, TextOutput {

        @Override
        public void onCues(List<Cue> cues) {
            if (subtitleView != null) {
                subtitleView.setCues(cues);
            }
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            // Do nothing.
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // 3: ready
            if (playbackState == 3 && blurBitmap == null && useBlur) {
                QGLog.debug("blur_testing", " onPlayerStateChanged  ready  ");
                try {
                    if (videoSurfaceView instanceof TextureView) {
                        long beginTime = System.currentTimeMillis();
                        blurBitmap = ((TextureView) videoSurfaceView).getBitmap();

                        if (blurBitmap != null) {
                            int bitMapHeight = blurBitmap.getHeight();
                            int bitMapWidth = blurBitmap.getWidth();
                            // For a portrait video the middle half is kept: a 1080x1920 frame
                            // becomes a 1080x960 crop starting at y=480.
                            if (videoOrientation == 2) {
                                  blurBitmap = Bitmap.createBitmap(blurBitmap,0, bitMapHeight/4, bitMapWidth, bitMapHeight/2);
                            }
                            Bitmap capturedBitmap = blurBitmap;
                            // setPlayBlurViewVisible(false) hides the blur layer but also nulls
                            // blurBitmap, so the grabbed frame is saved beforehand and restored
                            // afterwards.
                            setPlayBlurViewVisible(false);
                            blurBitmap = capturedBitmap;
                            long endTime = System.currentTimeMillis();
                            QGLog.debug("blur_testing", " onRenderedFirstFrame " +
                                    " beginTime" + "  = " + beginTime + " endTime = " + endTime + " durTime = " + (endTime - beginTime) + " blur bitmap = " + blurBitmap);

                        } else {
                            QGLog.debug("blur_testing", " blur bitmap " + null);
                        }

                    }
                } catch (Exception e) {
                    // Failures while grabbing or cropping are only logged, and playback is
                    // unaffected.
                    QGLog.error("blur_testing", " onRenderedFirstFrame e = " + e.toString());
                }


            }
        }

        @Override
        public void onSeekProcessed() {
            // Do nothing.
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            // Do nothing.
        }

        @Override
        public void onTracksChanged(TrackGroupArray tracks, TrackSelectionArray selections) {
            updateForTrackChanges();
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters parameters) {
            // Do nothing
        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {

        }

        @Override
        public void onPositionDiscontinuity(int i) {

        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        }


        @Override
        public void onRenderedFirstFrame() {
            if (shutterView != null) {
                // Hides the shutter that setPlayer raised, now that real video is on the surface.
                shutterView.setVisibility(INVISIBLE);
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            // The aspect ratio is set to 0 on every size change, whatever the reported dimensions.
            contentFrame.setAspectRatio(0);
            if (width < height) {
                videoOrientation = 2;
            }
            QGLog.debug("blur_testing", " onVideoSizeChanged " + width + "-" + height);
        }

    }

}
