/*
 * Shows a game card with a background image, name, online count, a looping online animation and a
 * PK button, and drives a package download through a bound remote countdown service. Attaching the
 * root view binds the service; once it connects, and at each later bindView while it stays
 * connected, a pool thread asks it to start the countdown for the current game and passes a
 * callback stub. The stub's progress values go through a main-looper handler that moves the card
 * between not downloaded, downloading and done, updating the progress bar and the PK icon. Clicks
 * first go through isBeginDownload and are forwarded only once the state is done. On detach the
 * card registers its callback for the package and then unbinds.
 */
package com.nearme.play.card.impl.item;

import app.core.CardCallback;
import app.core.ExposureCardBase;
import app.core.GameInfo;
import app.core.ResourceDto;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.nearx.uikit.utils.NearDrawableUtil;
import com.nearme.common.util.ToastUtil;
import com.nearme.play.app_common.GamePreloadCallBack;
import com.nearme.play.app_common.GlobalCountDownService2;
import com.nearme.play.card.impl.R;
import com.nearme.play.card.impl.util.FeedbackAnimUtil;
import com.nearme.play.card.impl.util.Utils;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.uiwidget.CircleSweepProgressView;
import com.nearme.play.uiwidget.QgHorizontalProgressBar;
import com.nearme.play.uiwidget.QgTextView;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class GameZoneCardItem extends ExposureCardBase {

    private static final String TAG = GameZoneCardItem.class.getSimpleName();

    /**
     * The three card states. The handler maps progress 0 to not downloaded, 1 to 99 to
     * downloading, -1 to a failure that resets to not downloaded, and any other value, such as
     * 100, to done.
     */
    private static final int LOADING_STAT_NOT_DOWNLOAD = 0;
    private static final int LOADING_STAT_DOWNLOADING = 1;
    private static final int LOADING_STAT_DOWNLOAD_OVER = 100;
    private CircleSweepProgressView progressView;
    private ImageView ivGameBg;
    private TextView tvPlayerOnline;
    private TextView tvGameName;
    private LottieAnimationView animView;
    private ImageView ivPK;
    private Handler handler;
    private TextView mTvGamePk;
    private GameInfo mGameInfo;
    private RelativeLayout mGameZoneDownloadRv;
    private QgHorizontalProgressBar mGameZoneDownloadProgress;

    private QgTextView mGameZoneDownloadNum;
    private Context mContext;
    /**
     * Becomes true only when the handler reaches the done branch. updatePk uses it to pick the
     * icon and its size.
     */
    private boolean mIsDownLoad = false;
    private GlobalCountDownService2 iGlobalCountDownService;
    /**
     * Tint for the PK icon. It starts at 0, which is fully transparent in ARGB, and is replaced by
     * the color the background image loader reports.
     */
    private int mColor = 0;
    private View rlPkBtn;
    private final String preFix = "xgame://game/";
    private int mLoadingState = LOADING_STAT_NOT_DOWNLOAD;
    /**
     * Bound to the main looper, so the view changes in handleMessage run on the UI thread whatever
     * thread delivers the progress.
     */
    private final RefreshHandler refreshHandler = new RefreshHandler(Looper.getMainLooper());
    /**
     * Up to 10 core threads and 20 in all; any thread idle for one minute is dropped.
     * A SynchronousQueue holds no tasks, so a submit made while all 20 threads are busy throws
     * RejectedExecutionException instead of waiting.
     */
    private final ExecutorService mLoadingExecutor = new ThreadPoolExecutor(10, 20,
            1, TimeUnit.MINUTES, new SynchronousQueue<>());

    {
        ((ThreadPoolExecutor) mLoadingExecutor).allowCoreThreadTimeOut(true);
    }
    /**
     * Boxes each progress value into msg.obj as an Integer. handleMessage unboxes it with an int
     * cast, so obj must stay an Integer.
     */
    private final GamePreloadCallBack.GamePreloadCallBackStub mIGamePreloadCallBack = new GamePreloadCallBack.GamePreloadCallBackStub() {
        @Override
        public void dataCallBack(int progress) {
            QGLog.debug(TAG, "dataCallBack progress = " + progress);
            Message message = refreshHandler.obtainMessage();
            message.obj = progress;
            refreshHandler.sendMessage(message);
        }
    };


    /**
     * Reaches the card only through the WeakReference set by update. A message that arrives after
     * the card is collected does nothing. handleMessage reads that reference directly, so update
     * must run before the first message.
     */
    private static class RefreshHandler extends Handler {
        WeakReference<GameZoneCardItem> sGameZoneDownloadRvRef;

        public RefreshHandler(Looper looper) {
            super(looper);

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GameZoneCardItem mRootView = sGameZoneDownloadRvRef.get();
            if (mRootView != null) {
                // Example: a value of 42 shows the download row on the first in-range value, then
                // sets the bar to 42 and the text to "42%".
                int progress = (int) msg.obj;
                if (progress == LOADING_STAT_NOT_DOWNLOAD) {
                    mRootView.mLoadingState = LOADING_STAT_NOT_DOWNLOAD;
                    mRootView.mGameZoneDownloadRv.setVisibility(View.GONE);
                    mRootView.mIsDownLoad = false;
                    // Passing false makes updatePk show the download icon at the smaller size
                    // again.
                    mRootView.updatePk(mRootView.mContext, false);
                } else if (progress > LOADING_STAT_NOT_DOWNLOAD && progress < LOADING_STAT_DOWNLOAD_OVER) {
                    // Only the first value in range changes state and visibility. Later values
                    // just move the bar and the text.
                    if (mRootView.mLoadingState != LOADING_STAT_DOWNLOADING) {
                        mRootView.mLoadingState = LOADING_STAT_DOWNLOADING;
                        mRootView.mIsDownLoad = false;
                        mRootView.mGameZoneDownloadRv.setVisibility(View.VISIBLE);
                    }
                    mRootView.mGameZoneDownloadProgress.setProgress(progress);
                    mRootView.mGameZoneDownloadNum.setText(progress + "%");
                } else if (progress == -1) {
                    mRootView.mLoadingState = LOADING_STAT_NOT_DOWNLOAD;
                    mRootView.mGameZoneDownloadRv.setVisibility(View.GONE);
                    mRootView.mIsDownLoad = false;
                    ToastUtil.getInstance(mRootView.mContext).show(R.string.package_download_fail);
                } else {
                    mRootView.mLoadingState = LOADING_STAT_DOWNLOAD_OVER;
                    mRootView.mIsDownLoad = true;
                    mRootView.mGameZoneDownloadRv.setVisibility(View.GONE);
                    mRootView.updatePk(mRootView.mContext, true);
                }
            }
        }

        /**
         * Replaces the target with a new WeakReference. Calling it again with another card
         * redirects every later message to that card.
         */
        public void update(GameZoneCardItem mRootView) {
            sGameZoneDownloadRvRef = new WeakReference<>(mRootView);
        }
    }

    /**
     * 绑定service
     */
    private void bindService(Context context) {
        QGLog.debug(TAG, "bindService");
        // Builds an implicit action intent that is limited to one target package, and binds with
        // BIND_AUTO_CREATE so the service is created if needed. Results come back through
        // serviceConnection.
        Intent intent = new Intent();
        intent.setAction("com.nearme.play.service.GLOBAL_COUNTDOWN_SERVICE");
        intent.setPackage("com.heytap.quickgame");
        context.bindService(intent, serviceConnection, Service.BIND_AUTO_CREATE);
    }

    private boolean isNightMode(Context context) {
        // Masks uiMode with UI_MODE_NIGHT_MASK, so only an explicit night setting counts. An
        // undefined mode is treated as day.
        return Configuration.UI_MODE_NIGHT_YES == (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    private void unBindService(Context context) {
        QGLog.debug(TAG, "unBindService");
        // Uses the same serviceConnection instance that bindService passed, as unbindService
        // requires.
        context.unbindService(serviceConnection);
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            QGLog.debug(TAG, "onServiceConnected");
            // Converts the raw binder into the service proxy. The same field is read by bindView,
            // isBeginDownload and the detach listener.
            iGlobalCountDownService =
                    GlobalCountDownService2.GlobalCountDownServiceStub.asInterface(service);
            if (iGlobalCountDownService != null) {
                try {
                    // The remaining time is only logged. If this call throws a RemoteException,
                    // the countdown start below is skipped.
                    QGLog.debug(TAG, "onServiceConnected currentTime = " + iGlobalCountDownService.getRemainingTime());
                    if (mGameInfo != null) {
                        QGLog.debug(TAG, "onServiceConnected mGameInfo is " + mGameInfo.getName());
                        // Points the handler at this card before any progress can arrive from the
                        // task submitted next.
                        refreshHandler.update(GameZoneCardItem.this);
                        mLoadingExecutor.execute(() -> {
                            try {
                                // Runs on a pool thread and passes false as the fourth argument,
                                // where isBeginDownload passes true.
                                int status = iGlobalCountDownService.startCountDown(mGameInfo.getPkgName(), String.valueOf(mGameInfo.getVersionCode()), preFix + mGameInfo.getPkgName(), false, mIGamePreloadCallBack);
                                QGLog.debug(TAG, "onServiceConnected status = " + status);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }

                        });
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears nothing, so iGlobalCountDownService keeps the old proxy, and later calls on
            // it can throw RemoteException, which each caller catches.
            QGLog.debug(TAG, "onServiceDisconnected");

        }
    };


    @Override
    public void bindView(View convertView, int position, ResourceDto dto, CardCallback impl) {
        FeedbackAnimUtil.setFeedbackAnim(convertView, this.mItemRoot, false);
        QGLog.debug(TAG, "bindView mIsDownLoad = " + mIsDownLoad);
        boolean isNightModel = isNightMode(convertView.getContext());
        if (dto instanceof GameResourceDto) {
            Context context = tvPlayerOnline.getContext();
            GameResourceDto gameDto2 = (GameResourceDto) dto;
            GameInfo gameInfo = gameDto2.getGameInfo();
            if (gameInfo != null) {
                this.mGameInfo = gameInfo;
                // A 16 dp rounded shape whose last color is chosen by night mode. It is also
                // passed to the image loader below.
                GradientDrawable gradientDrawable = NearDrawableUtil.makeShapeDrawable(
                        Utils.dpToPx(context, 16),
                        Color.TRANSPARENT,
                        Color.TRANSPARENT,
                        Color.parseColor(isNightModel ? "#99494A4B" : "#0d000000"));
                ivGameBg.setBackgroundDrawable(gradientDrawable);
                ImageLoaderUtils.loadCategoryImage(ivGameBg,
                        gameInfo.getBackgroundUrl(), (color -> {
                            mTvGamePk.setTextColor(color);
                            mTvGamePk.invalidate();
                            mColor = color;
                            updatePk(context, mIsDownLoad);
                        }), gradientDrawable);
                tvGameName.setText(gameInfo.getName());
                // A null online count is shown as 0.
                Long y = gameInfo.getOnlineCount();
                if (y == null) {
                    y = 0L;
                }
                tvPlayerOnline.setText(context.getString(R.string._playing_online, y + ""));
                // Covers a recycled card that is bound to a new game while the service is still
                // connected. In that case no new connection callback would start the countdown.
                if (iGlobalCountDownService != null && mGameInfo != null) {
                    mLoadingExecutor.execute(() -> {
                        try {
                            int status = iGlobalCountDownService.startCountDown(mGameInfo.getPkgName(), String.valueOf(mGameInfo.getVersionCode()), preFix + mGameInfo.getPkgName(), false, mIGamePreloadCallBack);
                            QGLog.debug(TAG, "bindView status = " + status);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }

                    });
                }
            }

            final CardCallback.ClickExtra statExtra = new CardCallback.ClickExtra();
            statExtra.setCardType("game_battle");
            convertView.setOnClickListener(view -> {
                // While isBeginDownload reports not downloaded or downloading, the tap is
                // swallowed. On the first tap it may also request the download.
                if (isBeginDownload()) {
                    return;
                }
                if (impl != null) {
                    impl.onItemClick(view, progressView, gameDto2, statExtra);
                }
            });
            rlPkBtn.setOnClickListener((view) -> {
                if (isBeginDownload()) {
                    return;
                }
                if (impl != null) {
                    impl.onItemClick(view, progressView, gameDto2, statExtra);
                }
            });
            // Returns false on both paths, so the long press is never marked as consumed.
            convertView.setOnLongClickListener(view -> {
                if (isBeginDownload()) {
                    return false;
                }
                if (impl != null) {
                    impl.onItemLongClick(view, gameDto2);
                }
                return false;
            });
        }
    }

    public Drawable createTintDrawable(Context context, int resId, int color) {
        // Returns null when the resource cannot be loaded. Callers pass that straight to
        // setBackgroundDrawable.
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        // mutate() gives this drawable its own state, so the tint does not change other drawables
        // loaded from the same resource.
        Drawable tintDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(tintDrawable, color);
        return tintDrawable;
    }

    @SuppressLint("InflateParams")
    @Override
    public View createView(Context context, int type) {
        mContext = context;
        // Inflated with no parent, so the root's layout params are left for the list container to
        // set.
        mItemRoot = LayoutInflater.from(context).inflate(R.layout.game_zone_card_item, null);
        // Binds each time the view is attached. On detach it always unbinds.
        mItemRoot.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                QGLog.debug(TAG, "GameZoneCardItem onViewAttachedToWindow");
                bindService(context);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                QGLog.debug(TAG, "GameZoneCardItem onViewDetachedFromWindow");
                try {
                    if (iGlobalCountDownService != null && mGameInfo != null) {
                        // Registers the callback for the package before unbinding. The finally
                        // block unbinds even when this call throws.
                        boolean b = iGlobalCountDownService.registerCallback(mGameInfo.getPkgName(), mIGamePreloadCallBack);
                        QGLog.debug(TAG, "onViewDetachedFromWindow registerCallback = " + b);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    unBindService(context);
                }
            }
        });
        QGLog.debug(TAG, "createView mIsDownLoad = " + mIsDownLoad);
        progressView = mItemRoot.findViewById(R.id.iv_progress);
        ivGameBg = mItemRoot.findViewById(R.id.iv_bg);
        tvPlayerOnline = mItemRoot.findViewById(R.id.tv_player_num_online);
        mTvGamePk = mItemRoot.findViewById(R.id.tv_game_pk);
        tvGameName = mItemRoot.findViewById(R.id.tv_name);
        ivPK = mItemRoot.findViewById(R.id.iv_pk);
        rlPkBtn = mItemRoot.findViewById(R.id.rl_btn_pk);
        // Until the background color arrives, the PK text and icon are white.
        FeedbackAnimUtil.setFeedbackAnim(rlPkBtn, rlPkBtn, true);
        mTvGamePk.setTextColor(Color.WHITE);
        ivPK.setBackgroundDrawable(createTintDrawable(context, R.drawable.ic_pk, Color.WHITE));
        handler = new Handler(Looper.getMainLooper());

        animView = mItemRoot.findViewById(R.id.iv_online_anim);
        animView.setAnimation("online.json");
        animView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Replays the animation 1.5 seconds after each end, which keeps it looping with a
                // pause. The replay is posted on the main-looper handler.
                handler.postDelayed(() -> {
                    if (animView != null) {
                        animView.playAnimation();
                    }
                }, 1500);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animView.playAnimation();

        mGameZoneDownloadRv = (RelativeLayout) mItemRoot.findViewById(R.id.game_zone_download_rv);
        mGameZoneDownloadNum = (QgTextView) mItemRoot.findViewById(R.id.game_zone_download_num);
        mGameZoneDownloadProgress = mItemRoot.findViewById(R.id.game_zone_download_progress);
        // Starts hidden. The handler shows the row only while progress is between 1 and 99.
        mGameZoneDownloadRv.setVisibility(View.GONE);
        return mItemRoot;
    }


    public View getRootView() {
        return mItemRoot;
    }

    /**
     * Returns true while a click should be blocked. Example: with state 0 it submits a start
     * request with true and returns true. With state 1 it returns true without a request. After
     * state 100 it returns false and the click goes through.
     */
    public boolean isBeginDownload() {
        QGLog.debug(TAG, "isBeginDownload mLoadingState = " + mLoadingState);
        if (mLoadingState == LOADING_STAT_NOT_DOWNLOAD) {
            mLoadingExecutor.execute(() -> {
                // the service may not be connected yet
                if (iGlobalCountDownService == null || mGameInfo == null) {
                    return;
                }
                try {
                    iGlobalCountDownService.startCountDown(mGameInfo.getPkgName(), String.valueOf(mGameInfo.getVersionCode()), preFix + mGameInfo.getPkgName(), true, mIGamePreloadCallBack);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            });
        }
        // Reads mLoadingState on the calling thread. The submitted task changes nothing here; the
        // state moves only in handleMessage.
        return mLoadingState == LOADING_STAT_NOT_DOWNLOAD || mLoadingState == LOADING_STAT_DOWNLOADING;
    }

    /**
     * Done gives the ic_pk icon at 8 by 15 dp with an 11.25 dp left margin. Not done gives
     * ic_pk_download at 9.7 by 12.32 dp with 10.15 dp. Both are tinted with mColor. ivPK's layout
     * params must be MarginLayoutParams, or the cast fails.
     */
    public void updatePk(Context context, boolean isDownLoad) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivPK.getLayoutParams();
        layoutParams.width = isDownLoad ? Utils.dpToPx(context, 8) : Utils.dpToPx(context, (float) 9.7);
        layoutParams.height = isDownLoad ? Utils.dpToPx(context, 15) : Utils.dpToPx(context, (float) 12.32);
        layoutParams.leftMargin = isDownLoad ? Utils.dpToPx(context, (float) 11.25) : Utils.dpToPx(context, (float) 10.15);
        ivPK.setLayoutParams(layoutParams);
        QGLog.debug(TAG, "updatePk isDownLoad = " + isDownLoad + " mColor = " + mColor);
        ivPK.setBackgroundDrawable(createTintDrawable(context, isDownLoad ? R.drawable.ic_pk : R.drawable.ic_pk_download, mColor));
        // postInvalidate is used, so the redraw request also works when updatePk runs off the UI
        // thread.
        ivPK.postInvalidate();
    }
}
