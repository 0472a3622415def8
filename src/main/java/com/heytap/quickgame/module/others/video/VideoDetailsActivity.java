/*
 * Full-screen video page for a game, opened from a card through a shared element transition. Game
 * and video details come from Intent extras, and the layout variant is chosen by screen height. A
 * VideoPlayerManager is built around the VideoLayout, and on API 23 and above playback starts only
 * once the enter transition ends. Play start, interrupt and resume callbacks, exposure on each
 * resume and clicks on the icon or play button are reported as stat events. transitionPending and
 * wasPaused let the lifecycle methods tell whether the player may be shown, suspended or left
 * alone.
 */
package com.heytap.quickgame.module.others.video;

import app.core.ActivityStack;
import app.core.ImageLoadingListener;
import app.core.ResourceKey;
import app.core.DisplayUtils;
import app.core.ScreenUtils;
import app.core.StatusBarUtils;
import app.core.VideoPlayerManager;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;
import android.widget.ImageView;

import com.heytap.quickgame.R;
import com.heytap.quickgame.common.util.GameDataConverter;
import com.nearme.common.util.NetworkUtil;
import com.nearme.play.card.impl.view.VideoLayout;
import com.nearme.play.common.router.JumpRouterManager;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.activity.BaseStatActivity;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.player.ui.manager.PlayerListenerAdapter;
import com.nearme.player.ui.stat.PlayInterruptEnum;
import com.nearme.player.ui.stat.PlayStartEnum;
import com.nearme.player.ui.stat.PlayStateListener;
import com.nearme.widget.roundedimageview.RoundedImageView;

public class VideoDetailsActivity extends BaseStatActivity implements View.OnClickListener {

    private final String logTag = "VideoDetailsActivity";
    private View headerView;
    private ImageView muteButton;
    /**
     * When true, updateMuteIcon shows bg_video_unmute and resumes the player; when false, it shows
     * bg_video_mute and pauses it. It starts true, so the first updateMuteIcon call resumes.
     */
    private boolean soundPaused = true;
    private QgTextView closeText;
    private View posterView;
    private QgButton playButton;
    private RoundedImageView gameIconView;
    private QgTextView gameNameText;
    private QgTextView playCountText;
    private RoundedImageView coverImage;
    private VideoPlayerManager playController;
    private VideoLayout videoLayout;
    private String gameIconUrl;
    private String gameName;
    private String videoUrl;
    private String previewUrl;
    private long playCount;
    private String traceId;
    private String actionParams;
    private String packageName;
    private long versionCode;
    private int cardPosition;
    private int screenHeight;
    private long appId;

    /**
     * Reset to 0 on each play start and set to the position on resume. An interrupt then reports
     * it as start_time.
     */
    private long resumePosition;
    /**
     * Set by onPlayInterrupt and not cleared in this class. Every later play report then uses the
     * interrupt play_type label.
     */
    private boolean interrupted;
    /**
     * Counts play starts. Each start reports the count before incrementing it, so the first start
     * sends replay_times "0".
     */
    private int repeatCount;
    /**
     * Stays true until playback is first started, and while it is true onResume leaves the player
     * alone. Releasing the player sets it back to true.
     */
    private boolean transitionPending = true;
    /**
     * Set in onPause and cleared in onResume. It lets onResume tell a return from the background
     * apart from other resumes.
     */
    private boolean wasPaused = false;


    private ImageBoundsTransition sharedElementTransition;
    private AnimatorSet transitionAnimator;

    /**
     * Both branches send OVERSEA_RES_CLICK with the same ids. The button branch sends cont_type
     * "button" plus cont_desc "play_now", and the other sends cont_type "app".
     */
    private void reportResClick(boolean isBtnClick) {
        StatAgent statAgent;
        if (isBtnClick) {
            statAgent = StatManager.getInstance()
                    .createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
            statAgent.putValue("page_id", "430");
            statAgent.putValue("mod_id", "40");
            statAgent.putValue("cont_id", versionCode + "");
            statAgent.putValue("trace_id", traceId);
            statAgent.putValue("cont_type", "button");
            statAgent.putValue("cont_desc", "play_now");
            statAgent.putValue("target_id", "");
            statAgent.putValue("alg_id", "");
            statAgent.putValue("cont_pos", "" + cardPosition);
            statAgent.putValue("app_version_id", versionCode + "");
            statAgent.putValue("pkg_name", packageName);
            statAgent.putValue("app_id", appId + "");
            statAgent.send();
        } else {
            statAgent = StatManager.getInstance()
                    .createEvent(StatConstant.StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
            statAgent.putValue("page_id", "430");
            statAgent.putValue("mod_id", "40");
            statAgent.putValue("cont_id", versionCode + "");
            statAgent.putValue("trace_id", traceId);
            statAgent.putValue("cont_type", "app");
            statAgent.putValue("target_id", "");
            statAgent.putValue("alg_id", "");
            statAgent.putValue("cont_pos", "" + cardPosition);
            statAgent.putValue("app_version_id", versionCode + "");
            statAgent.putValue("pkg_name", packageName);
            statAgent.putValue("app_id", appId + "");
            statAgent.send();
        }
    }

    /**
     * Runs after whichever layout was set, so each id here must exist in all three layout
     * variants.
     */
    private void bindViews() {
        closeText = findViewById(R.id.tv_video_play_close);
        playButton = findViewById(R.id.btn_video_play_now);
        headerView = findViewById(R.id.card_play_controls);
        muteButton = findViewById(R.id.iv_play_controls_mute);
        gameIconView = findViewById(R.id.video_card_game_icon_iv);
        videoLayout = findViewById(R.id.core_video_layout);
        coverImage = findViewById(R.id.custom_video_card_cover_iv);
        posterView = findViewById(R.id.ll_playing_cover_container);
        gameNameText = findViewById(R.id.video_card_game_name_tv);
        playCountText = findViewById(R.id.video_card_paly_count_tv);
    }


    @Override
    protected void onSafeCreate(Bundle savedInstanceState) {
        // Extras are read before setContentView so initData can use them. Missing numeric extras
        // default to 0.
        DisplayUtils.setStatusBarWhiteFont(this, isStatusBarWhiteFont());
        gameIconUrl = getIntent().getStringExtra("video_dto_game_icon");
        gameName = getIntent().getStringExtra("video_dto_game_name");
        videoUrl = getIntent().getStringExtra("video_dto_video_url");
        previewUrl = getIntent().getStringExtra("video_dto_pre_url");
        playCount = getIntent().getLongExtra("video_dto_game_play_count", 0L);
        traceId = getIntent().getStringExtra("video_dto_traceId");
        actionParams = getIntent().getStringExtra("video_action_params");
        packageName = getIntent().getStringExtra("pkgName");
        versionCode = getIntent().getLongExtra("game_version_code ", 0L);
        cardPosition = getIntent().getIntExtra("video_card_pos ", 0);
        appId = getIntent().getLongExtra("app_id", 0L);
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        QGLog.debug(logTag, "mScreenWidth------------>" + DisplayUtils.dpToPx(getResources(), 750F) + " , mScreenHeight = " + screenHeight);
        // Pick the layout variant that fits the screen height
        if (screenHeight > DisplayUtils.dpToPx(getResources(), 750F)) {
            QGLog.debug(logTag, "big phone------------>");
            setContentView(R.layout.activity_video_play_layout);
        } else {
            if (screenHeight + StatusBarUtils.getStatusBarHeight(getContext()) < DisplayUtils.dpToPx(getResources(), 590F)) {
                setContentView(R.layout.activity_video_play_mini_layout);
            } else {
                QGLog.debug(logTag, "small phone------------>");
                setContentView(R.layout.activity_video_play_small_layout);
            }
        }
        // Views must be bound before initData, which hands videoLayout to the player and fills the
        // text views, and before the click listeners are attached.
        bindViews();
        initData();
        bindClickListeners();
    }

    /**
     * Release order is pause, stop, then attach, after which the reference is dropped. onDestroy
     * and later callbacks then skip the player through their null checks.
     */
    private void releasePlayerAndFinish() {
        if (playController != null) {
            QGLog.debug(logTag, "onDestroy-------------->finish play");
            playController.pause();
            playController.stop();
            playController.attach();
            playController = null;
            transitionPending = true;
        }
        // On API 21 and above, finishAfterTransition lets the shared element transition run back
        // before the activity closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    /**
     * Shows thousands with one truncated decimal. 12345 gives 12 and a remainder of 345, so "12.3K
     * " plus the play string. 5000 gives "5K ", and 1050 gives "1.0K " because 50/100 is 0. Values
     * below 1000 print as is, and there is no unit above K.
     */
    private String formatPlayCount(long playCount, Context context) {
        String s;
        if (playCount >= 1000) {
            long thousandCount = playCount / 1000;
            long restCount = playCount % 1000;
            if (restCount == 0) {
                s = thousandCount + "K " + context.getResources().getString(R.string.game_video_play);
            } else {
                s = thousandCount + "." + (restCount / 100) + "K " + context.getResources().getString(R.string.game_video_play);
            }
        } else {
            s = playCount + " " + context.getResources().getString(R.string.game_video_play);
        }
        return s;
    }


    /**
     * Sent from every onResume, so each return to the page counts as another exposure.
     */
    private void reportExpose() {
        StatAgent statAgent = StatManager.getInstance()
                .createEvent(StatConstant.StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
        statAgent.putValue("page_id", "430");
        statAgent.putValue("mod_id", "40");
        statAgent.putValue("cont_id", versionCode + "");
        statAgent.putValue("trace_id", traceId);
        statAgent.putValue("cont_type", "app");
        statAgent.putValue("target_id", "");
        statAgent.putValue("alg_id", "");
        statAgent.putValue("cont_pos", "" + cardPosition);
        statAgent.putValue("app_version_id", versionCode + "");
        statAgent.putValue("pkg_name", packageName);
        statAgent.putValue("app_id", appId + "");
        statAgent.send();
    }

    /**
     * playStart chooses between the play-start event and the pause-or-finish event. hasInterrupted
     * chooses the play_type label. is_mute is "1" when hasPrepare is true, and playDur is sent as
     * both play_dur and total_play_dur.
     */
    private void reportPlayStat(boolean hasInterrupted, boolean hasPrepare, String startTime, String playDur, String rate, String endTime, String replayTimes, boolean playStart) {
        StatAgent statAgent = StatManager.getInstance().createEvent(
                playStart == true ? StatConstant.StatEvent.MEDIA_VIDEO_BROWSE_PLAY_START : StatConstant.StatEvent.MEDIA_VIDEO_BROWSE_PLAY_PAUSE_OR_FINISH,
                StatManager.getStatType(true));
        statAgent.putValue("page_id", "430");
        statAgent.putValue("mod_id", "40");
        statAgent.putValue("cont_id", videoUrl);
        statAgent.putValue("trace_id", traceId);
        statAgent.putValue("cont_type", "video");
        statAgent.putValue("play_type", hasInterrupted == true ? getString(R.string.stat_play_interrupt) : getString(R.string.stat_play_auto));
        statAgent.putValue("is_mute", hasPrepare == true ? "1" : "0");
        statAgent.putValue("start_time", startTime);
        statAgent.putValue("play_dur", playDur);
        statAgent.putValue("rate", rate);
        statAgent.putValue("end_time", endTime);
        statAgent.putValue("replay_times", replayTimes);
        statAgent.putValue("total_play_dur", playDur);
        statAgent.putValue("target_id", "");
        statAgent.putValue("alg_id", "");
        statAgent.putValue("cont_pos", "" + cardPosition);
        statAgent.putValue("app_version_id", versionCode + "");
        statAgent.putValue("pkg_name", packageName);
        statAgent.putValue("app_id", appId + "");
        statAgent.send();
    }

    private void bindClickListeners() {
        closeText.setOnClickListener(this);
        playButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        gameIconView.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
    }

    /**
     * Applies the current soundPaused value without changing it; callers flip the flag first when
     * needed.
     */
    private void updateMuteIcon() {
        if (soundPaused) {
            muteButton.setBackgroundResource(R.drawable.bg_video_unmute);
            if (null != playController) {
                playController.resume();
            }
        } else {
            muteButton.setBackgroundResource(R.drawable.bg_video_mute);
            if (playController != null) {
                playController.pause();
            }
        }
    }

    /**
     * Null or empty URLs are skipped, so the cover keeps whatever it already shows.
     */
    private void loadCoverImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            ImageLoaderUtils.loadImageWithResource(coverImage, url, R.drawable.bg_card_video_default);
        }
    }

    PlayerListenerAdapter playerStateListener = new PlayerListenerAdapter() {
        @Override
        public void onReleasePlayer() {

        }

        @Override
        public void doWhenMobileNetContinuePlay() {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // 4: playback has ended
            if (playbackState == 4) {
                // After the end state the player is shown and paused, then played again, so the
                // video loops. The poster container is hidden.
                if (playController != null) {
                    playController.show(true);
                    playController.pauseExo();
                    playController.playExo();
                }
                QGLog.debug(logTag, "onPlayerStateChanged  repeatCount-------------->" + repeatCount);
                posterView.setVisibility(View.GONE);
            }
        }
    };

    private void initData() {
        // The manager is created even when a URL is missing; in that case it is never configured
        // or started here.
        playController = new VideoPlayerManager(this);
        playController.setContainer(videoLayout);
        playController.setListener(playerStateListener);
        playController.setStatCallback(new PlayStateListener() {
            @Override
            public void onPlayStart(PlayStartEnum type) {
                resumePosition = 0;
                if (NetworkUtil.isMobileNetwork(VideoDetailsActivity.this)) {
                    ContextSettingsUtils.setIntValue(R.string.stat_network_type_wifi);
                }
                QGLog.debug(logTag, "onPlayStart  repeatCount-------------->" + repeatCount);
                // Start reports carry "0.00" for every time field, and the counter goes up only
                // after sending.
                reportPlayStat(false, playController.isPrepared(), "0.00", "0.00", "0.00", "0.00", "" + repeatCount, true);
                repeatCount++;
            }

            @Override
            public void onPlayInterrupt(int errCode, PlayInterruptEnum type, long curPos) {
                QGLog.debug(logTag, "onPlayInterrupt  rota-------------->" + GameDataConverter.getVideoRate(curPos, playController.getPosition()) + "curPos = "
                        + curPos + " , duration = " + playController.getPosition());
                interrupted = true;
                // play_dur adds curPos to getPosition() times repeatCount. For example, 10000 with
                // a count of 2 and curPos 3000 gives 23000, which is then formatted.
                reportPlayStat(interrupted, playController.isPrepared(), GameDataConverter.formatRate(resumePosition),
                        GameDataConverter.formatRate(playController.getPosition() * repeatCount + curPos), GameDataConverter.getVideoRate(curPos, playController.getPosition()),
                        GameDataConverter.formatRate(curPos), "" + repeatCount, false);
            }

            @Override
            public void onPlayResume(long curPos) {
                // Stored so a later interrupt reports where this stretch of playback began.
                resumePosition = curPos;
                QGLog.debug(logTag, "onPlayResume  rota-------------->" + GameDataConverter.getVideoRate(curPos, playController.getPosition()) + "curPos = "
                        + curPos + " , duration = " + playController.getPosition());
                if (NetworkUtil.isMobileNetwork(VideoDetailsActivity.this)) {
                    ContextSettingsUtils.setIntValue(R.string.stat_network_type_wifi);
                }
                reportPlayStat(interrupted, playController.isPrepared(), GameDataConverter.formatRate(curPos), GameDataConverter.formatRate(playController.getPosition() * repeatCount + curPos),
                        GameDataConverter.getVideoRate(curPos, playController.getPosition()), "0.00", "" + repeatCount, true);
            }

            @Override
            public void onPlayFinish(int errCode, long curPos) {

            }
        });


        String loadCoverUrl = previewUrl;
        String videoUrlTmp = videoUrl;
        QGLog.debug(logTag, "videoUrl _______________->" + videoUrlTmp);
        String infoName = gameName;
        if (TextUtils.isEmpty(gameName)) {
            // With no game name, the preview URL is passed to loadConfig as the display name.
            infoName = previewUrl;
        }

        // Playback is set up only when both the preview URL and the video URL are non-empty.
        if (!TextUtils.isEmpty(loadCoverUrl) && !TextUtils.isEmpty(videoUrlTmp)) {
            playController.loadConfig(videoUrlTmp, infoName);
            playController.setReplayBg(loadCoverUrl);

            // The cover view is loaded only after the preview bitmap finishes loading into the
            // context.
            ImageLoaderUtils.loadImageToContext(getContext(), previewUrl, new ImageLoadingListener() {

                @Override
                public void onLoadingStarted(String url) {

                }

                @Override
                public boolean onLoadingComplete(String url, Bitmap resource) {
                    loadCoverImage(loadCoverUrl);
                    return false;
                }

                @Override
                public boolean onLoadingFailed(String url, Exception e) {
                    return false;
                }

            });

            // On API 23 and above, playback waits for the shared element enter transition to end.
            // Below that, it starts at once in the else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                sharedElementTransition = new ImageBoundsTransition();
                sharedElementTransition.addListener(new Transition.TransitionListener() {
                    @Override
                    public void onTransitionStart(Transition transition) {
                    }

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        // Removed on the first end so playback starts only once. Clearing
                        // transitionPending lets onResume manage the player from then on.
                        sharedElementTransition.removeListener(this);
                        transitionPending = false;
                        if (playController != null) {
                            playController.show(true);
                            // soundPaused is still true at this point unless the mute button was
                            // tapped, so this normally resumes the player before pauseExo and
                            // playExo restart it.
                            updateMuteIcon();
                            playController.pauseExo();
                            playController.playExo();
                            QGLog.debug(logTag, "onTransitionEnd  mVideoPlayController.isVolumeMute()-------------->" + playController.isPrepared());
                        }

                    }

                    @Override
                    public void onTransitionCancel(Transition transition) {
                    }

                    @Override
                    public void onTransitionPause(Transition transition) {
                    }

                    @Override
                    public void onTransitionResume(Transition transition) {
                    }
                });

                // Only views whose transition name equals this string resource are animated by
                // ImageBoundsTransition.
                sharedElementTransition.addTarget(getResources().getString(R.string.game_video_card_video_layout_transition_name));
                if (null != sharedElementTransition) {
                    getWindow().setSharedElementEnterTransition(sharedElementTransition);
                }
            } else {
                transitionPending = false;
                if (playController != null) {
                    playController.show(true);
                    updateMuteIcon();
                    playController.pauseExo();
                    playController.playExo();
                    QGLog.debug(logTag, "onTransitionEnd  mVideoPlayController.isVolumeMute()-------------->" + playController.isPrepared());
                }
            }
        }
        ImageLoaderUtils.loadImageWithResource(gameIconView, gameIconUrl, R.drawable.bg_card_video_game_icon_default);
        gameNameText.setText(gameName);
        playCountText.setText(formatPlayCount(playCount, VideoDetailsActivity.this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs the same release path as the close text.
        releasePlayerAndFinish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_video_play_close) {
            releasePlayerAndFinish();
        } else if (view.getId() == R.id.iv_play_controls_mute) {
            // The flag is flipped first, then updateMuteIcon shows the matching icon and resumes
            // or pauses the player.
            soundPaused = !soundPaused;
            updateMuteIcon();
        } else if (view.getId() == R.id.video_card_game_icon_iv) {
            // The icon and the play button open the same target; they differ only in the click
            // stat they send.
            JumpRouterManager.jump(ActivityStack.getCurrentActivity(), actionParams, traceId);
            reportResClick(false);
        } else if (view.getId() == R.id.btn_video_play_now) {
            JumpRouterManager.jump(ActivityStack.getCurrentActivity(), actionParams, traceId);
            reportResClick(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaches the player and records the pause, which onResume reads to decide between show
        // and suspend.
        wasPaused = true;
        if (playController != null) {
            playController.detach();
        }
    }


    @Override
    public ResourceKey onCreateStatPageInfo() {
        // Uses the same "40" and "430" ids that the stat events here send as mod_id and page_id.
        return new ResourceKey("40", "430");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released the same way as in releasePlayerAndFinish, but without finishing.
        soundPaused = true;
        if (playController != null) {
            QGLog.debug(logTag, "onDestroy-------------->finish play");
            playController.pause();
            playController.stop();
            playController.attach();
            playController = null;
            transitionPending = true;
        }
        if (transitionAnimator != null) {
            transitionAnimator.cancel();
            transitionAnimator = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Masks out the night-mode bits, so both night and day values suspend a playing video.
        int mode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if ((mode == Configuration.UI_MODE_NIGHT_YES || mode == Configuration.UI_MODE_NIGHT_NO) && playController.isPlaying()) {
            QGLog.debug(logTag, "UI_MODE_NIGHT----------->is play");
            playController.suspend();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until playback has been started, nothing happens to the player. After a pause it is
        // shown again, otherwise it is suspended, and the pause flag is then cleared.
        if (playController != null && !transitionPending) {
            if (wasPaused) {
                playController.show(true);
            } else {
                playController.suspend();
            }
            wasPaused = false;
        }
        reportExpose();
    }
}
