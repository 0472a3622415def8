/*
 * Wraps a MediaPlayer in an integer state machine and forwards its callbacks to a single
 * MediaPlayerListener. Every state change goes through setState, which reports the code through
 * onProgress and switches the loading indicator. A surface holder must be set before
 * setDataSource, because prepare only builds a player when both are present. prepare discards any
 * earlier player, wires up the callbacks and starts preparing asynchronously. start, pause, seekTo
 * and the position queries act only once the prepared callback has moved the state to 2 or higher.
 */
package com.nearme.play.view.video;

import app.core.MediaPlayerListener;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.nearme.play.log.QGLog;

import java.io.IOException;

public class VideoPlayer  {
    private int bufferPercent;
    private String dataSource;
    private MediaPlayerListener listener;
    private MediaPlayer mediaPlayer;
    /**
     * Codes as set in this class: 0 no player, 1 preparing, 2 prepared, 3 started, 4 paused, 5
     * completed, -1 error.
     */
    private int state = 0;
    private SurfaceHolder surfaceHolder;
    /**
     * Used both by the player and by prepare's catch block; returning true tells MediaPlayer the
     * error is handled, so it does not go on to call the completion listener.
     */
    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        public boolean onError(MediaPlayer mp, int errorFamily, int errorCode) {
            QGLog.debug("VideoPlayer", "Error: " + errorFamily + "," + errorCode);
            VideoPlayer.this.setState(-1);
            if (VideoPlayer.this.listener != null) {
                VideoPlayer.this.listener.onError(VideoPlayer.this.mediaPlayer, errorFamily, errorCode);
            }
            return true;
        }
    };

    public VideoPlayer() {
        setState(0);
    }

    /**
     * Codes -1, 0 and 2 clear the loading indicator, 1 sets it, and 3, 4 and 5 leave it unchanged.
     * When no listener is set nothing is reported, so a listener attached later never hears the
     * current state.
     */
    private void setState(int state) {
        this.state = state;
        if (this.listener != null) {
            this.listener.onProgress(state);
            switch (state) {
                case -1:
                case 0:
                case 2:
                    this.listener.onLoadingChanged(false);
                    return;
                case 1:
                    this.listener.onLoadingChanged(true);
                    return;
                default:
                    return;
            }
        }
    }

    public int getBufferPercent() {
        // Returns 0 once the player is released, even though bufferPercent keeps its last value.
        return this.mediaPlayer != null ? this.bufferPercent : 0;
    }

    public int getCurrentPosition() {
        return isPrepared() ? this.mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        // -1 stands for an unknown duration, both before preparation finishes and after an error.
        return isPrepared() ? this.mediaPlayer.getDuration() : -1;
    }

    public boolean isPrepared() {
        // True only for states 2 to 5 with a live player, that is, after the prepared callback and
        // before release, stop or an error.
        return (this.mediaPlayer == null || this.state == -1 || this.state == 0 || this.state == 1) ? false : true;
    }

    public boolean isPlaying() {
        return isPrepared() && this.mediaPlayer.isPlaying();
    }

    public void prepare() {
        // Calling setDataSource before setSurfaceHolder builds nothing; reopen must then be called
        // once the holder is set.
        if (this.dataSource != null && this.surfaceHolder != null) {
            // Tears down any earlier player first, which reports state 0 before the new one is
            // built.
            release();
            try {
                this.mediaPlayer = new MediaPlayer();
                this.mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                    bufferPercent = percent;
                    if (listener != null) {
                        VideoPlayer.this.listener.onBufferingUpdate(mp, percent);
                    }
                });
                this.mediaPlayer.setOnCompletionListener((mp) -> {
                    VideoPlayer.this.setState(5);
                    if (VideoPlayer.this.listener != null) {
                        VideoPlayer.this.listener.onCompletion(mp);
                    }
                });
                this.mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                    if (listener != null) {
                        // Only 701 and 702 switch the loading indicator, on and off respectively;
                        // every other code is ignored.
                        if (what == 701) {
                            listener.onLoadingChanged(true);
                        } else if (what == 702) {
                            listener.onLoadingChanged(false);
                        }
                    }
                    return false;
                });
                this.mediaPlayer.setOnErrorListener(this.errorListener);
                this.mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
                    if (listener != null) {
                        listener.onVideoSizeChanged(mp, width, height);
                    }
                });
                this.mediaPlayer.setOnPreparedListener((mp) -> {
                    VideoPlayer.this.setState(2);
                    if (VideoPlayer.this.listener != null) {
                        VideoPlayer.this.listener.onPrepared(mp);
                    }
                });
                // Cleared before the new source is loaded, so getBufferPercent does not report the
                // previous video's progress.
                this.bufferPercent = 0;
                this.mediaPlayer.setDataSource(this.dataSource);
                this.mediaPlayer.setDisplay(this.surfaceHolder);
                this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                this.mediaPlayer.setScreenOnWhilePlaying(true);
                // Returns at once and state 1 is set; the prepared listener later moves the state
                // to 2.
                this.mediaPlayer.prepareAsync();
                setState(1);
            } catch (IOException | IllegalArgumentException ex) {
                String message = "Unable to open content: " + this.dataSource;
                setState(-1);
                this.errorListener.onError(this.mediaPlayer, 1, 0);
            }
        }
    }


    public void pause() {
        // Only a prepared player that is actually playing can be paused; a pause records state 4.
        if (isPrepared() && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            setState(4);
        }
    }

    public void release() {
        if (this.mediaPlayer != null) {
            // Unlike stop, this keeps the surface holder, so reopen can rebuild the player
            // afterwards.
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            setState(0);
        }
    }

    /**
     * Rebuilds the player from the stored source and surface.
     */
    public void reopen() {
        prepare();
    }

    public void seekTo(int ms) {
        if (isPrepared()) {
            this.mediaPlayer.seekTo(ms);
        }
    }

    public void setListener(MediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    public void setDataSource(String path) {
        this.dataSource = path;
        prepare();
    }

    public void start() {
        if (isPrepared()) {
            this.mediaPlayer.start();
            // Records state 3 whether the player was prepared, paused or completed.
            setState(3);
        }
    }

    public void stop() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            // Clearing the holder makes prepare and reopen do nothing until setSurfaceHolder is
            // called again.
            this.surfaceHolder = null;
            setState(0);
        }
    }
}
