/*
 * Drives one ExoPlayer for video views: play(PlayEntry) wraps the entry in a PlayTask session, and
 * startPlay checks the network, builds the player lazily, then plays the URL either directly or,
 * for proxied sessions, after resolving a redirected URL through an async transaction. Network
 * changes, player state callbacks, errors and the retry buttons all lead back into startPlay,
 * which is how retries, resuming on mobile data and recovery after connectivity returns happen.
 * Shared state lives in currentSession, player, playState and playerReady. releasePlayerInternal
 * records the position in PlayCacheManager so a later play of the same URL can resume. Instances
 * are cached per Context hash through getInstance, and release() cancels pending transactions and
 * drops the network listener.
 */
package com.nearme.player.ui.manager;

import app.core.AppUtils;
import app.core.NetworkTypeUtil;
import app.core.VideoCacheManager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.PlaybackParameters;
import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.HashUtil;
import com.nearme.common.util.NetworkUtil;
import com.nearme.module.util.LogHelper;
import com.nearme.play.log.QGLog;
import com.nearme.player.ui.show.R;
import com.nearme.player.ui.stat.HandPauseListener;
import com.nearme.player.ui.stat.PlayInterruptEnum;
import com.nearme.player.ui.stat.PlayStartEnum;
import com.nearme.player.ui.stat.PlayStatReporter;
import com.nearme.player.ui.view.VideoPlayerView;
import com.nearme.transaction.ITagable;
import com.nearme.transaction.TransactionUIListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class PlayerManager implements Player.EventListener, ITagable {
    private SimpleExoPlayer player;

    /**
     * Gates each call that actually starts media: startPlay still builds the player and resolves
     * URLs when this is false, but session.play, resume and network-driven restarts are skipped.
     */
    private boolean autoPlayEnabled = true;

    /**
     * When false, network change callbacks are ignored and no notice is shown, yet the network
     * checks still block playback with no connection.
     */
    private boolean networkListenEnabled = true;

    private NetworkUtil.NetworkStateListener networkListener;

    /**
     * The one active session; stop and stopAndEnd null it, and most callbacks below do nothing
     * while it is null.
     */
    private PlayTask currentSession;

    // 1 while the no-network notice is shown, 0 otherwise
    int playState;

    private Context context;

    /**
     * Set by continueOnMobile so later mobile-network checks let playback through; stop,
     * stopAndEnd and release clear it.
     */
    public boolean mobileNetContinued = false;

    /**
     * True from the ready state until the end state, stop or a new play; kept in step with
     * PlayCacheManager.enabled and passed to the view when it draws loading and error UI.
     */
    public boolean playerReady = false;

    /**
     * Applied only when startPlay builds a new player; 0 is ExoPlayer's REPEAT_MODE_OFF.
     */
    private int repeatMode = 0;

    /**
     * Held weakly, so getStatListener returns null once the reporter is collected; every report
     * site checks for that.
     */
    private WeakReference<com.nearme.player.ui.stat.PlayStatReporter> statListener;

    private boolean pausedByUser = false;

    private boolean autoStartEnabled = true;

    private boolean resumeFromHistory = true;

    private TransactionUIListener<Map<String, String>> redirectListener;

    /**
     * Keyed by the hashCode of the Context passed to getInstance, not the application context each
     * manager stores; entries are only ever replaced here.
     */
    private static HashMap<Integer, PlayerManager> instances = new HashMap();

    /**
     * Makes both network checks return false so playback proceeds, while their side effects
     * (notice, playState, continueOnMobile) still run.
     */
    public boolean ignoreErrors = false;

    public PlayerManager(Context context) {
        this.context = context.getApplicationContext();
        networkListener = new NetworkUtil.NetworkStateListener() {
            @Override
            public void onNetworkStateChanged(NetworkUtil.NetworkState networkStateEvent) {
                if (!networkListenEnabled) {
                    return;
                }

                int networkType = NetworkTypeUtil.getNetworkTypeCode(networkStateEvent);
                onNetworkChanged(networkType);
            }
        };
        new VideoCacheManager();

    }

    /**
     * Reacts to connectivity changes for a remote current session only; codes other than 3 and 1
     * are ignored here, since the no-network case is caught when play is attempted.
     */
    private void onNetworkChanged(int networkType) {
        if (currentSession == null) {
            return;
        }
        if (currentSession.isLocalFile()) {
            return;
        }
        if (networkType == 3) {
            // Code 3 is mobile data. If mobile playback was already accepted, only a session
            // blocked by the no-network notice (playState 1) is restarted.
            if (mobileNetContinued || currentSession.isMobileContinue()) {
                if (playState == 1) {
                    setPlayState(0);
                    if (autoPlayEnabled) {
                        startPlay(currentSession);
                    }
                }
            } else {
                // Mobile not yet accepted: a running play goes to continueOnMobile, which marks it
                // accepted and restarts it through startPlay.
                if (isPlaying()) {
                    setPlayState(0);
                    continueOnMobile(currentSession);
                }

            }
        } else if (networkType == 1) {
            if (currentSession.isMobileContinue()) {
                return;
            }
            if (playState == 1 || playState == 2) {
                setPlayState(0);
                if (autoPlayEnabled) {
                    // Restarts only when auto-start is on and the fragment is on screen; otherwise
                    // applyPendingState(true) is called instead.
                    if (autoStartEnabled && currentSession.isFragmentVisible()) {
                        LogHelper.logDebug("FragmentVisible", "startPlay-----------------");
                        startPlay(currentSession);
                    } else {
                        applyPendingState(true);
                    }
                }
            }
            if (!autoStartEnabled) {
                applyPendingState(true);
            }
        }
    }

    /**
     * Built once and cached, so every redirect transaction shares this callback, and it acts on
     * whatever currentSession is when the result arrives.
     */
    private TransactionUIListener<Map<String, String>> getRedirectListener() {
        if (null != redirectListener) {
            return redirectListener;
        }
        redirectListener = new TransactionUIListener<Map<String, String>>() {
            @Override
            protected void onTransactionSuccessUI(int homeRouterId, int routerId, int respCode, Map<String, String> entries) {
                if (currentSession == null || player == null) {
                    return;
                }
                // The response maps page tags to play URLs. The resolved URL is stored in
                // VideoCacheManager so the next startPlay for the same tag plays it without
                // waiting.
                String playUrl = (entries != null) ? entries.get(currentSession.pageTag) : null;
                if (playUrl != null) {
                    VideoCacheManager.putOverride(currentSession.pageTag, playUrl);
                    if (autoPlayEnabled) {
                        currentSession.playWithUrl(context, player, playUrl);
                    }
                }
            }

            @Override
            protected void onTransactionFailedUI(int homeRouterId, int routeId, int respCode, Object tag) {
                if (AppContextHolder.isDebugMode(AppContextHolder.getContext()))
                    LogHelper.logWarn("video_play", "onTransactionFailedUI : redirection failed");
                // Failures are matched against session.toString(), the tag startPlay passes to the
                // transaction, so a failure for an earlier session is dropped.
                if (tag == null || currentSession == null || !tag.toString().equals(currentSession.toString())) {
                    return;
                }
                // Retries only when the network check lets play proceed. Clearing playUrl and
                // pageTag makes startPlay rebuild the tag with the new attempts count; starting at
                // 1, retries run at 1 and 2 and the error shows at 3, after which attempts returns
                // to 1.
                if (!checkNetworkForPlay(currentSession)) {
                    if (currentSession.attempts < 3) {
                        currentSession.attempts++;
                        currentSession.playUrl = null;
                        currentSession.pageTag = null;
                        startPlay(currentSession);
                    } else {
                        currentSession.attempts = 1;
                        currentSession.playUrl = null;
                        currentSession.pageTag = null;
                        currentSession.mediaSource = null;
                        showPlayError(PlayInterruptEnum.PlayUrlRedictError);
                    }
                }
            }
        };

        return redirectListener;
    }

    /**
     * true reports CustomPause, false AutoPause; nothing is reported without both a reporter and a
     * player to read the position from.
     */
    private void reportPause(boolean result) {
        if (getStatListener() != null && player != null) {
            getStatListener().reportInterrupt(result ? PlayInterruptEnum.CustomPause : PlayInterruptEnum.AutoPause,
                    player.getCurrentPosition());
        }
    }

    public void noOpHook() {

    }

    /**
     * Per-session callbacks: the manager forwards player events to the current session's listener
     * and adds its own events for release, ready, end and mobile continuation.
     */
    public interface PlayerCallback {
        void onTimelineChanged(Timeline timeline, Object manifest);

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        void onLoadingChanged(boolean isLoading);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onSwitchBackLittle();

        void onReleasePlayer();

        /*global:播放器已开始播放*/
        void onPlayerReady(VideoPlayerView playerView);

        /*global:播放结束*/
        void onPlayEnd();

        void doWhenMobileNetContinuePlay();
    }

    public boolean isPlayerReleased() {
        return player == null;
    }

    /**
     * Reads the view's ready flag, unlike isPlaying, which reads the player's playWhenReady.
     */
    public boolean isVideoPlaying() {
        if (currentSession != null && currentSession.playerView != null) {
            return currentSession.playerView.isPlayerReady();
        }
        return false;
    }

    private void setPlayState(int playState) {
        this.playState = playState;
    }

    /**
     * Accepts mobile data and restarts play. Because mobileNetContinued is set before startPlay,
     * the nested checkNetworkForPlay passes on mobile instead of coming back here.
     */
    private void continueOnMobile(PlayTask session) {
        mobileNetContinued = true;
        playState = 0;
        if (session != null) {
            startPlay(currentSession);
            if (this.currentSession != null && this.currentSession.listener != null) {
                this.currentSession.listener.doWhenMobileNetContinuePlay();
            }

        }
    }

    /**
     * Reports a network interrupt, saves the position while the player still exists, releases it,
     * then sets playState to 1 and shows a notice whose retry goes through RetryClickListener.
     */
    private void showNoNetwork(final PlayTask session) {
        if (session != null) {
            if (getStatListener() != null && player != null) {
                getStatListener().reportInterrupt(PlayInterruptEnum.NetError, player.getCurrentPosition());
            }
            savePosition();
            releasePlayerInternal();
            playState = 1;
            session.playerView.showErrorNotify(AppContextHolder.getContext().getString(R.string.no_network),
                    AppContextHolder.getContext().getString(R.string.retry_new),
                    playerReady, new RetryClickListener(this,session));

        }

    }

    /**
     * Maps ExoPlaybackException types 0, 1 and 2 to source, render and unknown errors; any other
     * type shows nothing.
     */
    private void reportPlayerError(ExoPlaybackException error) {
        if (error != null)
            switch (error.type) {
                case 2:
                    showPlayError(PlayInterruptEnum.PlayUnknowError);
                    break;
                case 0:
                    showPlayError(PlayInterruptEnum.PlaySourceError);
                    break;
                case 1:
                    showPlayError(PlayInterruptEnum.PlayRenderError);
                    break;
                default:
                    break;
            }
    }

    /**
     * Does nothing without a current session. Otherwise clears the session's play URL, shows the
     * error notice and reports the interrupt only while a player exists.
     */
    private void showPlayError(PlayInterruptEnum reportType) {
        if (currentSession != null) {
            currentSession.clearPlayUrl();
            currentSession.playerView.showErrorNotify(AppContextHolder.getContext().getString(R.string.video_play_error),
                    AppContextHolder.getContext().getString(R.string.retry_new), playerReady, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            savePosition();
                            releasePlayerInternal();
                            if (currentSession != null) {
                                final PlayTask session = currentSession;
                                if (!session.isStarted()) {
                                    session.playerView.showLoadingView(playerReady);
                                } else {
                                    session.playerView.hideController();
                                }
                                // The retry waits one second and restarts whatever currentSession
                                // is then; if it was stopped meanwhile, startPlay gets null and
                                // returns early.
                                session.playerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        startPlay(currentSession);
                                    }
                                }, 1000L);

                            }
                        }
                    });

            if (getStatListener() != null && player != null) {
                getStatListener().reportInterrupt(reportType, player.getCurrentPosition());
            }

        }
    }

    /**
     * Order: register the network listener, let checkNetworkForPlay block or take over, build the
     * player if needed, play directly or through the redirect path, then report the start.
     */
    final void startPlay(PlayTask session) {
        // Registered before the null check, so network events keep reaching onNetworkChanged even
        // for a null session.
        NetworkUtil.addNetworkStateListener(networkListener);
        if (session == null) {
            return;
        }
        // true means play is blocked: no network, or continueOnMobile already restarted play
        // itself.
        if (checkNetworkForPlay(session)) {
            return;
        } else {
            if (!session.isStarted()) {
                session.playerView.showLoadingView(playerReady);
            } else {
                session.playerView.hideController();
            }
        }
        // After releasePlayerInternal nulls the player, the next call builds a fresh one, attaches
        // it to this session's view and reapplies repeatMode.
        if (player == null) {
            com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory trackSelectionFactory =
                    new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
            DefaultLoadControl loadControl = new DefaultLoadControl();
            player = new SimpleExoPlayer.Builder(this.context).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
            player.addListener(this);
            session.playerView.playerView.setPlayer(player);
            player.setRepeatMode(repeatMode);
        }
        // Proxied sessions need a resolved URL. The tag is the source URL with d=quality and
        // times=attempts added unless already present, e.g. quality 2 and attempts 1 add d=2 and
        // times=1.
        if (session.needsProxy()) {
            if (!TextUtils.isEmpty(session.url)) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("d", "" + session.quality);
                map.put("times", "" + session.attempts);
                session.pageTag = appendUrlParams(session.url, map);
            }
            // A URL cached for this tag by an earlier redirect plays at once; the transaction
            // still runs, and its success plays the fresh URL again.
            if (!TextUtils.isEmpty(VideoCacheManager.getOverrideUrl(session.pageTag))) {
                if (autoPlayEnabled) {
                    session.playUrl = VideoCacheManager.getOverrideUrl(session.pageTag);
                    session.play(context, player);
                }
            }
            AppUtils.startRedirectTransaction(this, session.pageTag, session.toString(), getRedirectListener());
        } else {
            if (autoPlayEnabled) {
                session.play(context, player);
            }
        }
        if (session.playerView != null) {
            if (pausedByUser || session.playerView != null && session.playerView.isPlayerReady()){
                session.playerView.enablePlayerLayout();
            }
        }
        if (getStatListener() != null) {
            if (session.playOnVisible2) {
                getStatListener().reportStart(PlayStartEnum.AutoPlay);
            } else {
                getStatListener().reportStart(PlayStartEnum.CustomPlay);
            }
        }

    }


    /**
     * Adds each param whose key is missing or empty in the query and keeps existing values; e.g.
     * with d=5 present and params d=2, times=1, only times=1 is appended. An empty URL or empty
     * params return the URL unchanged.
     */
    private static String appendUrlParams(String url, Map<String, String> params) {
        if (TextUtils.isEmpty(url) || params == null || params.isEmpty()) {
            return url;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        for (String key : params.keySet()) {
            String value = uri.getQueryParameter(key);
            if (TextUtils.isEmpty(value)) {
                builder.appendQueryParameter(key, params.get(key));
            }
        }
        String result = builder.toString();

        if (AppContextHolder.isDebugMode(AppContextHolder.getContext())) {
            LogHelper.logDebug("video_cache", "wrap url param - original : " + url + " | wrapped : " + result);
        }
        return result;
    }

    /**
     * Checks only for no connection, not for mobile data; used from the player state and error
     * callbacks. playState is reset first, and showNoNetwork may set it back to 1.
     */
    private boolean handleNoNetwork(PlayTask session) {
        boolean willNotPlay = false;
        playState = 0;
        if (session != null) {
            if (!session.isLocalFile()) {
                if (NetworkTypeUtil.getNetworkType(AppContextHolder.getContext()) == 0) {
                    willNotPlay = true;
                    if (networkListenEnabled) {
                        showNoNetwork(session);
                    }
                }
            }
        }
        if (willNotPlay && !ignoreErrors) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true when play must not start now; local files always pass. With no network the
     * notice is shown if listening; on mobile data without prior consent, continueOnMobile takes
     * over.
     */
    private boolean checkNetworkForPlay(PlayTask session) {
        boolean willNotPlay = false;
        playState = 0;
        if (session != null) {
            if (session.isLocalFile()) {
                return false;
            }
            // 0: no network, 3: mobile network
            int networkType = NetworkTypeUtil.getNetworkType(AppContextHolder.getContext());
            if (networkType == 0) {
                willNotPlay = true;
                if (networkListenEnabled) {
                    showNoNetwork(session);
                }
            } else if (networkType == 3) {
                if (session.isMobileContinue() || mobileNetContinued) {
                    willNotPlay = false;
                } else {
                    // Trace: on first mobile use this sets mobileNetContinued and re-enters
                    // startPlay, where the check now passes and play starts; the outer startPlay
                    // gets true and returns.
                    continueOnMobile(session);
                    willNotPlay = true;
                }
            }
        }
        if (willNotPlay && !ignoreErrors) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * One manager per Context hash, with the application context used for null; remove before put
     * only matters when a key maps to null.
     */
    public static PlayerManager getInstance(Context context) {
        if (context == null) {
            context = AppContextHolder.getContext();
        }

        int code = context.hashCode();
        if (instances.containsKey(code) && instances.get(code) != null) {
            return instances.get(code);
        }
        PlayerManager instance = new PlayerManager(context);
        if (instances.containsKey(code)) {
            instances.remove(code);
        }
        instances.put(code, instance);
        return instance;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        if (currentSession != null && currentSession.listener != null) {
            currentSession.listener.onTimelineChanged(timeline, manifest);
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        if (currentSession != null && currentSession.listener != null) {
            currentSession.listener.onTracksChanged(trackGroups, trackSelections);
        }
    }

    private void resetPendingState() {
    }

    private void applyPendingState(boolean includePendingResume) {
    }

    /**
     * Acts only while playWhenReady is set; reports AutoPause and saves the position for a later
     * resume.
     */
    public void pause() {
        if (isPlaying()) {
            setPlayWhenReady(false);
            reportPause(false);
            savePosition();
        }
    }

    /**
     * Tears down the current player, notifying the old listener's onReleasePlayer, before building
     * the new session. A null or empty URL instead shows a source error on the existing session.
     */
    public void play(PlayEntry entry) {
        resetPendingState();
        if (entry != null && entry.url != null && entry.url.length() > 0) {
            releasePlayerInternal();
            playerReady = false;
            PlayCacheManager.getInstance(context).enabled = false;
            if (this.currentSession != null && this.currentSession.listener != null) {
                this.currentSession.listener.onReleasePlayer();
            }
            // Priority: the current session's position when replaying the same entry, else the
            // saved history position if resumeFromHistory is on, else entry.startPosition; e.g.
            // the same entry paused at 30000 ms resumes at 30000.
            long startPos = 0;
            if (this.currentSession != null && this.currentSession.isSameEntry(entry)) {
                startPos = this.currentSession.seekPosition;

            } else if (PlayCacheManager.getInstance(context).positions.get(entry.url) != null && resumeFromHistory) {
                startPos = PlayCacheManager.getInstance(context).positions.get(entry.url);

            } else {
                startPos = entry.startPosition;
            }
            currentSession = new PlayTask(entry);
            currentSession.seekPosition = startPos;
            if (null != entry) {
                currentSession.setFragmentVisible(entry.getFragmentVisible());
            }

            startPlay(currentSession);
        } else {
            if (AppContextHolder.isDebugMode(AppContextHolder.getContext()))
                LogHelper.logWarn("video_play", "onPlay() : " + (entry == null ? "entry null" : "entry Ok" + entry.url));
            showPlayError(PlayInterruptEnum.PlaySourceError);
        }

    }

    /**
     * Stops the session, cancels this manager's pending transactions and stops network listening;
     * a later startPlay registers the listener again.
     */
    public void release() {
        stop();
        mobileNetContinued = false;
        AppUtils.cancelTransaction(this);
        NetworkUtil.removeNetworkStateListener(networkListener);
    }

    /**
     * No-op unless both a player and a session exist.
     */
    public void savePosition() {
        if (player != null && currentSession != null) {
            currentSession.seekPosition = player.getCurrentPosition();
            PlayCacheManager.getInstance(context).savePosition(currentSession.url, currentSession.seekPosition);
        }
    }

    public void resume() {
        if (autoPlayEnabled) {
            if (!isPlaying()) {
                setPlayWhenReady(true);
            }
        }
    }

    public void setPlayControlCallback(HandPauseListener callback) {
        if (this.currentSession != null) {
            if (this.currentSession.playerView != null) {
                this.currentSession.playerView.setPlayControlCallback(callback);
            }
        }
    }

    public void setStatListener(PlayStatReporter listener) {
        this.statListener = new WeakReference(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        resetPendingState();
        if (player != null) {
            player.setPlayWhenReady(playWhenReady);
        }
    }

    /**
     * Keeps the saved position for a later resume, notifies onReleasePlayer and resets the ready,
     * mobile and playState flags.
     */
    public void stop() {
        resetPendingState();
        releasePlayerInternal();
        if (this.currentSession != null) {
            if (this.currentSession.listener != null)
                this.currentSession.listener.onReleasePlayer();
            this.currentSession = null;
        }
        playerReady = false;
        PlayCacheManager.getInstance(context).enabled = false;
        mobileNetContinued = false;
        playState = 0;
    }

    /**
     * Like stop, but clears the cached position so the next play of this URL starts from the
     * entry's own position, and fires onPlayEnd instead of onReleasePlayer.
     */
    public void stopAndEnd() {
        resetPendingState();
        if (player != null) {
            player.release();
            PlayCacheManager.getInstance(context).clearPosition(currentSession.url);
            player = null;
        }
        if (currentSession != null) {
            currentSession.mediaSource = null;
        }
        if (this.currentSession != null) {
            if (this.currentSession.listener != null)
                this.currentSession.listener.onPlayEnd();
            this.currentSession = null;
        }
        playerReady = false;
        PlayCacheManager.getInstance(context).enabled = false;
        mobileNetContinued = false;
        playState = 0;
    }

    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0L;
    }

    public com.nearme.player.ui.stat.PlayStatReporter getStatListener() {
        if (this.statListener != null) {
            return this.statListener.get();
        } else {
            return null;
        }
    }

    /**
     * Nulls the player and the session's media source so the next startPlay rebuilds both;
     * savePosition runs while the player field is still set.
     */
    private void releasePlayerInternal() {
        if (player != null) {
            player.release();
            savePosition();
            player = null;
        }
        if (currentSession != null) {
            currentSession.mediaSource = null;
        }
    }

    public String getCurrentUrl() {
        if (currentSession != null) {
            return currentSession.url;
        } else {
            return "";
        }
    }

    /**
     * True whenever play is requested, including while buffering.
     */
    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady();
    }

    public VideoPlayerView getPlayerView() {
        if (currentSession != null) {
            return currentSession.getPlayerView();
        }
        return null;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {


        QGLog.debug("qg_video_life_cycle", " player state changed = " + playbackState);

        // The default branch covers every state but 3 and 4: while play is requested it re-checks
        // for no network, shows loading or hides the controller, and reports buffering for state
        // 2. Every state is forwarded to the listener afterward.
        switch (playbackState) {
            default:
                if (currentSession != null && playWhenReady) {
                    if (!handleNoNetwork(currentSession)) {
                        if (!currentSession.isStarted()) {
                            currentSession.playerView.showLoadingView(playerReady);
                        } else {
                            currentSession.playerView.hideController();
                        }

                        // 2: buffering
                        if (playbackState == 2) {
                            if (this.getStatListener() != null) {
                                this.getStatListener().reportBuffering();
                            }
                        }
                    }
                }
                break;
            // Acts only while play is requested: marks ready, enables PlayCacheManager, hides
            // loading and reports a resume.
            case 3: // ready
                if (currentSession != null && playWhenReady) {
                    playerReady = true;
                    PlayCacheManager.getInstance(context).enabled = true;
                    applyPendingState(false);
                    currentSession.playerView.hideLoadingView(false);
                    if (currentSession.listener != null) {
                        currentSession.listener.onPlayerReady(currentSession.playerView);
                    }

                    if (this.getStatListener() != null && player != null) {
                        this.getStatListener().reportResume(player.getCurrentPosition());
                    }
                }
                break;
            // playerReady gates this and is cleared, so a repeated end event does not report
            // twice; play is then paused.
            case 4:
                /*global:当前视频播放结束*/
                if (playerReady) {
                    playerReady = false;
                    PlayCacheManager.getInstance(context).enabled = false;
                    setPlayWhenReady(false);

                    if (this.getStatListener() != null && player != null) {
                        this.getStatListener().reportFinish(player.getCurrentPosition());
                    }
                }
                break;

        }

        if (currentSession != null && currentSession.listener != null) {
            currentSession.listener.onPlayerStateChanged(playWhenReady, playbackState);
        }

    }

    /**
     * Saves and releases, reloads the cached position, then retries while the network is up and
     * attempts stay under 3, or resets attempts and shows the mapped error. Any exception is
     * logged and dropped.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        try {
            if (AppContextHolder.isDebugMode(AppContextHolder.getContext())) {
                LogHelper.logWarn("video_play", "onPlayerError() : " + (error == null ? " null " : "" + error.getCause()));
            }
            savePosition();
            releasePlayerInternal();
            // Stays 0 when no position is cached for the URL.
            Long startMs =0L;
            if (!TextUtils.isEmpty(currentSession.url) && PlayCacheManager.getInstance(context).positions.get(currentSession.url) != null) {
                startMs = PlayCacheManager.getInstance(context).positions.get(currentSession.url);
            }

            if (!handleNoNetwork(currentSession)) {
                if (currentSession.attempts < 3 && !currentSession.isLocalFile()) {
                    currentSession.attempts++;
                    currentSession.mediaSource = null;
                    currentSession.seekPosition = startMs;
                    currentSession.playUrl = null;
                    // The cached redirect URL is discarded so startPlay fetches a new one instead
                    // of replaying the one that failed.
                    if (currentSession.needsProxy()) {
                        VideoCacheManager.removeOverride(currentSession.pageTag);
                    }
                    currentSession.pageTag = null;
                    startPlay(currentSession);
                } else {
                    currentSession.attempts = 1;
                    currentSession.mediaSource = null;
                    currentSession.seekPosition = startMs;
                    currentSession.playUrl = null;
                    currentSession.pageTag = null;
                    reportPlayerError(error);
                }
            }
        } catch (Exception e) {
            QGLog.error("video_play","onPlayerError");
        }


    }

    @Override
    public void onIsLoadingChanged(boolean enabled) {
        Player.EventListener.super.onIsLoadingChanged(enabled);
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.EventListener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.EventListener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(enabled);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {

    }

    @Override
    public void onIsPlayingChanged(boolean enabled) {
        Player.EventListener.super.onIsPlayingChanged(enabled);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int value) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(value);
    }

    @Override
    public void onPlaybackStateChanged(int value) {
        Player.EventListener.super.onPlaybackStateChanged(value);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onPositionDiscontinuity(int value) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (currentSession != null && currentSession.listener != null) {
            currentSession.listener.onLoadingChanged(isLoading);
        }
    }

    /**
     * MD5 hex of toString(), the tag for this manager's transactions.
     */
    @Override
    public String getTag() {
        return HashUtil.md5Hex(toString());
    }

    /**
     * Sets the flag startPlay checks before enabling the player layout.
     */
    public void pauseByUser() {
        pausedByUser = true;
        if (this.currentSession != null) {
            if (this.currentSession.playerView != null) {
                this.currentSession.playerView.enablePlayerLayout();
            }
        }
    }

    public void resumeByUser() {
        pausedByUser = false;
        if (this.currentSession != null) {
            if (this.currentSession.playerView != null) {
                this.currentSession.playerView.disablePlayerLayout();
            }
        }
    }

    /**
     * Moves the session onto entry's view and listener without rebuilding the player, returning a
     * PlayEntry with the previous view and listener so the caller can switch back; null with no
     * session or a null entry.
     */
    public PlayEntry switchEntry(PlayEntry entry, boolean shouldResumePlay) {
        PlayEntry tmpEntry = null;
        if(entry == null){
            return tmpEntry;
        }
        boolean lastPlaying = isPlaying();
        if (lastPlaying) {
            setPlayWhenReady(false);
        }
        if (this.currentSession != null) {
            tmpEntry = new PlayEntry();
            tmpEntry.setPlayerView(this.currentSession.getPlayerView());
            tmpEntry.setListener(this.currentSession.getListener());
            // Detaches the player from the old view before attaching it to the new one; with no
            // player, startPlay builds one for the new view.
            this.currentSession.getPlayerView().playerView.setPlayer(null);
            this.currentSession.setPlayerView(entry.getPlayerView());
            this.currentSession.setListener(entry.getListener());
            if (player != null) {
                this.currentSession.getPlayerView().playerView.setPlayer(player);
            } else {
                startPlay(this.currentSession);
            }
        }
        // Play is requested for any non-null entry, whether or not it was playing before.
        setPlayWhenReady(true);

        return tmpEntry;


    }
}
