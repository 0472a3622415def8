/*
 * A TextureView that serves as a MediaPlayer callback target: it starts a player as soon as that
 * player finishes preparing, and when playback completes it notifies the registered
 * OnVideoPlayingListener, while buffering and info events are accepted but ignored and the URI is
 * only stored and returned.
 */
package com.nearme.play.view.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.TextureView;

public class TextureVieoView extends TextureView implements MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {

    private MediaPlayer mediaPlayer;
    private Uri uri;
    private OnVideoPlayingListener videoPlayingListener;

    public TextureVieoView(Context context) {
        super(context);
    }

    public TextureVieoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureVieoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {

    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Completion is silently dropped when no listener has been set through
        // setOnVideoPlayingListener.
        if(videoPlayingListener != null){
            videoPlayingListener.onVideoCompleted();
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
        // Returning false reports the info event to MediaPlayer as not handled.
        return false;
    }

    /**
     * Starts the player passed in as the parameter, so whichever MediaPlayer registered this view
     * begins playback.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // start the player that has just finished preparing
        mediaPlayer.start();
    }

    public void setOnVideoPlayingListener(OnVideoPlayingListener videoPlayingListener){
        this.videoPlayingListener = videoPlayingListener;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setVideoMode(int mode){

    }

    /**
     * Receives the end-of-playback notice forwarded from onCompletion.
     */
    public interface OnVideoPlayingListener{

        void onVideoCompleted();
    }
}
