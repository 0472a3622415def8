/*
 * Wraps one MediaPlayer that streams audio from a URL and reports its lifecycle to the
 * AudioEngineStreamManager singleton by streamId. create builds the player and starts asynchronous
 * preparation. A play call made before onPrepared only sets playWhenReady, and onPrepared acts on
 * that flag. A seek made while the player is not playing is held in pendingSeekSeconds until the
 * next play. release hands the player to a shared background thread, which releases it and then
 * clears the field.
 */
package com.nearme.instant.game;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;

public class AudioEngineStream implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,MediaPlayer.OnErrorListener {

    /**
     * Null if create failed before assigning it, and set to null again by the posted release task;
     * each method that touches the player checks it first.
     */
    private MediaPlayer mediaPlayer;
    private String tag = "AudioEngineStream";
    /**
     * Last percentage from onBufferingUpdate, 0 until the first update arrives.
     */
    private int bufferedPercent = 0;
    private String url = "";
    private int streamId = -1;
    /**
     * False only when create's setup throws; the manager then does not register the stream.
     */
    private boolean valid = true;
    /**
     * Seek target in seconds, stored by seekTo while not playing and applied by play after start;
     * play treats 0 as nothing pending.
     */
    private int pendingSeekSeconds;
    /**
     * Set by play before preparation and by resume; cleared by pause, stop and at the end of
     * onPrepared.
     */
    private boolean playWhenReady = false;
    private boolean prepared = false;

    /**
     * One release thread shared by all instances, created on the first release call.
     */
    private static Handler releaseHandler;
    private static int instanceCount = 0;
    private static int releaseCount = 0;

    private Handler handler = null;

    /**
     * The error listener is set before the data source, so errors during asynchronous preparation
     * reach onError. A synchronous throw instead marks the stream invalid and releases the player.
     * streamId and url are assigned in both cases. The Handler is used only by release, when the
     * shared release thread cannot be started.
     */
    public static AudioEngineStream create(Handler handler, int streamId, String url) {

        AudioEngineStream stream = new AudioEngineStream(handler);

        try {
            stream.mediaPlayer = new MediaPlayer();
            stream.mediaPlayer.setOnErrorListener(stream);
            stream.mediaPlayer.setDataSource(url);
            stream.mediaPlayer.prepareAsync();
            stream.mediaPlayer.setOnPreparedListener(stream);
            stream.mediaPlayer.setOnCompletionListener(stream);
            stream.mediaPlayer.setOnBufferingUpdateListener(stream);

            instanceCount++;
            String log = "创建实例:" + instanceCount;
        } catch (Throwable e) {
            stream.valid = false;
            stream.release();
        }

        stream.streamId = streamId;
        stream.url = url;

        return stream;
    }

    private AudioEngineStream(Handler handler) {
        this.handler = handler;
    }

    public int getStreamId() {
        return this.streamId;
    }

    public String getUrl() {
        return this.url;
    }

    public float getBuffered() {
        // Turns the 0–100 percentage into a fraction, e.g. 45 becomes 0.45.
        return 1f * this.bufferedPercent / 100f;
    }

    public float getCurrentTime() {

        if (this.mediaPlayer == null) {
            return 0;
        } else {

            int value = 0;

            try {
                // Milliseconds; if this throws, value stays 0 and the result is 0 seconds.
                value = this.mediaPlayer.getCurrentPosition();
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // e.g. 1500 ms gives 1.5 seconds.
            return 1f * value / 1000f;
        }
    }

    public float getDuration() {
        if (this.mediaPlayer == null) {
            return 0;
        } else {
            int value = 0;

            try {
                // Milliseconds, converted below, e.g. 90000 gives 90.0; a throw yields 0.
                value = this.mediaPlayer.getDuration();
            } catch (Exception e) {
                e.printStackTrace();
            }


            return 1f * value / 1000f;
        }
    }

    public boolean isValid() {
        return this.valid;
    }

    public void pause() {
        this.playWhenReady = false;
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.pause();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void play() {

        if (this.mediaPlayer == null) return;

        // Before onPrepared the request is only recorded, and onPrepared calls play again once
        // prepared is true.
        if (this.prepared) {
            try {
                this.mediaPlayer.start();
                if (this.pendingSeekSeconds > 0) {
                    // Pending seconds to milliseconds, e.g. 12 becomes 12000.
                    int timeoutMs = this.pendingSeekSeconds * 1000;
                    this.mediaPlayer.seekTo(timeoutMs);
                    this.pendingSeekSeconds = 0;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        } else {
            this.playWhenReady = true;
        }
    }

    public void destroy() {
        if (this.mediaPlayer == null) return;
        try {
            // Only a playing player is stopped; release runs either way.
            if (this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.stop();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        this.release();
    }

    public void resume() {
        // Records the request even before preparation so onPrepared starts playback; this path
        // does not apply pendingSeekSeconds.
        this.playWhenReady = true;
        try {
            if (this.mediaPlayer != null && !this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.start();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        this.bufferedPercent = percent;

        try {
            // Event 2 is sent only while playback is not running.
            if (!mp.isPlaying()) {
                AudioEngineStreamManager.getInstance().notifyEvent(this.streamId, 2);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Sends event 1 for this streamId; notifyEvent drops it unless the id is at least 10000.
        AudioEngineStreamManager.getInstance().notifyEvent(this.streamId, 1);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        String error;
        // Code for branches that set none, namely server-died and extra -1005.
        int code = 10002;

        // The first matching branch decides, and extra is tested before what. Example: what
        // SERVER_DIED with extra MEDIA_ERROR_IO gives "network error: server died" and code 10002.
        if (extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
            error = "system error: timeout";
            code = 10001;
        } else if (extra == Integer.MIN_VALUE) {
            error = "system error: not exit resource or format error";
            code = 10001;
        } else if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            error = "network error: server died";
        } else if (extra == -1005) {
            error = "network error: connect server error";
        } else if (extra == MediaPlayer.MEDIA_ERROR_IO) {
            error = "file error: read file error";
            code = 10003;
        } else if (extra == MediaPlayer.MEDIA_ERROR_MALFORMED) {
            error = "file format error";
            code = 10004;
        } else {
            error = "unknown error occurred";
            code = -1;
        }
        String log = "onError" + this.url;
        // The manager reports the error, then destroys every stream listed under this url, which
        // can include this one.
        AudioEngineStreamManager.getInstance().onStreamError(this.streamId, this.url, code, error);
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call
        // onCompletion, which sends event 1.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Set before play so the call below takes its prepared branch.
        this.prepared = true;
        if (this.playWhenReady) {
            this.play();
        }

        AudioEngineStreamManager.getInstance().notifyEvent(this.streamId, 3);
        // playWhenReady still holds its value from before preparation. Duration is in seconds,
        // while bit rate and source info are fixed at 0 and empty. The manager forwards this only
        // for ids below 10000.
        AudioEngineStreamManager.getInstance().notifyPrepared(this.streamId, this.url, this.prepared, this.playWhenReady, this.getDuration(), 0, "");
        // Cleared so the request covers this preparation only.
        this.playWhenReady = false;
    }

    public void release() {

        // If thread creation fails, releaseHandler stays null and the next release call tries
        // again.
        if (releaseHandler == null) {
            try {
                HandlerThread handlerThread = new HandlerThread("media-release-handler");
                handlerThread.start();
                releaseHandler = new Handler(handlerThread.getLooper());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // fall back to the caller's handler when the release thread could not be started
        Handler working = releaseHandler == null ? this.handler : releaseHandler;
        if (this.mediaPlayer != null && working != null) {
            // The task reads the mediaPlayer field when it runs, so until then other methods can
            // still reach the player; finally clears the field even if release throws.
            working.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        mediaPlayer.release();
                        releaseCount++;
                        String log = "释放实例:" + releaseCount;
                    } catch (Exception e) {
                        String log = "释放实例: e = " + e.toString();
                        e.printStackTrace();
                    } finally {
                        mediaPlayer = null;
                    }
                }
            });
        }
    }

    /**
     * Called when the manager reuses this stream under a new id, which can move its callbacks from
     * notifyPrepared to notifyEvent.
     */
    public void setStreamId(int id) {
        this.streamId = id;
    }

    /**
     * time is in seconds. While not playing, the value is only stored for the next play. While
     * playing, it seeks at once, e.g. 7 becomes 7000 ms.
     */
    public void seekTo(int time) {
        if (this.mediaPlayer != null) {
            try {

                if (!this.mediaPlayer.isPlaying()) {
                    this.pendingSeekSeconds = time;
                } else {

                    int timeoutMs = time * 1000;
                    this.mediaPlayer.seekTo(timeoutMs);
                }

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void setLoop(boolean loop) {
        if (this.mediaPlayer == null)
            return;

        try {
            this.mediaPlayer.setLooping(loop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setVolume(float volume) {
        try {
            if (this.mediaPlayer != null) {
                // Same level for left and right channels.
                this.mediaPlayer.setVolume(volume, volume);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        // Clearing playWhenReady keeps a preparation still in progress from starting playback.
        this.playWhenReady = false;
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.stop();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
