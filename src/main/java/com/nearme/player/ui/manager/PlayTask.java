/*
 * Runs one playback attempt for an entry. It picks the URL to play, passes it through the video
 * cache proxy, builds an ExoPlayer media source, and then prepares, seeks, binds and starts the
 * player. play prefers a previously fixed playUrl over the entry URL, and playWithUrl fixes that
 * URL the first time it is called. The play-on-visible and fragment-visibility setters are
 * overridden, so their values go into this class's own fields instead of the base fields.
 */
package com.nearme.player.ui.manager;

import app.core.AppUtils;
import app.core.VideoCacheManager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.nearme.module.util.LogHelper;
import com.nearme.play.log.QGLog;
import com.nearme.player.ui.stat.Resumable;

public class PlayTask extends PlayEntry {
    int attempts = 1;
    MediaSource mediaSource;
    String playUrl; //真正的播放URL
    long seekPosition;
    public boolean playOnVisible2;

    /**
     * Copies the entry's fields. The setPlayOnVisible call goes to the override, so the flag lands
     * in playOnVisible2. The entry's visibility source is not copied.
     */
    PlayTask(PlayEntry entry) {
        super(entry.playerView, entry.url, entry.fallbackUrl, entry.startPosition,
                entry.quality, entry.playLoop, entry.listener);
        this.setMobileContinue(entry.mobileContinue);
        this.setStarted(entry.isStarted());
        this.setPlayOnVisible(entry.playOnVisible);
    }


    /**
     * Prepare runs before the seek so the seek targets the new source. For example, seekPosition
     * 5000 seeks to 3500, and 1000 seeks to 0.
     */
    private void playInner(SimpleExoPlayer player) {
        player.prepare(mediaSource);
        // 从记录位置往前 1.5 秒开始播放
        player.seekTo(seekPosition - 1500 > 0 ? seekPosition - 1500 : 0);
        // The player is bound to the view before playWhenReady starts playback.
        playerView.playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        PlayCacheManager.getInstance(playerView.getContext()).needSeek = false;
        QGLog.debug("qg_video_life_cycle", " playInner call  ");
    }

    private Resumable fragmentVisible2;

    @Override
    public void setFragmentVisible(Resumable fragmentVisible) {
        fragmentVisible2 = fragmentVisible;
        LogHelper.logDebug("FragmentVisible", "PlayTask setIFragmentVisible"+ fragmentVisible);
    }

    @Override
    public void setPlayOnVisible(boolean playOnVisible) {
        this.playOnVisible2 = playOnVisible;

    }

    void clearPlayUrl() {
        playUrl = null;
    }

    /**
     * Two entries match only if they share the same view instance, the same start position and an
     * equal non-null URL. Fallback URL, quality and loop are not compared.
     */
    boolean isSameEntry(PlayEntry entry) {
        if (entry == null) {
            return false;
        }
        if (entry.playerView != playerView) {
            return false;
        }
        if (entry.startPosition != startPosition) {
            return false;
        }
        if (entry.url == null || !entry.url.equals(url)) {
            return false;
        }
        return true;
    }

    public boolean isFragmentVisible() {
        LogHelper.logDebug("FragmentVisible", "PlayTask getFragmentVisible" + this.fragmentVisible2);
        if (fragmentVisible2 != null) {
            LogHelper.logDebug("FragmentVisible", "PlayTask isResume" + fragmentVisible2.isResume());
        }
        // A task with no visibility source counts as visible.
        return fragmentVisible2 == null || fragmentVisible2.isResume();
    }

    /**
     * Any exception during parsing or scheme lookup yields false. A URL without a scheme makes
     * getScheme return null, so this case also ends in the catch.
     */
    public boolean isLocalFile() {
        boolean result = false;
        try {
            result = Uri.parse(url).getScheme().toLowerCase().equals("file");

        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;

    }

    /**
     * Returns true when the URL path ends in neither .mp4 nor .m3u8 and the URL is not a file URL.
     * For example, "/v/clip.flv" gives true, while "/v/clip.MP4" gives false because the path is
     * lowercased. Parse errors give false.
     */
    boolean needsProxy() {

        if (playUrl == null) {
            String currentUrl = url;
        }
        boolean result = false;
        try {
            Uri uri = Uri.parse(url);
            result = !(uri.getPath().toLowerCase().endsWith(".mp4") || uri.getPath().toLowerCase().endsWith(".m3u8") || isLocalFile());
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }


    boolean play(Context context, SimpleExoPlayer player) {
        return startPlayback(context, player, TextUtils.isEmpty(playUrl) ? url : playUrl);
    }

    /**
     * Only the first non-null URL is kept. Later calls replay the stored playUrl until
     * clearPlayUrl resets it.
     */
    boolean playWithUrl(Context context, SimpleExoPlayer player, String newUrl) {
        if (playUrl == null) {
            playUrl = newUrl;
        }
        return startPlayback(context, player, playUrl);
    }


    /**
     * The local playUrl shadows the field, so the proxied URL is never stored on the task. A null
     * URL or a null media source returns false and leaves the player untouched.
     */
    boolean startPlayback(Context context, SimpleExoPlayer player, String url) {
        String playUrl = null;
        if (url != null) {

            playUrl = VideoCacheManager.proxyIfNeeded(url);
            mediaSource = AppUtils.createMediaSource(context, Uri.parse(playUrl), playLoop);
            QGLog.debug("qg_video_life_cycle"
                    , " startImpl use proxyUrl " + playUrl + " 代替 " + url + " mediaSource = "
                            + mediaSource + " playLoop = " + playLoop);
        } else {
            mediaSource = null;
        }

        if (mediaSource != null) {
            playInner(player);
            return true;
        }
        return false;
    }
}
