/*
 * Stacks overlay views (a loading spinner, an error notice with an optional button, a replay panel
 * and an optional game card) into the notify overlay frame of a wrapped SimpleExoPlayerView, then
 * switches among them as playback changes. showLoadingView, hideLoadingView and showErrorNotify
 * each hide the other overlays and set the video content's alpha, so whichever runs last decides
 * what is shown. A disposable Rx timer and a main-looper Handler hold the delayed steps. Most
 * other public methods forward a setting to the inner player view or its control view. A
 * VideoCardCallback, when set, receives replay clicks, game-card clicks, binding, icon loading and
 * exposure events.
 */
package com.nearme.player.ui.view;

import app.core.RxSchedulers;
import app.core.SchedulerProvider;
import app.core.VideoCardCallback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nearme.common.util.AppContextHolder;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.uiwidget.QgImageView;
import com.nearme.player.ui.show.R;
import com.nearme.player.ui.show.FullScreenController;
import com.nearme.player.ui.stat.HandPauseListener;
import com.nearme.player.ui.stat.PlayStatReporter;
import com.nearme.widget.util.UIUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class VideoPlayerView extends RelativeLayout {
    public final SimpleExoPlayerView playerView;
    private final View errorNotifyView;
    private final View loadingView;
    private final TextView notifyText;
    private final Button notifyButton;
    private final View playContentView;
    private final View interceptClickView;
    /**
     * When false, showErrorNotify hides the error view instead of filling it in.
     */
    public boolean showNotifyContent = true;
    /**
     * When true, the delayed loading display also raises the click-intercepting view over the
     * player.
     */
    public boolean interceptLoadingClick = true;
    /**
     * When true, loading and error states keep the video content fully opaque, as if replay had
     * been passed.
     */
    public boolean forceVisible;//强制显示
    /**
     * Pending 3-second check from showLoadingView; disposed by each new showLoadingView and by
     * showErrorNotify so an old timer cannot show loading over a newer state.
     */
    private Disposable loadingTimer;
    /**
     * Runs on the main looper. Message 1 comes from hideLoadingView with a 300 ms delay;
     * showLoadingView removes it so that a late hide cannot clear a newly started loading state.
     */
    private Handler delayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (1 == msg.what) {
                loadingView.setVisibility(View.GONE);
            }

            // Runs for every message, not only for message 1.
            refreshController();
        }
    };
    private String replayViewBg;
    private View replayView;
    private FrameLayout replayBgLayout;
    private View gameCardView;
    private VideoCardCallback videoCardCallBack;
    /**
     * Only stored and returned here; attachGameCard takes its own direction argument instead of
     * reading this field.
     */
    private int videoScreenDirection;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    /**
     * The overlays are inflated without a parent and then added to the notify frame in order
     * (loading, error, replay), so views added later, such as a game card, draw above the earlier
     * ones.
     */
    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.video_float_view, this, true);
        playerView = findViewById(R.id.player_view);
        playContentView = playerView.getPlayContentView();
        // Content stays transparent until a loading or error state with replay or forceVisible, or
        // hideLoadingView, makes it opaque.
        playContentView.setAlpha(0);
        interceptClickView = findViewById(R.id.view_intercept_click);
        // On Android, setting even a null click listener makes the view clickable, so while
        // visible it absorbs taps meant for the player below.
        interceptClickView.setOnClickListener(null);
        loadingView = LayoutInflater.from(context).inflate(R.layout.loading_view, null);
        errorNotifyView = LayoutInflater.from(context).inflate(R.layout.error_notify_view, null);
        loadingView.setVisibility(View.GONE);

        FrameLayout notifyLayout = playerView.getNotifyOverlayFrameLayout();
        notifyLayout.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        notifyLayout.addView(errorNotifyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        notifyText = errorNotifyView.findViewById(R.id.notify_text);
        notifyButton = errorNotifyView.findViewById(R.id.notify_button);

        initReplayView(notifyLayout, context);

    }

    /**
     * The replay panel fills the notify frame and starts hidden, with the player view told that no
     * replay panel is showing.
     */
    private void initReplayView(ViewGroup notifyLayout, Context context) {
        replayView = LayoutInflater.from(context).inflate(R.layout.replay_view, null);
        notifyLayout.addView(replayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        replayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is hidden before the callback runs, so a replay that immediately shows
                // loading or an error is not covered by the panel.
                setRePlayViewVisible(false);
                if (videoCardCallBack != null) {
                    videoCardCallBack.rePlay();
                }
            }
        });
        setRePlayViewVisible(false);
    }

    /**
     * A null card is ignored and any earlier card stays in place. A card that already has a parent
     * is detached first, because a view can belong to only one parent at a time.
     */
    public void attachGameCard(View gameCardView, int screenDirection) {
        if (gameCardView == null) {
            return;
        }
        this.gameCardView = gameCardView;
        FrameLayout notifyLayout = playerView.getNotifyOverlayFrameLayout();
        ViewParent parent = this.gameCardView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this.gameCardView);
        }

        // The card is 52 dp tall with its width wrapping its content, pinned to the bottom-right
        // corner of the overlay.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UIUtil.dip2px(this.gameCardView.getContext(), 52));
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        //方向值为2时底部留出更大的间距
        if (screenDirection == 2) {
            params.bottomMargin = UIUtil.dip2px(this.gameCardView.getContext(), 96);
        } else {
            params.bottomMargin = UIUtil.dip2px(this.gameCardView.getContext(), 61);
        }

        notifyLayout.addView(this.gameCardView, params);
        // Visibility follows full-screen state at attach time; showing is delayed and checked
        // again in setGameCardViewVisible.
        if(FullScreenController.getInstance(getContext()).isFullScreen()){
            setGameCardViewVisible(true);
        }else{
            setGameCardViewVisible(false);
        }
        this.gameCardView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoCardCallBack != null) {
                    videoCardCallBack.onClick(v);
                }
            }
        });
        // onBind fires only if the callback was set before attaching; setting it later does not
        // bind the card.
        if (videoCardCallBack != null) {
            videoCardCallBack.onBind(this.gameCardView);
        }
    }

    public void resetPlayerView() {
        if (playerView != null) {
            playerView.hideController();
        }
    }

    /**
     * Asks the current control view, if any, to run its onShow handling.
     */
    public void refreshController() {
        if (getController() != null) {
            getController().onShow();
        }
    }

    /**
     * Null only when there is no inner player view; callers below check for that before using it.
     */
    public AbsPlaybackControlView getController() {
        return playerView != null ? playerView.getControlView() : null;
    }

    /**
     * Null until setReplayViewBgVisible has run once, since that method is what looks up the view.
     */
    public QgImageView getReplayBg() {
        return replayBg;
    }

    private QgImageView replayBg;

    public boolean getReplayViewVisible() {
        return replayView != null && replayView.getVisibility() == VISIBLE;
    }

    public VideoCardCallback getVideoCardCallBack() {
        return videoCardCallBack;
    }

    public int getVideoScreenDirection() {
        return videoScreenDirection;
    }

    public void clearPlayerOverlay() {
        if (playerView != null) {
            playerView.showController();
        }
    }

    /**
     * The result comes from whether the controller is fully visible, not from the player's
     * playback state.
     */
    public boolean isPlayerReady() {
        if (playerView != null) {
            return playerView.isControllerFullyVisible();
        } else {
            return false;
        }
    }

    public void hidePlayerControls() {
        if (playerView != null) {
            playerView.maybeShowController(false);
        }
    }

    public void hideController() {
        if (getController() != null) {
            getController().onLayoutChanged();
        }
    }

    /**
     * Ends any pending loading check first, hides loading and the replay panel, and hides the
     * controller. For example, with showNotifyContent true and an empty button string, the text
     * shows, the button is hidden and the tap-blocking view goes up.
     */
    public void showErrorNotify(String text, String button, boolean replay, OnClickListener onClickListener) {
        if (loadingTimer != null) {
            loadingTimer.dispose();
        }
        loadingView.setVisibility(View.GONE);
        // Passing replay, or having forceVisible set, keeps the last frame visible behind the
        // notice; otherwise the content is cleared to transparent.
        if (replay || forceVisible) {
            playContentView.setAlpha(1.0f);
        } else {
            playContentView.setAlpha(0.0f);
        }
        if (showNotifyContent) {
            errorNotifyView.setVisibility(View.VISIBLE);
            errorNotifyView.setOnClickListener(null);
            notifyText.setText(text);
            // A null or empty label hides the button; the listener is only attached when the
            // button is shown.
            if (!TextUtils.isEmpty(button)) {
                notifyButton.setVisibility(View.VISIBLE);
                notifyButton.setText(button);
                notifyButton.setOnClickListener(onClickListener);
            } else {
                notifyButton.setVisibility(View.GONE);
            }
            interceptClickView.setVisibility(View.VISIBLE);
        } else {
            errorNotifyView.setVisibility(View.GONE);
        }
        setRePlayViewVisible(false);
        resetPlayerView();
        // The overlay frame is made visible in both branches, whether or not the notice itself
        // shows.
        playerView.getOverlayFrameLayout().setVisibility(VISIBLE);
    }

    /**
     * Loading appears only after a 3-second delay, so short stalls never show the spinner; the
     * error view and replay panel are hidden at once.
     */
    public void showLoadingView(boolean replay) {
        delayHandler.removeMessages(1);
        errorNotifyView.setVisibility(View.GONE);
        setRePlayViewVisible(false);
        if (replay || forceVisible) {
            playContentView.setAlpha(1.0f);
        } else {
            playContentView.setAlpha(0.0f);
        }

        //延迟3秒之后如果播放状态还不是3（就绪），再显示loading
        if (loadingTimer != null) {
            loadingTimer.dispose();
        }
        // Observable.timer emits once after the delay, and the result is observed on the main
        // thread because it touches views.
        loadingTimer = Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(aLong -> {
                    // If the player is gone when the timer fires, nothing is shown.
                    if (playerView != null && playerView.getPlayer() != null) {
                        int code = playerView.getPlayer().getPlaybackState();
                        QGLog.error("QG_VIDEO_PLAYER", " showLoadingView playbackState = " + code);
                        if (code != 3) { //其他状态的时候显示loading
                            loadingView.setVisibility(VISIBLE);
                            // With interception off, the loading view appears but taps can still
                            // reach the player.
                            if (interceptLoadingClick) {
                                loadingView.setOnClickListener(null);
                                interceptClickView.setVisibility(VISIBLE);
                            }
                        }
                    }
                });
        // The controller is hidden immediately, without waiting for the timer.
        resetPlayerView();
    }

    /**
     * Content becomes opaque at once in both cases; only hiding the spinner is delayed for replay.
     * A timer started by showLoadingView keeps running here and makes its own playback-state check
     * when it fires.
     */
    public void hideLoadingView(boolean replay) {
        playContentView.setAlpha(1.0f);
        if (replay) {//延迟300ms隐藏loading
            delayHandler.sendEmptyMessageDelayed(1, 300);
        } else {
            loadingView.setVisibility(View.GONE);
        }
        errorNotifyView.setVisibility(View.GONE);
        interceptClickView.setVisibility(View.GONE);
        setRePlayViewVisible(false);
    }

    /**
     * Controller touch handling is enabled only in full-screen mode.
     */
    public void setFullScreenMode(boolean fullScreen) {
        if (playerView != null) {
            playerView.setControllerTouchEnabled(fullScreen);
        }
    }



    public void enablePlayerLayout() {
        if (playerView != null) {
            playerView.showControllerTimeBar();
        }

    }

    public void disablePlayerLayout() {
        if (playerView != null) {
            playerView.hideControllerTimeBar();
        }
    }

    /**
     * Forwards the flag to the inner player view's blur layer.
     */
    public void setBlurViewVisible(boolean blurViewVisible) {
        if (playerView != null) {
            playerView.setPlayBlurViewVisible(blurViewVisible);
        }
    }

    public void setControlDurationMargin(boolean maxDuration) {
        if (playerView != null) {
            playerView.setDurationMargin(maxDuration);
        }
    }


    public void setController(AbsPlaybackControlView controller) {
        if (playerView != null) {
            playerView.setControlView(controller);
        }
    }

    public void setFullScreenTitleBarVisible(boolean visible) {
        if (getController() instanceof PlaybackControlView) {
            ((PlaybackControlView) getController()).setTitleBarVisible(visible);
        }
    }

  /**
   * Showing is deferred by 2 s and then checked against full-screen state again, so a card
   * requested just before leaving full screen stays hidden. Hiding takes effect at once. The
   * exposure callback gets the requested value straight away, before the delayed show.
   */
  public void setGameCardViewVisible(boolean visibility) {
        if (gameCardView == null) return;
        if (visibility) {
          postDelayed(new Runnable() {
			@Override
			public void run() {
				if (FullScreenController.getInstance(AppContextHolder.getAppContext()).isFullScreen()) {
	                 // Absolute offsets, so the card slides horizontally from a fixed pixel offset
	                 // back to its laid-out position over 500 ms.
	                 TranslateAnimation   translateAnimation1=new TranslateAnimation(

	                                          TranslateAnimation.ABSOLUTE,//动画开始X移动类型

	                                          576.9f,//动画开始的X坐标位置，开始坐标处于控件右边

	                                          TranslateAnimation.ABSOLUTE,//动画结束X的移动类型

	                                          0f,//动画结束的X坐标位置，在控件原点

	                                          TranslateAnimation.ABSOLUTE,//动画开始Y移动类型

	                                          0,//动画开始的Y坐标位置

	                                          TranslateAnimation.ABSOLUTE,//动画结束Y的移动类型

	                                          0);
	                          translateAnimation1.setDuration(500);
	                          // setAnimation does not start right away; the animation runs when
	                          // the now-visible card is next drawn.
	                          gameCardView.setAnimation(translateAnimation1);
	                    gameCardView.setVisibility(VISIBLE);
	                            if (videoCardCallBack != null) {
	                                // The icon is requested only when the card is actually shown.
	                                videoCardCallBack.onLoadGameIcon(gameCardView);
	                                } 
	                    }else {
	                            gameCardView.setVisibility(GONE);
	                      }
				
				
			}
		}, 2000);
            } else {
            gameCardView.setVisibility(GONE);
        }
        if (videoCardCallBack != null) {
            videoCardCallBack.videoCardGameExpose(visibility);
        }

    }



    /**
     * Ignored unless the current control view is a PlaybackControlView.
     */
    public void setOnBackPress(PlaybackControlView.BackPressListener listener) {
        if (getController() instanceof PlaybackControlView) {
            PlaybackControlView controlView = (PlaybackControlView) getController();
            if (controlView != null) {
                controlView.setOnBackPress(listener);
            }
        }
    }

    public void setPlayControlCallback(HandPauseListener listener) {
        if (playerView != null) {
            playerView.setPlayControlCallback(listener);
        }
    }

    public void setPlayStatCallBack(PlayStatReporter playStatCallBack) {
        if (playerView != null) {
            playerView.setPlayStatCallBack(playStatCallBack);
        }
    }

    public void setPortrait(boolean portrait) {
        if (playerView != null) {
            playerView.setPortrait(portrait);
        }
    }

    /**
     * Keeps the player view's replay flag in step with the panel's visibility. Does nothing before
     * initReplayView has run.
     */
    public void setRePlayViewVisible(boolean replay) {
        if (replayView == null) {
            return;
        }
        if (replay) {
            replayView.setVisibility(VISIBLE);
            playerView.setReplayViewShowed(true);
        } else {
            replayView.setVisibility(GONE);
            playerView.setReplayViewShowed(false);

        }
    }

    /**
     * Only stored here; setReplayViewBgVisible(true) reads it, so set it before that call.
     */
    public void setReplayViewBg(String bg) {
        replayViewBg = bg;
    }

    /**
     * The background views are looked up on every call and cached in fields. INVISIBLE keeps the
     * layout's space while hiding it, and the placeholder is only loaded when it is being shown.
     */
    public void setReplayViewBgVisible(boolean visible) {
        replayBgLayout = (FrameLayout) replayView.findViewById(R.id.replay_bg_ly);
        replayBg = (QgImageView) replayView.findViewById(R.id.replay_bg);
        if (replayBgLayout != null && replayBg != null) {
            if (visible) {
                replayBgLayout.setVisibility(VISIBLE);
                ImageLoaderUtils.loadPlaceholderColor(replayBg, replayViewBg);
            } else {
                replayBgLayout.setVisibility(INVISIBLE);
            }
        }
    }

    public void setShowNotifyContent(boolean showNotifyContent) {
        this.showNotifyContent = showNotifyContent;
    }

    /**
     * Passed straight to the inner player view.
     */
    public void setSwitchListener(AbsPlaybackControlView.FullScreenSwitchListener switchListener) {
        playerView.setSwitchListener(switchListener);
    }

    public void setUseBlur(boolean useBlur) {
        if (playerView != null) {
            playerView.setUseBlur(useBlur);
        }
    }

    /**
     * Forwards whether the inner player view uses its controller at all.
     */
    public void setUseController(boolean useController) {
        if (playerView != null) {
            playerView.setUseController(useController);
        }
    }

    public void setVideoCardCallBack(VideoCardCallback videoCardCallBack) {
        this.videoCardCallBack = videoCardCallBack;
    }

    /**
     * The mode value is passed unchanged to the inner player view's resize setting.
     */
    public void setVideoResizeMode(int resizeMode) {
        if (playerView != null) {
            playerView.setResizeMode(resizeMode);
        }
    }

    public void setVideoScreenDirection(int videoScreenDirection) {
        this.videoScreenDirection = videoScreenDirection;
    }
}
