/*
 * Wraps a video view in a root frame inflated from a layout looked up by name, and adds a poster
 * cover layer, a loading overlay, a control bar inflated on demand, a thin bottom progress strip
 * and a volume/brightness overlay. The constructor records the activity's requested orientation
 * and calls init, which finds the views, wires the video view's progress, buffer and buffering
 * callbacks, and adds the root to the parent through a first setVisibleRect call. A later
 * setVisibleRect call, made once the root has a parent, inflates the control bar. Touches on the
 * video view and the control bar go to a gesture handler whose tap, seek, volume and brightness
 * callbacks drive the overlays. In fullscreen the control bar hides itself after six seconds
 * through a main-thread handler, and http posters are downloaded into the cache directory and
 * decoded when playback completes.
 */
package org.elrarix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nearme.instant.game.FinishCallback;
import com.nearme.instant.game.ResourceManager;
import com.nearme.instant.game.VideoGestureHandler;
import com.nearme.instant.game.VolumePercentIndicator;
import com.nearme.instant.game.core.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLException;

/**
 * 视频控件的外层容器，管理封面层、控制条与手势
 *
 */
public class ElrarixVideoWrapper implements View.OnTouchListener {

    // 全屏状态下控制条显示时间
    private static final int MAX_DURATION_VISIBLE_STATE_IN_FULLSCREEN = 6 * 1000; // 6秒
    /**
     * Number of dots given to the volume/brightness percent indicator in init.
     */
    private static final int MAX_DOTS_NUM = 8;

    /**
     * Requested orientation captured once in the constructor; setFullScreenEnabled compares it
     * with landscape when entering fullscreen and restores it when leaving.
     */
    private int mOriginalOrientation;
    /**
     * Title and icon of the shared volume/brightness overlay; the gesture callbacks rewrite both
     * to say which of the two is changing.
     */
    private TextView mAdjustTitle;
    private ImageView mIvAdjustIcon;
    /**
     * Shows "mm:ss/mm:ss" while a gesture seek is in progress; onTouch hides it on an ACTION_UP
     * that the gesture detector did not consume.
     */
    private TextView mTvProgress;

    // 视频的视图
    private ElrarixVideoView mVideoView;

    // 封面图路径
    private String mPosterPath;

    // 视频序号
    private int mVideoIndex;

    // 父容器
    private ViewGroup mParent;

    /**********************************************************************************
     * 在Parent容器下面，已经被设置好属性的Frame
     **********************************************************************************/
    private ViewGroup mRootView;

    /**********************************************************************************
     * 加载罩
     **********************************************************************************/
    private View mLoadingView;

    /** 主线程处理器 */
    private Handler mHandler;

    // 全屏状态下，控制条在video下面显示的bar
    private View mBottomProgressBarLayout;
    /**
     * Filled part of the bottom strip; updateFullscreenProgress sets its width in pixels in
     * proportion to the played seconds.
     */
    private View mBottomProgressBarFront;

    /**********************************************************************************
     * 控制条
     **********************************************************************************/
    // 控制条里面用于进行逻辑控制的类
    private ElrarixVideoControlBar mControlBar;

    /**
     * Stub that _showControlBar inflates once into mControlbarView; a non-null mControlBar marks
     * that this inflation has already happened.
     */
    private ViewStub mViewStub;
    /**
     * Stays null until the stub is inflated, and several methods check it so that they skip
     * control-bar work before then.
     */
    private View mControlbarView;

    // 控制条是否可用
    private boolean mIsControlEnable = true;

    // 播放器是否全屏？
    private boolean mIsFullscreenEnable = false;

    // 播放完成后是否显示封面层
    private boolean mIsCenterButtonEnabled = false;

    // 能否进行手势滑动进度
    private boolean mEnableGestureControlProgress = false;

    // 开始拖动进度条时，播放器是否处于播放状态
    private boolean mIsPlayingWhileMoveSeekBar;

    /**********************************************************************************
     * 封面层
     **********************************************************************************/
    // 封面层
    private View mCoverLayout;
    private ImageView mIvPoster; // 视频封面图
    private TextView mTvTotalTime; // 视频总时长
    private View mIvCoverPlay; // 视频封面层的播放按钮

    /**
     * Created lazily by _getAsyncHttpClient and reused by every poster download of this wrapper.
     */
    private AsyncHttpClient mAsyncHttpClient;
    /**
     * Posted with a delay by showControlbarWithDuration; because it is a single shared instance,
     * removeCallbacks can cancel a pending hide before a new one is scheduled. When it runs, it
     * swaps the control bar for the bottom strip.
     */
    private Runnable mControlbarTask = new Runnable() {

        @Override
        public void run() {
            // Returns early when no control bar has been inflated, since there is then nothing to
            // hide.
            if (mControlbarView == null) {
                return;
            }
            mControlbarView.setVisibility(View.INVISIBLE);
            mBottomProgressBarLayout.setVisibility(View.VISIBLE);
        }
    };

    /**********************************************************************************
     * 音量和亮度
     **********************************************************************************/
    // 音量和亮度
    private View mVolumeAdjustLayout;

    /**********************************************************************************
     * 上下文
     **********************************************************************************/
    private Context mContext;
    /**
     * Set to true by setLive, which also marks the video view itself as live.
     */
    private boolean mIsLive = false;
    /**********************************************************************************
     * 手势
     **********************************************************************************/
    // 封装了手势的类
    private VideoGestureHandler mGestureDetectorImpl;
    /**
     * Dot indicator inside the volume/brightness overlay; it is set up with MAX_DOTS_NUM dots and
     * receives the percentage from the gesture callbacks.
     */
    private VolumePercentIndicator mVolumePercentIndicator;

    /**
     * Captures the orientation, builds the views through init, and only then creates the
     * main-looper handler; nothing that init reaches may post to mHandler, because the handler
     * does not exist yet during init.
     */
    public ElrarixVideoWrapper(Context context, ViewGroup parent, int videoIndex) {
        mContext = context;
        mVideoIndex = videoIndex;

        // Recorded once here so that leaving fullscreen can restore it. The context returned by
        // ElrarixActivity must be an Activity.
        mOriginalOrientation = ((Activity) ElrarixActivity.getContext()).getRequestedOrientation();

        init(parent);
        // The handler is bound to the main looper so that progress updates posted by
        // onPercentUpdate and the delayed hide task both touch views on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Builds the client once, with redirects enabled and setMaxRetriesAndTimeout(10, 2000), which
     * allows 10 retries with a 2000 ms retry timeout. On every call it strips any Range or
     * Accept-Encoding header, so the shared client never carries one into a poster request.
     */
    private AsyncHttpClient _getAsyncHttpClient() {
        if (mAsyncHttpClient == null) {
            mAsyncHttpClient = new AsyncHttpClient();
            mAsyncHttpClient.setEnableRedirects(true);
            mAsyncHttpClient.setMaxRetriesAndTimeout(10, 2000);
            // allowRetryExceptionClass is static, so marking socket timeouts and SSL errors as
            // retryable applies to every AsyncHttpClient in the process, not only this one.
            AsyncHttpClient.allowRetryExceptionClass(SocketTimeoutException.class);
            AsyncHttpClient.allowRetryExceptionClass(SSLException.class);
        }

        mAsyncHttpClient.removeHeader("Range");
        mAsyncHttpClient.removeHeader("Accept-Encoding");
        return mAsyncHttpClient;
    }

    /**
     * Hides the loading view on every call. It then returns when controls are disabled or the bar
     * already exists; otherwise it inflates the stub, routes its touches, and builds the control
     * bar on mRootView with its play, seek and fullscreen callbacks. It is reached only from
     * setVisibleRect once the root has a parent.
     */
    private void _showControlBar() {
        mLoadingView.setVisibility(View.INVISIBLE);

        if (!mIsControlEnable) {
            return;
        }

        if (mControlBar != null) {
            return;
        }
        // ViewStub.inflate can succeed only once, because the stub removes itself from the layout;
        // the mControlBar null check above keeps this line from running a second time.
        mControlbarView  = mViewStub.inflate();

        // Touches on the bar go to the same onTouch handler as touches on the video view, so
        // gestures work over the bar too.
        if (mGestureDetectorImpl != null) {
            mControlbarView.setOnTouchListener(ElrarixVideoWrapper.this);
        }

        mControlBar = new ElrarixVideoControlBar(mRootView);
        // The icon is set to the opposite of the current playing state before the toggle. A
        // playing video is paused, a paused one is resumed, and one in neither state is started.
        mControlBar.setOnPlayCallback(new Runnable() {
            @Override
            public void run() {
                mControlBar.setPlayIconState(!mVideoView.isPlaying());

                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                } else if (mVideoView.isPaused()) {
                    mVideoView.resume();
                } else {
                    mVideoView.start();
                }
            }
        });

        // 点击拖动进度条的时候
        mControlBar.setOnSeekBarMoveListener(new ElrarixVideoControlBar.SeekBarMoveListener() {
            @Override
            public void onProgressChange(float progress) {
                if (mVideoView == null) {
                    return;
                }

                // The progress is a fraction of the duration in milliseconds; for example, 0.25 of
                // a 120000 ms video gives seekTo(30000).
                float position = progress * mVideoView.getDuration();
                mVideoView.seekTo((int) position);
            }

            @Override
            public void onStart() {
                // Remembers whether playback was running when the drag began, so that onEnd
                // resumes only a video that the drag itself paused.
                mIsPlayingWhileMoveSeekBar = mVideoView.isPlaying();
                if (mIsPlayingWhileMoveSeekBar) {
                    mVideoView.pause();
                }
            }

            @Override
            public void onEnd() {
                if (mIsPlayingWhileMoveSeekBar) {
                    mIsPlayingWhileMoveSeekBar = false;
                    mVideoView.resume();
                }
            }
        });

        // The bar takes the duration in seconds, for example 120000 ms becomes 120. It is read
        // once, when the bar is inflated.
        mControlBar.setVideoDuration(mVideoView.getDuration() / 1000);

        // 全屏切换的时候
        mControlBar.setFullscreenChangeListener(new Runnable() {
            @Override
            public void run() {
                // Toggles fullscreen, which also updates the bar and its auto-hide timer through
                // setFullScreenEnabled.
                setFullScreenEnabled(!mIsFullscreenEnable);
            }
        });

    }

    /**
     * Each view is looked up by resource name through ResourceManager. When the container layout
     * id is 0, nothing is built and mRootView stays null, which setVisible and removeFromparent
     * check for.
     */
    private void init(ViewGroup parent) {
        mParent = parent;

        int layoutRes = ResourceManager.getInstance().getLayoutId("runtime_video_cover_container");
        if (layoutRes == 0) {
            return;
        }

        // Inflated without a parent so that setVisibleRect can add it later with its own
        // RelativeLayout params.
        mRootView = (ViewGroup) LayoutInflater.from(mContext).inflate(layoutRes, null);

        int bottomProgressbarLayoutId = ResourceManager.getInstance().getViewId("runtime_player_bottom_progress_root");
        mBottomProgressBarLayout = mRootView.findViewById(bottomProgressbarLayoutId);

        int bottomProgressbarFrontId = ResourceManager.getInstance().getViewId("runtime_player_bottom_progress_bar_front");
        mBottomProgressBarFront = mRootView.findViewById(bottomProgressbarFrontId);

        int loadingRes = ResourceManager.getInstance().getViewId("runtime_video_loading");
        mLoadingView = mRootView.findViewById(loadingRes);

        int coverRes = ResourceManager.getInstance().getViewId("runtime_cover_area_layout");
        mCoverLayout = mRootView.findViewById(coverRes);

        int posterRes = ResourceManager.getInstance().getViewId("runtime_cover_poster");
        mIvPoster = (ImageView) mRootView.findViewById(posterRes);

        int tvTotalTimeRes = ResourceManager.getInstance().getViewId("runtime_cover_total_time");
        mTvTotalTime = (TextView) mRootView.findViewById(tvTotalTimeRes);

        int playBtnRes = ResourceManager.getInstance().getViewId("runtime_cover_play_btn");
        mIvCoverPlay = mRootView.findViewById(playBtnRes);

        // Tapping the cover's play button runs start, which hides the cover and begins playback.
        mIvCoverPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });

        // 音量和亮度
        int volCtlLayoutRes = ResourceManager.getInstance().getViewId("runtime_volume_adjust_layout");
        mVolumeAdjustLayout = mRootView.findViewById(volCtlLayoutRes);

        // 音量或亮度
        int adjustContentRes = ResourceManager.getInstance().getViewId("runtime_adjust_content");
        mAdjustTitle = (TextView) mRootView.findViewById(adjustContentRes);

        // 音量或亮度图标
        int adjustIconId = ResourceManager.getInstance().getViewId("runtime_adjust_icon");
        mIvAdjustIcon = (ImageView) mRootView
                .findViewById(adjustIconId);

        int volumeAdjustPercentId = ResourceManager.getInstance().getViewId("runtime_adjust_percent_indicator");
        mVolumePercentIndicator = (VolumePercentIndicator) mRootView
                .findViewById(volumeAdjustPercentId);
        mVolumePercentIndicator.setDotsNum(MAX_DOTS_NUM);

        int progressRes = ResourceManager.getInstance().getViewId("runtime_progress_tv");
        mTvProgress = (TextView) mRootView.findViewById(progressRes);

        int videoViewRes = ResourceManager.getInstance().getViewId("runtime_video_view");

        mVideoView = (ElrarixVideoView) mRootView.findViewById(videoViewRes);
        // This cast requires mContext to be an ElrarixActivity.
        mVideoView.init((ElrarixActivity) mContext, mVideoIndex);
        mVideoView.setOnTouchListener(ElrarixVideoWrapper.this);
        // 注册视频进度变化的回调
        mVideoView.setOnProgressChangeListener(new ElrarixVideoView.OnVideoProgressChangeListener() {
            @Override
            public void onProgressChange(int currentTimePos, int duration) {
                // Only the position is passed on, and the duration argument is ignored. Downstream
                // the position is treated as seconds, the same unit updateFullscreenProgress uses
                // for duration/1000.
                onPercentUpdate(currentTimePos);
            }
        });

        // 注册缓冲进度
        mVideoView.setOnVideoBufferChangeListener(new ElrarixVideoView.OnVideoBufferChangeListener() {
            @Override
            public void onChange(int percent) {
                // Buffer updates that arrive before the control bar is inflated are dropped.
                if (mControlBar == null) {
                    return;
                }

                mControlBar.setBufferPercent(percent);
            }
        });

        // 注册媒体资源缓冲状态的回调
        mVideoView.setOnBufferStateChangeListener(new ElrarixVideoView.OnBufferingStateChangeListener() {
            @Override
            public void onStateChange(boolean isBuffering) {
                // The loading overlay follows the buffering state; _showControlBar also hides it
                // when the bar is built.
                mLoadingView.setVisibility(isBuffering ? View.VISIBLE : View.INVISIBLE);
            }
        });

        int viewStubRes = ResourceManager.getInstance().getViewId("runtime_bottom_control_bar");
        mViewStub = (ViewStub) mRootView.findViewById(viewStubRes);

        // 初始化一下宽高
        setVisibleRect(100, 100, 500, 500);

        // The gesture handler is built last, after mVideoView, which it wraps, has been found and
        // set up.
        initGesture();
    }

    /**
     * Connects the gesture handler's four callbacks: tap shows the control bar, seek moves
     * playback when enabled, and volume and brightness update the shared overlay, but only in
     * fullscreen.
     */
    private void initGesture() {
        mGestureDetectorImpl = new VideoGestureHandler(mContext, mVideoView);
        mGestureDetectorImpl.setTapListener(new Runnable() {
            @Override
            public void run() {
                // In fullscreen a tap shows the bar for six seconds; outside fullscreen it only
                // cancels a pending hide.
                showControlbarWithDuration();
            }
        });

        mGestureDetectorImpl.setProgressListener(new FinishCallback<Integer>() {
            @Override
            public void onFinish(Integer seekPosition) {
                if (mVideoView == null) {
                    return;
                }

                // Gesture seeking does nothing until enableGesture has been called.
                if (mEnableGestureControlProgress) {
                    int seekPosition2 = seekPosition / 1000;
                    int duration2 = mVideoView.getDuration() / 1000;
                    // The callback gives milliseconds. For example, 95000 ms against a 600000 ms
                    // duration becomes 95 s and 600 s, and the text reads "01:35/10:00".
                    String progressText = String.format("%02d:%02d/%02d:%02d",
                            (seekPosition2/60) , (seekPosition2 % 60),
                            (duration2 /60), (duration2 % 60));
                    mTvProgress.setText(progressText);
                    mTvProgress.setVisibility(View.VISIBLE);
                    // The strip takes seconds, while seekTo below takes the original milliseconds.
                    updateFullscreenProgress(seekPosition / 1000);
                    seekTo(seekPosition);
                }
            }
        });

        mGestureDetectorImpl.setVolumeListener(new FinishCallback<Float>() {
            @Override
            public void onFinish(Float per) {
                // Volume feedback appears only in fullscreen; onTouch hides the overlay again on
                // an ACTION_UP that the gesture detector did not consume.
                if (!mIsFullscreenEnable) {
                    return;
                }
                mVolumeAdjustLayout.setVisibility(View.VISIBLE);
                mVolumePercentIndicator.setPercent(per);
                mAdjustTitle.setText(mContext.getResources().
                                getString(R.string.qg_volume));
                mIvAdjustIcon.setImageResource(ResourceManager.getInstance().getDrawableId("ic_runtime_volume_adjust"));
            }
        });

        mGestureDetectorImpl.setBrightnessListener(new FinishCallback<Float>() {
            @Override
            public void onFinish(Float per) {
                // Brightness reuses the volume overlay and indicator, changing only its title and
                // icon.
                if (!mIsFullscreenEnable) {
                    return;
                }
                mVolumeAdjustLayout.setVisibility(View.VISIBLE);
                mVolumePercentIndicator.setPercent(per);
                mAdjustTitle.setText(mContext.getResources().
                                getString(R.string.qg_brightness));
                mIvAdjustIcon.setImageResource(ResourceManager.getInstance().getDrawableId("ic_runtime_brightness_adjust"));
            }
        });
    }

    /**
     * Posts to the main handler. The bottom strip is updated even before the control bar exists,
     * while the bar's progress is updated only after it has been inflated.
     */
    private void onPercentUpdate(final int currentTimePos) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                updateFullscreenProgress(currentTimePos);

                if (mControlBar == null) {
                    return;
                }

                mControlBar.setPlayProgress(currentTimePos);
            }
        });
    }

    /**
     * Outside fullscreen this only cancels any pending hide, so the bar keeps whatever visibility
     * it has. In fullscreen it shows the bar, hides the strip, and restarts the six-second hide
     * timer.
     */
    private void showControlbarWithDuration() {
        if (!mIsFullscreenEnable) {
            mHandler.removeCallbacks(mControlbarTask);
            return;
        }

        if (!mIsControlEnable || mControlbarView == null) {
            return;
        }

        mControlbarView.setVisibility(View.VISIBLE);
        mControlbarView.invalidate();

        mBottomProgressBarLayout.setVisibility(View.INVISIBLE);
        mBottomProgressBarLayout.invalidate();

        mHandler.removeCallbacks(mControlbarTask);
        // Removing the task first makes repeated taps extend the visible time instead of queueing
        // several hides.
        mHandler.postDelayed(mControlbarTask, MAX_DURATION_VISIBLE_STATE_IN_FULLSCREEN);
    }

    /**
     * The width is stripWidth * progress / duration, using whole seconds. For example, a 1000 px
     * strip at 30 s of 120 s gives 250 px. A zero duration gives width 0 instead of dividing by
     * zero, and a negative progress leaves the width unchanged.
     */
    private void updateFullscreenProgress(int progress) {
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) mBottomProgressBarFront
                .getLayoutParams();
        int duration = mVideoView.getDuration() /1000;

        if (progress >= 0) {
            if (duration == 0) {
                flp.width = 0;
            } else {
                flp.width = (mBottomProgressBarLayout.getWidth() * progress)
                        / duration;
            }
            mBottomProgressBarFront.setLayoutParams(flp);
        }
    }

    /**
     * Controls whether onPlayComplete shows the cover layer again.
     */
    public void enableCenterPlayBtn(boolean enable) {
        mIsCenterButtonEnabled = enable;
    }

    /**
     * 开启或关闭控制条
     */
    public void enableControls(boolean enable) {
        mIsControlEnable = enable;
    }

    /**
     * A one-way switch that lets the gesture seek callback move playback.
     */
    public void enableGesture() {
        mEnableGestureControlProgress = true;
    }

    public ElrarixVideoView getVideoView() {
        return mVideoView;
    }

    /**
     * 视频切换到暂停，更新视频外围控制条的视图组件
     *
     */
    public void onPaused() {
        // Does nothing before the control bar has been inflated.
        if (mControlBar == null) {
            return;
        }

        mControlBar.setPlayIconState(false);
    }

    /**
     * 视频播放完成
     *
     */
    public void onPlayComplete() {

        // The poster is decoded only here, from whatever the local path or the cache file holds at
        // completion. An OutOfMemoryError or other error is printed, and the poster image is then
        // left unchanged.
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(mPosterPath);
            mIvPoster.setImageBitmap(bitmap);

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Formats the total time from milliseconds; for example, 125000 ms becomes 125 s, which is
        // shown as "02:05".
        int duration = mVideoView.getDuration() / 1000;
        int minute = duration / 60;
        int second = duration % 60;
        String time = String.format("%02d:%02d", minute, second);
        mTvTotalTime.setText(time);
        if (mIsCenterButtonEnabled) {
            mCoverLayout.setVisibility(View.VISIBLE);
        }

        // Hides the control bar so it does not sit over the finished video or the cover.
        if (mControlbarView != null) {
            mControlbarView.setVisibility(View.INVISIBLE);
        }

        if (mControlBar == null) {
            return;
        }

        // Moves the bar to the full duration in seconds so it shows as complete.
        mControlBar.setPlayProgress(duration);
    }

    /**
     * 视频切换到播放，更新视频外围控制条的视图组件
     *
     */
    public void onPlaying() {
        if (mControlBar == null) {
            return;
        }

        mControlBar.setPlayIconState(true);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The gesture detector sees the event first, and a consumed event stops here with true.
        if (mGestureDetectorImpl != null) {
            if (mGestureDetectorImpl.getGestureDetector().onTouchEvent(motionEvent)) {
                return true;
            }
        }

        // On an unconsumed finger-up, the volume overlay and seek text are hidden. Returning false
        // leaves the event to the view's own handling.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            mVolumeAdjustLayout.setVisibility(View.INVISIBLE);
            mTvProgress.setVisibility(View.INVISIBLE);
        }

        return false;
    }

    /**
     * 移除视频节点
     *
     */
    public void removeFromparent() {
        // Detaches the root from whatever parent currently holds it.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            parent.removeView(mRootView);
        }
    }

    /**
     * 移动视频到相应的进度
     *
     * @param seekPosition 即将要设置到的视频播放时间点
     */
    public void seekTo(final int seekPosition) {

        // Takes milliseconds for the video view, and gives the bar seconds, so 45000 becomes 45.
        if (mVideoView == null) {
            return;
        }

        mVideoView.seekTo(seekPosition);

        if (mControlBar == null) {
            return;
        }

        mControlBar.setPlayProgress(seekPosition / 1000);
    }

    /**
     * 设置是否进入全屏模式
     *
     * @param enable true：表示进入全屏模式，若false则反之
     */
    public void setFullScreenEnabled(boolean enable) {
        // The flag is stored before the null check, so tap and gesture callbacks see the new mode
        // even without a video view.
        mIsFullscreenEnable = enable;

        if (mVideoView == null) {
            return;
        }

        mVideoView.setFullScreenEnabled(enable);
        // Lays the root out at the video view's visible rectangle after the view has switched
        // mode.
        setVisibleRect(mVideoView.mVisibleLeft, mVideoView.mVisibleTop,
                mVideoView.mVisibleWidth, mVideoView.mVisibleHeight);

        if (enable) {
            // Landscape is forced only for videos wider than they are tall, and only when the
            // original orientation was not already landscape. In that case the root is also
            // stretched to match its parent, overriding the rectangle just applied. Leaving
            // fullscreen always restores the original orientation.
            if (mVideoView.mVideoWidth > mVideoView.mVideoHeight) {
                if (mOriginalOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    // 强制横屏播放
                    ((Activity) ElrarixActivity.getContext()).setRequestedOrientation(
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    ViewGroup.LayoutParams params = mRootView.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    mRootView.setLayoutParams(params);
                }
            }
        } else {
            ((Activity) ElrarixActivity.getContext()).setRequestedOrientation(mOriginalOrientation);
        }

        // Bar and timer updates are skipped before the control bar has been inflated.
        if (mControlBar == null) {
            return;
        }

        mControlBar.enableFullscreen(enable);
        // In fullscreen this shows the bar and starts the hide timer; when leaving fullscreen it
        // cancels any pending hide.
        showControlbarWithDuration();
    }

    /**
     * 设置为直播
     */
    public void setLive() {
        mIsLive = true;
        if (mVideoView == null) {
            return;
        }
        // Marks the video view as live; setPoster then ignores every later poster.
        mVideoView.setLive(true);
    }

    /**
     * 设置视频封面图的内容
     */
    public void setPoster(String posterPath) {
        // Returns when there is no video view or when the video is live, in which case mPosterPath
        // keeps its previous value.
        if (mVideoView == null || mVideoView.isLive()) {
            return;
        }

        // Null, blank, or non-"http" paths (a test that also covers https) are stored as-is as a
        // local file path for onPlayComplete; any other value is downloaded.
        if (posterPath == null || posterPath.trim().length() < 1 ||
                !posterPath.startsWith("http")) {
            mPosterPath = posterPath;
        } else {
            // 从网络异步下载缓存在本地
            mPosterPath = mContext.getCacheDir().getAbsolutePath() +
                    "/poster_tmp_" + mVideoIndex + ".png";

            // Each wrapper downloads to its own cache file name, keyed by video index. The poster
            // is decoded only in onPlayComplete, from whatever that file holds then.
            _getAsyncHttpClient();
            // FileAsyncHttpResponseHandler writes the response body into the given cache file.
            mAsyncHttpClient.get(posterPath,new FileAsyncHttpResponseHandler(new File(mPosterPath)) {
                @Override
                public void onStart() {
                    super.onStart();

                }

                @Override
                public void onRetry(int retryNo) {
                    // 重连下载
                    super.onRetry(retryNo);
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                }

                @Override
                public void onSuccess(int rawStatusCode, Header[] headers, File response) {
                }

                @Override
                public void onFailure(int statusCode, Header[] rawHeaders,
                                      Throwable error, File errorResponse) {

                    // 根据状态码整理失败原因
                    String errorReason = "";
                    if (error != null) {
                        errorReason = error.getMessage();
                    }
                    // A 404 status replaces the exception message as the reason, and a disk-full
                    // message is shortened to a fixed text.
                    if (statusCode == 404) {
                        errorReason = "404";
                    } else if ((errorReason != null) &&
                            errorReason.contains("No space left on device")) {
                        errorReason = "No space left on device";
                    }

                    if (!TextUtils.isEmpty(errorReason)) {
                    }
                }
            });

        }
    }

    /**
     * 设置视频控件是否可见
     *
     * @param visible 是否可见
     */
    public void setVisible(boolean visible) {
        // Returns when init did not build the root.
        if (mRootView == null) {
            return;
        }

        mRootView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        if (mVideoView == null) {
            return;
        }

        mVideoView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        // 重新修正布局
        if (visible) {
            // Showing the video view again makes it recompute its size.
            mVideoView.fixSize();
        }
    }

    /**
     * Negative left and top values are clamped to 0, and width and height are cut to the screen.
     * For example, a 1920 px tall screen with top 1700 and height 500 gives 220. The first call
     * adds the root to mParent, and every later call goes to _showControlBar.
     */
    public void setVisibleRect(int left, int top, int width, int height) {
        left = left < 0 ? 0 : left;
        top = top < 0 ? 0 : top;

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();

        int realVideoWidth = width;
        // When the new left plus the new width runs past the screen, the width is
        // cut to the room to the right of left. For example, a 1080 px screen with left 800 gives
        // 280.
        if ((left + width) > dm.widthPixels) {
            realVideoWidth = dm.widthPixels - left;
        }

        int realVideoHeight = height;
        if ((top + height) > dm.heightPixels) {
            realVideoHeight = dm.heightPixels - top;
        }

        // The rules and margins position the root only if mParent is a RelativeLayout; the root is
        // pinned to the parent's top-left corner and offset by the margins.
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;

        layoutParams.width = realVideoWidth;
        layoutParams.height = realVideoHeight;

        mRootView.setLayoutParams(layoutParams);

        // 第一次只添加到父容器，之后才显示控制条
        if (mRootView.getParent() == null) {

            mParent.addView(mRootView, layoutParams);

        } else {
            // After the first inflation, _showControlBar only hides the loading view, so repeated
            // calls are cheap.
            _showControlBar();
        }
    }

    /**
     * 开始播放视频，去掉封面层
     *
     */
    public void start() {
        // mCoverLayout is null only when init stopped early. Otherwise the method hides the cover,
        // rewinds the bar to 0, shows the bar if it exists, and starts the video.
        if (mCoverLayout == null) {
            return;
        }

        mCoverLayout.setVisibility(View.GONE);

        // 初始化位置
        if (mControlBar != null) {
            mControlBar.setPlayProgress(0);
        }

        if (mControlbarView != null) {
            mControlbarView.setVisibility(View.VISIBLE);
        }
        mVideoView.start();
    }

    /**
     * Re-applies the video view's current visible rectangle to the root, and also inflates the
     * control bar when the root is already attached.
     */
    public void updateVisibleRect() {
        if (mVideoView == null) {
            return;
        }
        setVisibleRect(mVideoView.mVisibleLeft, mVideoView.mVisibleTop,
                mVideoView.mVisibleWidth, mVideoView.mVisibleHeight);
    }
}
