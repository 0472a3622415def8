/*
 * Mutable description of one playback request: target player view, primary and fallback URL, start
 * position, quality, loop flag and callback, plus started, visibility and mobile-data flags. An
 * entry is built from a VideoConfig or filled in through setters. PlayTask copies an entry's
 * values into itself through the protected constructor.
 */
package com.nearme.player.ui.manager;

import android.text.TextUtils;

import com.nearme.module.util.LogHelper;
import com.nearme.player.ui.stat.Resumable;
import com.nearme.player.ui.view.VideoPlayerView;

public class PlayEntry {
    VideoPlayerView playerView;
    String url;
    String fallbackUrl;
    long startPosition;
    private boolean started;
    PlayerManager.PlayerCallback listener;
    /**
     * Source of the hosting page's resumed state. PlayTask overrides the setter and keeps its own
     * copy, so for a task this field stays unset.
     */
    private Resumable fragmentVisible;
    public boolean playOnVisible;
    String pageTag;
    int quality;
    boolean playLoop;
    boolean mobileContinue;

    public PlayEntry() {
    }

    public PlayerManager.PlayerCallback getListener() {
        return listener;
    }

    /**
     * Logs on every read, then returns the stored value unchanged.
     */
    public Resumable getFragmentVisible() {
        LogHelper.logDebug("FragmentVisible", "PlayEntry.getIFragmentVisible"+fragmentVisible);
        return fragmentVisible;
    }

    public VideoPlayerView getPlayerView() {
        return playerView;
    }


    public boolean isMobileContinue() {
        return mobileContinue;
    }

    public boolean isStarted() {
        return started;
    }

    public void setListener(PlayerManager.PlayerCallback listener) {
        this.listener = listener;
    }

    public void setMobileContinue(boolean mobileContinue) {
        this.mobileContinue = mobileContinue;
    }

    public void setFragmentVisible(Resumable fragmentVisible) {
        this.fragmentVisible = fragmentVisible;
    }

    public void setPlayOnVisible(boolean playOnVisible) {
        this.playOnVisible = playOnVisible;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public void setPlayerView(VideoPlayerView playerView) {
        this.playerView = playerView;
    }

    /**
     * Quality arrives as the 1-based number VideoConfig derives from its enum, e.g. MID gives 2.
     */
    public PlayEntry(VideoPlayerView playerView, VideoConfig config, PlayerManager.PlayerCallback listener) {
        this(playerView, config.getUrl(), config.getAlternateUrl(), config.getPosition(), config.getQuality(), config.isLoop(), listener);
    }


    /**
     * A null or empty fallback URL is replaced by the primary URL. For example, url "a.mp4" with
     * fallback "" stores "a.mp4" in both fields.
     */
    protected PlayEntry(VideoPlayerView playerView, String url, String fallbackUrl, long startPosition,
                        int quality, boolean playLoop, PlayerManager.PlayerCallback listener) {
        this.playerView = playerView;
        this.startPosition = startPosition;
        this.url = url;
        this.listener = listener;
        this.quality = quality;
        this.playLoop = playLoop;
        if (TextUtils.isEmpty(fallbackUrl)) {
            this.fallbackUrl = url;
        } else {
            this.fallbackUrl = fallbackUrl;
        }
    }
}
