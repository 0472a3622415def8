/*
 * Wraps one video card item: it inflates a layout chosen by the item's concrete type, binds a
 * VideoDto's game info and preview, and drives a VideoPlayerManager for playback. Playback starts
 * either automatically through autoPlay or startPlay, only on Wi-Fi, or manually through clicks
 * and hand-pause toggles. The manual paths stop the wrapper last recorded in VideoCardCache when
 * it is a different one, then record this card's item. The position and DataChangeListener given
 * to setDataChange carry hand-pause and end-of-play state back to the owner, while the replay and
 * hand-pause flags live in the CardDto extras map. A background thread blurs the preview image and
 * posts it to a Handler, and a generation counter drops results that belong to older binds.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.CardDto;
import app.core.ResourceDto;
import app.core.VideoCardCallback;
import app.core.VideoPlayerManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.NetworkUtil;
import com.nearme.common.util.ToastUtil;
import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.callback.DataChangeListener;
import com.nearme.play.card.impl.callback.VideoPlayState;
import com.nearme.play.card.impl.config.VideoCardCache;
import com.nearme.play.card.impl.util.FastBlurUtil;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.card.impl.view.VideoLayout;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.VideoDto;
import com.nearme.play.uiwidget.CircleSweepProgressView;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgImageView;
import com.nearme.play.uiwidget.QgTextView;
import com.nearme.player.ui.manager.PlayCacheManager;
import com.nearme.player.ui.manager.PlayerListenerAdapter;
import com.nearme.player.ui.show.FullScreenController;
import com.nearme.player.ui.stat.HandPauseListener;
import com.nearme.player.ui.stat.PlayInterruptEnum;
import com.nearme.player.ui.stat.PlayStartEnum;
import com.nearme.player.ui.stat.PlayStateListener;
import com.nearme.player.ui.stat.Resumable;
import com.nearme.widget.util.UIUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the card's VideoPlayState, receives detach callbacks from the VideoLayout container,
 * and handles clicks whose view id is background_v.
 */
public class VideoCardWrapper implements VideoPlayState, VideoLayout.DetachedFromWindowListener, View.OnClickListener {

    /**
     * Keys into CardDto extras; the stored values are read back as Boolean.
     */
    public static final String IS_ALLOW_REPLAY = "isAllowReplay";
    public static final String HAND_PAUSE = "handPause";

    // 根布局
    private View mItemRoot;
    private ImageView thumbnail;
    private VideoDto videoDto;
    private SingleVideoCardItem curVideoCardItem;
    private TextView tv_play;

    // video pos
    private int mPosition;

    // video img
    private String mImgUrl;

    // video url
    private String mVideoUrl;

    // view 容器
    private VideoLayout mLayoutVideo;
    private ImageView mPlayVideo;
    private View mBackgroundView;

    // 视频播放控制

    private VideoPlayerManager mVideoPlayController;
    /**
     * Set by play(); reported as "auto" or "manul" under play_type in the interrupt and finish
     * events.
     */
    public boolean isAutoPlay;

    /**
     * Gates autoPlay and startPlay; nothing in this class assigns it after initialization.
     */
    private boolean isAllowAutoPlay = true;
    public Context mContext;
    private ImageView img_game_info;

    /**
     * Player listener installed in the constructor; playbackState 4 marks the end of playback, per
     * the comment below.
     */
    PlayerListenerAdapter mOnChangeListener = new PlayerListenerAdapter() {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // 4: 播放结束
            if (playbackState == 4) {
                if (mDataChangeListener != null) {
                    QGLog.debug("VideoCardWrapper", "mDataChangeListener is not null");
                    // Reports the end of play as (position, not hand-paused, false); the third
                    // argument is true on the hand-pause paths.
                    mDataChangeListener.onChanged(mPosition, false, false);
                }
                mVideoPlayController.show(true);
            }
        }

        @Override
        public void doWhenMobileNetContinuePlay() {
        }

        @Override
        public void onReleasePlayer() {
            // Hides the play icon once the controller releases its player.
            mPlayVideo.setVisibility(View.GONE);
        }
    };
    /**
     * Set by setDataChange; while null, end-of-play and hand-pause changes are not reported, and
     * onHandPause skips its whole stop-previous/resume branch.
     */
    private DataChangeListener mDataChangeListener;

    /**
     * Defaults to true when the card is null, has no extras, or lacks the key; otherwise the
     * stored value is unboxed as boolean, so a non-Boolean value would throw ClassCastException.
     */
    public static boolean isAllowAutoPlay(CardDto cardDto) {
        if (cardDto == null) {
            return true;
        }
        Map<String, Object> map = cardDto.getExtras();
        if (map != null && map.get(IS_ALLOW_REPLAY) != null) {
            return (boolean) map.get(IS_ALLOW_REPLAY);
        }
        return true;
    }

    /**
     * True only when the key is present and maps to Boolean true; a null card, a missing map or
     * key, or false all give false.
     */
    public static boolean isHandPause(CardDto cardDto) {
        if (cardDto == null) {
            return false;
        }
        Map<String, Object> map = cardDto.getExtras();
        if (map != null && map.get(HAND_PAUSE) != null && (boolean) map.get(HAND_PAUSE)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null card is ignored. A map is created when the card has none and is always written back
     * with setExtras, so the flag is kept on the card.
     */
    public static void setAllowReplay(CardDto cardDto, boolean allowReplay) {
        if (cardDto == null) {
            return;
        }

        Map<String, Object> map = cardDto.getExtras();

        if (map == null) {
            map = new HashMap<>();
        }

        map.put(IS_ALLOW_REPLAY, allowReplay);

        cardDto.setExtras(map);
    }

    /**
     * Game info views, looked up from the inflated root in the constructor and filled in bindView.
     */
    ImageView ivIcon;
    TextView tvName;
    TextView tvDesc;
    TextView tvType;
    ImageView ivTag;
    CircleSweepProgressView progressView;
    QgButton gamePlay;
    /**
     * Replaced on every bindView; every event and click report checks it for null first.
     */
    CardCallback mCardItemClickCallback;
    View mVideoLayout;
    private FrameLayout ivIconLy;
    private View gameCardLy;
    private View view_video;


    /**
     * Leaves every view and the controller null; apart from isVideoPlayerNull and the null-checked
     * methods, most members dereference them directly.
     */
    public VideoCardWrapper() {
    }

    public VideoCardWrapper(Context context, SingleVideoCardItem videoCardItem) {
        super();
        this.mContext = context;

        // curVideoCardItem is what gets recorded in VideoCardCache when this card starts manual
        // playback; its concrete type also picks the layout below, and any item that is none of
        // the three horizontal types gets the vertical layout.
        curVideoCardItem = videoCardItem;

        //获取布局
        if (videoCardItem instanceof HorizontalSingleVideoCardItem) {
            mItemRoot = LayoutInflater.from(context).inflate(R.layout.horizontal_single_video_card_item, null);
        } else if (videoCardItem instanceof HorizontalScrollVideoCardItem) {
            mItemRoot = LayoutInflater.from(context).inflate(R.layout.horizontal_scroll_video_card_item, null);
        } else if (videoCardItem instanceof OvHorizontalScrollVideoCardItem) {
            mItemRoot = LayoutInflater.from(context).inflate(R.layout.horizontal_scroll_video_card_item_new, null);
        } else {
            mItemRoot = LayoutInflater.from(context).inflate(R.layout.vertical_single_video_card_item, null);
        }

        //游戏信息
        gameCardLy = mItemRoot.findViewById(R.id.game_card_ly);
        ivIconLy = mItemRoot.findViewById(R.id.iv_icon_ly);
        ivIcon = mItemRoot.findViewById(R.id.iv_icon);
        tvName = mItemRoot.findViewById(R.id.tv_name);
        tvDesc = mItemRoot.findViewById(R.id.tv_desc);
        tvType = mItemRoot.findViewById(R.id.tv_type);
        ivTag = mItemRoot.findViewById(R.id.iv_tag);
        progressView = mItemRoot.findViewById(R.id.iv_progress);
        gamePlay = mItemRoot.findViewById(R.id.game_more_item_btn);

        //画面
        mVideoLayout = mItemRoot.findViewById(R.id.video_all_ll);
        thumbnail = mItemRoot.findViewById(R.id.thumbnail);
        mLayoutVideo = mItemRoot.findViewById(R.id.ll_video);
        // Registers this wrapper so the container's detach reaches onDetachedFromWindow.
        mLayoutVideo.setDetachedFromWindowListener(this);
        mPlayVideo = mItemRoot.findViewById(R.id.iv_play_video);
        mBackgroundView = mItemRoot.findViewById(R.id.background_v);

        // One controller per wrapper; its cover view is inflated separately and later filled
        // through the onBind and onLoadGameIcon callbacks set in bindView.
        mVideoPlayController = new VideoPlayerManager(mContext);
        mVideoPlayController.setCoverView(LayoutInflater.from(mContext)
                                                         .inflate(R.layout.video_player_game_info, null));

        mVideoPlayController.setContainer(mLayoutVideo);
        mVideoPlayController.setListener(mOnChangeListener);

        // Interrupt and finish both send event 13 with the same map; for example, an auto play
        // interrupted with playDuration 5000 sends {"duration":"5000","play_type":"auto"}.
        mVideoPlayController.setStatCallback(new PlayStateListener() {
            @Override
            public void onPlayStart(PlayStartEnum playStartEnum) {
                mVideoPlayController.release();
            }

            @Override
            public void onPlayResume(long playPos) {
            }

            @Override
            public void onPlayInterrupt(int playDuration, PlayInterruptEnum type, long playPos) {
                if (mCardItemClickCallback != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("duration", String.valueOf(playDuration));
                    map.put("play_type", isAutoPlay ? "auto" : "manul");
                    mCardItemClickCallback.onVideoEvent(13, videoDto, map);
                }
            }

            @Override
            public void onPlayFinish(int playDuration, long playPos) {
                if (mCardItemClickCallback != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("duration", String.valueOf(playDuration));
                    map.put("play_type", isAutoPlay ? "auto" : "manul");
                    mCardItemClickCallback.onVideoEvent(13, videoDto, map);
                }
            }
        });
        view_video = mItemRoot.findViewById(R.id.view_video);
        img_game_info = mItemRoot.findViewById(R.id.img_game_info);
    }

    /**
     * Replaces the controller's hand-pause listener; play() and reStart() call this each time, so
     * the listener always refers to the current wrapper state.
     */
    private void setPlayControlCallback() {
        mVideoPlayController.setPlayStatListener(new HandPauseListener.EmptyHandPauseListener() {
            @Override
            public void onHandPause(boolean isHandPause) {
                if (mDataChangeListener != null) {
                    // Resuming from a hand pause: if another wrapper was playing last, it is
                    // stopped and marked hand-paused, and this card plays manually; otherwise
                    // autoPlay reuses or starts this card's player.
                    if (!isHandPause) {
                        SingleVideoCardItem lastVideoCardItem = VideoCardCache.getInstance().getLastVideoCardItem();
                        if (lastVideoCardItem != null && lastVideoCardItem.getVideoCardWrapper() != VideoCardWrapper.this) {
                            lastVideoCardItem.getVideoCardWrapper().stopPlayer();
                            QGLog.error("QG_VIDEO_CARD_TAG", " handpause 停止前一个视频，暂停-->播放 play");
                            // Recorded only after stopPlayer, because stopPlayer clears
                            // VideoCardCache and would otherwise wipe this entry.
                            VideoCardCache.getInstance().setLastVideoCardItem(curVideoCardItem);
                            if (lastVideoCardItem.getVideoCardWrapper() != null) {
                                lastVideoCardItem.getVideoCardWrapper().doChangeHandlePause(true);
                            }
                            play(false);
                        } else {
                            QGLog.error("QG_VIDEO_CARD_TAG",
                                    " handpause 没有前一个视频或者同一个视频，暂停-->播放 autoPlay");
                            autoPlay();
                        }
                    }
                    // Runs for both pause and resume once the branch above has acted, so the owner
                    // always learns this card's new state.
                    doChangeHandlePause(isHandPause);
                }

                // Event 11 is sent even when no DataChangeListener is set, carrying "true" or
                // "false" under the handPause key.
                if (mCardItemClickCallback != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put(HAND_PAUSE, "" + isHandPause);
                    mCardItemClickCallback.onVideoEvent(11, videoDto, map);
                }

            }
        });
    }

    /**
     * 主动设置手动暂停
     * 
     * @param isHandPause 手动暂停 true 手动暂停 false 取消手动暂停
     * 
     */
    public void doChangeHandlePause(boolean isHandPause) {
        // The third argument true marks a hand-pause change, unlike the false sent at end of play.
        if (mDataChangeListener != null) {
            mDataChangeListener.onChanged(mPosition, isHandPause, true);
        }
    }

    /**
     * 清除手动暂停
     */
    public void clearHandPause() {
        // Same report as doChangeHandlePause(false), plus a log line with the position.
        if (mDataChangeListener != null) {
            mDataChangeListener.onChanged(mPosition, false, true);
            QGLog.debug("QG_VIDEO_CARD_TAG", " clearHandPause pos = " + mPosition);
        }
    }


    /**
     * 自动播放video
     */
    @Override
    public void autoPlay() {
        // Requires API 18 or higher and isAllowAutoPlay; mVideoUrl must already be set by a
        // bindView with both URLs non-empty, since equals is called on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && isAllowAutoPlay) {
            QGLog.debug("QG_VIDEO_CARD_TAG", " autoPlay " + " mVideoUrl = " + mVideoUrl + " getPlayUrl = " + getPlayUrl() + " isVideoPlayNull = "+this.isVideoPlayerNull());
            // Reuse path: the controller still holds this card's media id and is not stopped, so
            // it is only resumed through reStart without a network check.
            if (mVideoUrl.equals(getPlayUrl()) && !this.isVideoPlayerNull()) {
                reStart();
                QGLog.debug("QG_VIDEO_CARD_TAG", " video card is reStart");
            } else {
                if (!NetworkUtil.isNetworkAvailable(mContext)) {
                    ToastUtil.getInstance(mContext.getApplicationContext()).show(R.string.card_tips_no_network);
                    return;
                }
                // On a connected non-Wi-Fi network nothing plays and no toast is shown.
                if (NetworkUtil.isWifiNetwork(mContext)) {
                    play(true);
                    // With saveEnabled the controller's pause() runs through volumeMute; otherwise
                    // volumeResume calls its resume().
                    if (PlayCacheManager.getInstance(mContext).saveEnabled) {
                        volumeMute();
                    } else {
                        volumeResume();
                    }
                    QGLog.debug("QG_VIDEO_CARD_TAG", " video card is play");
                }
            }
        }
    }

    public void setViewVisibility(boolean isShow) {
        if (isShow) {
            mItemRoot.setVisibility(View.VISIBLE);
        } else {
            // Clearing the URL makes setThumbnail a no-op until the next successful bind.
            mImgUrl = null;
            mItemRoot.setVisibility(View.GONE);
        }
    }


    public void bindView(final View view, final int position, final ResourceDto resourceDto , final CardCallback mCardItemClickCallback) {

        // While full screen is active the bind is skipped entirely, so the callback, data and
        // player keep their previous state.
        if (FullScreenController.getInstance(AppContextHolder.getAppContext()).isFullScreen()) {
            return;
        }

        this.mCardItemClickCallback = mCardItemClickCallback;
        // For any non-VideoDto resource only the callback is replaced.
        if (resourceDto instanceof VideoDto) {
            videoDto = (VideoDto) resourceDto;

            QGLog.debug("VideoCardWrapper","videoDto ------>"+videoDto.toString());

            String imgUrl = videoDto.getVedioPreviewPicUrl();
            String videoUrl = videoDto.getVedioUrl();
            String resId = videoDto.getGameName();
            // An empty game name falls back to the preview URL as the id passed with the video URL
            // to loadConfig.
            if (TextUtils.isEmpty(resId)){
                resId = videoDto.getVedioPreviewPicUrl();
            }
            // Both URLs are required; with either one empty the card is hidden, which also clears
            // mImgUrl.
            if (!TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(videoUrl)) {
                mVideoPlayController.loadConfig(videoUrl, resId);
                this.mImgUrl = imgUrl;
                mVideoPlayController.setReplayBg(imgUrl);
                setThumbnail();
                setViewVisibility(true);
                this.mVideoUrl = videoUrl;
            } else {
                setViewVisibility(false);
            }

            // Placeholder drawable shown in the icon view until the game icon loads.
            ColorDrawable drawable = new ColorDrawable(0x0D000000);
            ImageLoaderUtils.loadDrawableInto(ivIcon, videoDto.getGameIcon(), drawable);

            //显示名称
            tvName.setText(videoDto.getGameName());

            //显示游戏人数
            tvDesc.setText(Utils.getOverseaPlayerCountNoPlay(videoDto.getOnlineCount()));

            // 显示游戏标签
            if (videoDto.getTagList() != null && videoDto.getTagList().size() > 0) {
                // Only the first tag is shown; a null or empty list hides the view.
                tvType.setVisibility(View.VISIBLE);
                tvType.setText(videoDto.getTagList().get(0).name);
            } else {
                tvType.setVisibility(View.GONE);
            }

            gameCardLy.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    if (VideoCardWrapper.this.mCardItemClickCallback != null) {
                        VideoCardWrapper.this.mCardItemClickCallback.onItemLongClick(v, resourceDto);
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });

            // The play button, the icon and the video area differ only in their click type; each
            // reports, then detaches the controller, but only when a callback is set.
            gamePlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VideoCardWrapper.this.mCardItemClickCallback != null) {
                        CardCallback.ClickExtra clickExtra = new CardCallback.ClickExtra();
                        clickExtra.setClickType("type_button_play");
                        VideoCardWrapper.this.mCardItemClickCallback.onItemClick(v, progressView, resourceDto, clickExtra);
                        if (mVideoPlayController != null) {
                            mVideoPlayController.detach();
                        }
                    }
                }
            });

            ivIconLy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VideoCardWrapper.this.mCardItemClickCallback != null) {
                        CardCallback.ClickExtra clickExtra = new CardCallback.ClickExtra();
                        clickExtra.setClickType("type_game_icon");
                        VideoCardWrapper.this.mCardItemClickCallback.onItemClick(v, progressView, resourceDto, clickExtra);
                        if (mVideoPlayController != null) {
                            mVideoPlayController.detach();
                        }
                    }
                }
            });

            view_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VideoCardWrapper.this.mCardItemClickCallback != null) {
                        CardCallback.ClickExtra clickExtra = new CardCallback.ClickExtra();
                        clickExtra.setClickType("type_go_details");
                        VideoCardWrapper.this.mCardItemClickCallback.onItemClick(v, progressView, resourceDto, clickExtra);
                        if (mVideoPlayController != null) {
                            mVideoPlayController.detach();
                        }
                        // Reloads the preview image after leaving for details.
                        setThumbnail();
                    }
                }
            });

            mVideoPlayController.setScreenDirection(videoDto.getScreenDirection());
            // Screen direction 1 selects resize mode 3; every other value uses 0.
            if (videoDto.getScreenDirection() == 1) {
                mVideoPlayController.setResizeMode(3);
            } else {
                mVideoPlayController.setResizeMode(0);
            }

            mVideoPlayController.setVideoCardCallback(new VideoCardCallback() {

                @Override
                public void onClick(View view) {
                    // Clicks inside the player report with no progress view and no ClickExtra.
                    if (VideoCardWrapper.this.mCardItemClickCallback != null) {
                        VideoCardWrapper.this.mCardItemClickCallback.onItemClick(view, null, resourceDto, null);
                        if (mVideoPlayController != null) {
                            mVideoPlayController.detach();
                        }
                    }

                }

                @Override
                public void rePlay() {
                    // Replay needs a connection, then plays as manual and reports event 10 with no
                    // extras.
                    if (!NetworkUtil.isNetworkAvailable(mContext)) {
                        ToastUtil.getInstance(mContext.getApplicationContext()).show(R.string.card_tips_no_network);
                        return;
                    }

                    play(false);

                    if (VideoCardWrapper.this.mCardItemClickCallback != null) {
                        VideoCardWrapper.this.mCardItemClickCallback.onVideoEvent(10, resourceDto, null);
                    }

                }

                @Override
                public void videoCardGameExpose(boolean result) {
                    if (VideoCardWrapper.this.mCardItemClickCallback != null) {
                        // Event 12 is sent only for a true result.
                        if (result) {
                            VideoCardWrapper.this.mCardItemClickCallback.onVideoEvent(12, resourceDto, null);
                        }
                    }
                }

                @Override
                public void onBind(View childView) {

                    // Fills the player's cover view: the count is shown raw here, unlike the
                    // formatted text on the card, and the info row gets an 8dp right margin.
                    if (childView != null) {
                        final CircleSweepProgressView fProgressView = childView.findViewById(R.id.iv_progress);

                        QgTextView tvName = childView.findViewById(R.id.tv_name);
                        QgTextView tvDesc = childView.findViewById(R.id.tv_desc);
                        tvName.setText(videoDto.getGameName());
                        tvDesc.setText(videoDto.getOnlineCount() + "");
                        QgTextView tvType = childView.findViewById(R.id.tv_type);
                        View tvDivide = childView.findViewById(R.id.tv_divide);
                        LinearLayout infoLy = childView.findViewById(R.id.tv_info_ly);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) infoLy.getLayoutParams();
                        layoutParams.rightMargin = UIUtil.dip2px(infoLy.getContext(), 8);

                        // 显示游戏标签
                        if (videoDto.getTagList() != null && videoDto.getTagList().size() > 0) {
                            tvType.setVisibility(View.VISIBLE);
                            tvType.setText(videoDto.getTagList().get(0).name);
                        } else {
                            tvType.setVisibility(View.GONE);
                        }

                        QgButton gamePlay = childView.findViewById(R.id.game_more_item_btn);
                        // This button reports with the cover's own progress view and a null
                        // ClickExtra.
                        gamePlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (VideoCardWrapper.this.mCardItemClickCallback != null) {
                                    VideoCardWrapper.this.mCardItemClickCallback.onItemClick(v, fProgressView, resourceDto, null);
                                    if (mVideoPlayController != null) {
                                        mVideoPlayController.detach();
                                    }
                                }

                            }
                        });
                    }

                }

                @Override
                public void onLoadGameIcon(View view) {
                    QgImageView ivIcon = view.findViewById(R.id.iv_icon);
                    ColorDrawable drawable = new ColorDrawable(0x0D000000);
                    ImageLoaderUtils.loadDrawableInto(ivIcon, videoDto.getGameIcon(), drawable);
                }
            });

            // The blur runs off the UI thread; each bind bumps mBlurGeneration, so if bind 1 and
            // then bind 2 start threads, a late result tagged 1 fails the handler's check and is
            // dropped.
            final String previewUrl = videoDto.getVedioPreviewPicUrl();
            final int blurGeneration = ++mBlurGeneration;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = FastBlurUtil.GetUrlBitmap(previewUrl, 10);
                    Message message = new Message();
                    // what 11 is the only message the handler acts on.
                    message.what = 11;
                    message.arg1 = blurGeneration;
                    message.obj = bitmap;
                    mHandler.sendMessage(message);
                }
            }).start();

            if(mVideoPlayController != null) {
                QGLog.debug("VideoCardWrapper","-----mVideoPlayController is not null ----");
                // The controller is released at the end of each bind, after loadConfig has given
                // it the new URL.
                mVideoPlayController.release();
            }
        }

    }

    private void setThumbnail(){
        // Does nothing while mImgUrl is empty, that is, after a failed bind or a hide.
        if(!TextUtils.isEmpty(mImgUrl)){
            ImageLoaderUtils.loadImageWithResource(thumbnail, mImgUrl, R.drawable.card_default_rect);
        }
    }

    /**
     * Written in bindView and compared in handleMessage; both run on the looper thread, so no
     * synchronization is used.
     */
    private int mBlurGeneration;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the wrapper, which
     * is where the blurred bitmap is applied.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages from older binds carry a smaller arg1 and are ignored.
            if (msg.what == 11 && msg.arg1 == mBlurGeneration) {
                Bitmap blurredBitmap = (Bitmap) msg.obj;
                if(img_game_info != null) {
                    img_game_info.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    img_game_info.setImageBitmap(blurredBitmap);
                }
            }
        }
    };


    @Override
    public void startPlay() {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            ToastUtil.getInstance(mContext.getApplicationContext()).show(R.string.card_tips_no_network);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && isAllowAutoPlay) {
            if (NetworkUtil.isWifiNetwork(mContext)) {
                play(true);
                if (PlayCacheManager.getInstance(mContext).saveEnabled) {
                    volumeMute();
                } else {
                    volumeResume();
                }
            }
        }
    }

    /**
     * Records the mode, shows the controller, hides the play icon and reinstalls the hand-pause
     * listener; isAuto decides both the show argument and the play_type later reported.
     */
    public void play(boolean isAuto) {
        QGLog.debug("VideoCardWrapper","-----START PLAY----");

        this.isAutoPlay = isAuto;
        mVideoPlayController.show(isAuto);

        mPlayVideo.setVisibility(View.GONE);
        setPlayControlCallback();
    }

    public boolean isVideoPlayerNull(){
        // True when there is no controller or it reports stopped; autoPlay and resumeToPlayInner
        // take the reuse path only when this is false.
        return (mVideoPlayController == null || mVideoPlayController.isStopped());
    }

    /**
     * card 播放video(重新显示)
     */
    public void reStart() {
        // Resumes the existing player through suspend(), then reinstalls the hand-pause listener.
        mVideoPlayController.suspend();
        setPlayControlCallback();
    }

    /**
     * 暂停播放视频
     */
    public void pause() {
        QGLog.debug("QG_VIDEO_CARD_TAG", "wrapper pause");
        // Same controller call as pausePlayer, with a log line.
        mVideoPlayController.detach();
    }

    @Override
    public void pausePlayer() {
        mVideoPlayController.detach();
    }


    /**
     * 释放播放器资源
     */
    public void releasePlayer() {
        if (mVideoPlayController != null) {
            mVideoPlayController.attach();
        }
    }

    /**
     *  恢复播放
     */
    public void resumeToPlayInner(){
        QGLog.debug("QG_VIDEO_CARD_TAG", " resumeToPlayInner");
        // A null-safe form of autoPlay's reuse branch; when the player cannot be reused, nothing
        // starts.
        if (!TextUtils.isEmpty(mVideoUrl) && mVideoUrl.equals(getPlayUrl()) && !this.isVideoPlayerNull()) {
            reStart();
            QGLog.debug("QG_VIDEO_CARD_TAG", " video card is resumeToPlay");
        }
    }
    /**
     *  停止播放视频
     */
    public void stopPlayer() {
        if (mVideoPlayController != null) {
            // Also clears VideoCardCache, so after this no item is recorded as last played until a
            // caller sets one.
            mVideoPlayController.stop();
            VideoCardCache.getInstance().clearCache();
        }
    }

    public void volumeMute() {
        mVideoPlayController.pause();
    }

    public void volumeResume() {
        mVideoPlayController.resume();
    }

    public void setIFragmentVisible(Resumable fragmentVisible) {
        if (mVideoPlayController != null) {
            // Hands the Resumable to the controller.
            mVideoPlayController.setVideoPlayController(fragmentVisible);
        }
    }

    @Override
    public void onAttachedToWindow() {

    }

    @Override
    public void onDetachedFromWindow() {
        if (!TextUtils.isEmpty(mVideoUrl) && !TextUtils.isEmpty(getPlayUrl())) {
            mVideoUrl.equals(getPlayUrl());
        }
    }

    public int getPosition() {
        return mPosition;
    }

    public void setDataChange(final int position, DataChangeListener dataChangeListener) {
        // Binds this wrapper to an owner position; every onChanged report carries this position.
        mDataChangeListener = dataChangeListener;
        this.mPosition = position;
    }


    public View getItemRoot() {
        return mItemRoot;
    }

    public String getPlayUrl() {
        // The controller's media id, compared with mVideoUrl to decide whether the current player
        // belongs to this card.
        return mVideoPlayController.getMediaId();
    }


    public String getVideoUrl() {
        return this.mVideoUrl;
    }


    boolean isPlaying(){
        return mVideoPlayController.isPlaying();
    }

    @Override
    public void onClick(View v) {
        // Only background_v is handled; other ids are ignored.
        int id = v.getId();
        if (id == R.id.background_v) {
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                ToastUtil.getInstance(mContext.getApplicationContext()).show(R.string.card_tips_no_network);
                return;
            }

            SingleVideoCardItem lastVideoCardItem = VideoCardCache.getInstance().getLastVideoCardItem();
            // Unlike onHandPause, this path runs whether or not a DataChangeListener is set.
            if (lastVideoCardItem != null && lastVideoCardItem.getVideoCardWrapper() != this) {
                lastVideoCardItem.getVideoCardWrapper().stopPlayer();
                QGLog.error("QG_VIDEO_CARD_TAG", " onclick 停止前一个视频，点击播放");
                // 已设置为手动暂停
                if(lastVideoCardItem.getVideoCardWrapper() != null){
                    lastVideoCardItem.getVideoCardWrapper().doChangeHandlePause(true);
                }
            } else {
                QGLog.error("QG_VIDEO_CARD_TAG", " onclick 没有前一个视频或者是同一个视频，点击播放");

            }
            // Set after the previous wrapper's stopPlayer has cleared the cache, so this entry
            // survives.
            VideoCardCache.getInstance().setLastVideoCardItem(curVideoCardItem);
            play(false);
            // Clears this card's own hand-pause flag after manual play starts.
            doChangeHandlePause(false);
        }
    }
}
