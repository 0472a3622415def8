/*
 * Callbacks through which a media player reports preparation, buffering, progress, size changes,
 * completion and errors.
 */
package app.core;

import android.media.MediaPlayer;

public interface MediaPlayerListener {
    void onLoadingChanged(boolean isBuffering);

    void onPrepared(MediaPlayer mp);

    void onVideoSizeChanged(MediaPlayer mp, int width, int height);

    void onCompletion(MediaPlayer mp);

    void onProgress(int position);

    void onBufferingUpdate(MediaPlayer mp, int percent);

    void onError(MediaPlayer mp, int what, int extra);
}
