// Stands in for the game engine's video player view: an Android VideoView that reports playback
// progress, buffering and its visible rect to the video wrapper around it.
package org.elrarix.lib;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.VideoView;

public class ElrarixVideoView extends VideoView {

    public interface OnVideoProgressChangeListener {
        void onProgressChange(int currentTimePos, int duration);
    }

    public interface OnVideoBufferChangeListener {
        void onChange(int percent);
    }

    public interface OnBufferingStateChangeListener {
        void onStateChange(boolean isBuffering);
    }

    public int mVisibleLeft;
    public int mVisibleTop;
    public int mVisibleWidth;
    public int mVisibleHeight;
    public int mVideoWidth;
    public int mVideoHeight;

    private ElrarixActivity activity;
    private int index;
    private boolean live;
    private boolean paused;
    private boolean fullScreen;
    private OnVideoProgressChangeListener progressListener;
    private OnVideoBufferChangeListener bufferListener;
    private OnBufferingStateChangeListener bufferingStateListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (progressListener != null && isPlaying()) {
                progressListener.onProgressChange(getCurrentPosition(), getDuration());
            }
            if (isPlaying()) {
                handler.postDelayed(this, 500);
            }
        }
    };

    public ElrarixVideoView(Context context) {
        super(context);
    }

    public ElrarixVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElrarixVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(ElrarixActivity activity, int index) {
        this.activity = activity;
        this.index = index;
        ElrarixVideoHelper.register(this);
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mVideoWidth = mp.getVideoWidth();
                mVideoHeight = mp.getVideoHeight();
                mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer player, int percent) {
                        if (bufferListener != null) {
                            bufferListener.onChange(percent);
                        }
                    }
                });
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer player, int what, int extra) {
                        if (bufferingStateListener != null) {
                            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                                bufferingStateListener.onStateChange(true);
                            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                                bufferingStateListener.onStateChange(false);
                            }
                        }
                        return false;
                    }
                });
            }
        });
    }

    public int getIndex() {
        return index;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setFullScreenEnabled(boolean enabled) {
        this.fullScreen = enabled;
        fixSize();
    }

    /** Re-applies the visible rect, or the whole parent in full screen. */
    public void fixSize() {
        if (getLayoutParams() == null) {
            return;
        }
        if (fullScreen) {
            getLayoutParams().width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            getLayoutParams().height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (mVisibleWidth > 0 && mVisibleHeight > 0) {
            getLayoutParams().width = mVisibleWidth;
            getLayoutParams().height = mVisibleHeight;
        }
        requestLayout();
    }

    @Override
    public void start() {
        super.start();
        paused = false;
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    @Override
    public void pause() {
        super.pause();
        paused = true;
        handler.removeCallbacks(progressTick);
    }

    @Override
    public void resume() {
        start();
    }

    public void setOnProgressChangeListener(OnVideoProgressChangeListener listener) {
        this.progressListener = listener;
    }

    public void setOnVideoBufferChangeListener(OnVideoBufferChangeListener listener) {
        this.bufferListener = listener;
    }

    public void setOnBufferStateChangeListener(OnBufferingStateChangeListener listener) {
        this.bufferingStateListener = listener;
    }
}
