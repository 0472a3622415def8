/*
 * Implements every PlayerManager.PlayerCallback method with an empty body. Callers can subclass it
 * and override only the events they handle.
 */
package com.nearme.player.ui.manager;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.nearme.player.ui.view.VideoPlayerView;

/**
 * PlayerManager.PlayerCallback 的空实现
 */
public class PlayerListenerAdapter implements PlayerManager.PlayerCallback {

    /**
     * 获取到播放器的实例
     */
    @Override
    public void onPlayerReady(VideoPlayerView playerView) {

    }

    /**
     * 播放器状态改变
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    /**
     * 播放器播放结束
     */
    @Override
    public void onPlayEnd() {

    }

    /**
     * Empty by default, so a subclass that does not override it takes no extra action when
     * playback continues on mobile data.
     */
    @Override
    public void doWhenMobileNetContinuePlay() {

    }

    /**
     * The timeline, track and loading callbacks use ExoPlayer's event types, and the defaults
     * ignore them.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onSwitchBackLittle() {

    }

    @Override
    public void onReleasePlayer() {

    }
}
