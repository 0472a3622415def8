/*
 * The constructor registers the view as the player's listener and as the surface's callback.
 * setVideoPath stores the path and hands it to the player at once only if the surface exists;
 * otherwise surfaceCreated does it after attaching the holder. When the player reports it is
 * prepared, it is started unless pause() was called; size changes resize the surface to fit, and
 * state changes go to controlListener. surfaceDestroyed stops the player, so a new surface loads
 * videoPath again, while only release() frees the player.
 */
package com.nearme.play.view.video;

import app.core.MediaPlayerListener;
import app.core.OnVideoControlListener;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A full-screen video view: the picture of a VideoPlayer on a black surface, a spinner while the
 * video loads and a close button. The video starts as soon as it is prepared; a tap on the
 * picture pauses or resumes it.
 */
public class BDVideoView extends FrameLayout implements SurfaceHolder.Callback, MediaPlayerListener {

    private final VideoPlayer player = new VideoPlayer();
    private final SurfaceView surfaceView;
    private final ProgressBar loadingView;
    private OnVideoControlListener controlListener;
    private String videoPath;
    /**
     * True between surfaceCreated and surfaceDestroyed; setVideoPath uses it to decide whether to
     * hand the path over now or wait.
     */
    private boolean surfaceReady;
    /**
     * Remembers a pause so onPrepared does not start the video; setVideoPath and resume clear it.
     */
    private boolean paused;

    public BDVideoView(Context context) {
        this(context, null);
    }

    public BDVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        surfaceView.getHolder().addCallback(this);
        surfaceView.setOnClickListener(v -> {
            if (player.isPlaying()) {
                pause();
            } else {
                resume();
            }
        });
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView closeView = new TextView(context);
        closeView.setText("\u2715");
        closeView.setTextColor(Color.WHITE);
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // 16dp padding on each side enlarges the tap area of the close glyph.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        closeView.setPadding(padding, padding, padding, padding);
        closeView.setOnClickListener(v -> {
            if (controlListener != null) {
                controlListener.onClose();
            }
        });
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        player.setListener(this);
    }

    public void setOnVideoControlListener(OnVideoControlListener listener) {
        this.controlListener = listener;
    }

    /** Plays the video at path (a URL or a file); it starts once the surface is ready. */
    public void setVideoPath(String path) {
        this.videoPath = path;
        // A new video clears an earlier pause, so it starts once prepared.
        paused = false;
        if (surfaceReady) {
            player.setDataSource(path);
        }
    }

    public void resume() {
        paused = false;
        player.start();
    }

    public void pause() {
        paused = true;
        player.pause();
    }

    public void release() {
        player.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        // Attaches the holder first, then loads any path that was set before the surface existed.
        player.setSurfaceHolder(holder);
        if (videoPath != null) {
            player.setDataSource(videoPath);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // Stops rather than releases; videoPath is kept, so the next surfaceCreated loads it
        // again.
        player.stop();
    }

    @Override
    public void onLoadingChanged(boolean isBuffering) {
        loadingView.setVisibility(isBuffering ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (!paused) {
            player.start();
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Skipped while the video size is unknown or the view has not been laid out; the surface
        // then keeps filling the view.
        if (width <= 0 || height <= 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Fits the video inside the view: a 1280x720 video in a 1080x1920 view gets scale
        // min(0.84375, 2.67) = 0.84375, so the surface becomes 1080x607, centred by its gravity.
        float scale = Math.min((float) getWidth() / width, (float) getHeight() / height);
        LayoutParams lp = (LayoutParams) surfaceView.getLayoutParams();
        lp.width = (int) (width * scale);
        lp.height = (int) (height * scale);
        surfaceView.setLayoutParams(lp);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    @Override
    public void onProgress(int state) {
        if (controlListener != null) {
            controlListener.onStateChange(state);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onError(MediaPlayer mp, int what, int extra) {
        // Only the spinner is hidden; the error is not passed on to controlListener.
        loadingView.setVisibility(View.GONE);
    }
}
