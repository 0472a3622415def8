/*
 * Drives a game's splash loading screen and an optional splash ad shown over it. The constructor
 * puts an XGameSplashLoadingView beside the given view and hooks lifecycle events to play or pause
 * its animation. showSplashAd then requests a portrait or landscape ad; its listener records the
 * show through SplashLimiter and tears the ad down. The bar has two halves: setLoadingProgress
 * fills 0–50, onProgressChanged fills 50–100, and setLoadingTimeout starts a timed fake fill that
 * stops once onProgressChanged is called. These three paths only raise the bar; hideLoading or
 * onLoadingFinished end the screen, and onLoadingFinished also notifies the LoadingCallback.
 */
package com.nearme.play.sdk.splash;

import androidx.core.content.ContextCompat;

import com.heytap.msp.mobad.api.ad.LandSplashAd;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;
import com.nearme.play.commonui.component.loader.view.SplashAdBottomView;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.R;
import com.nearme.play.sdk.game.lifecycle.ConfigurationListener;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Receives the SplashLoadingListener callbacks onProgressChanged and onLoadingFinished in addition
 * to its own public control methods.
 */
public class SplashAdController implements SplashLoadingListener {

    public static final String TAG = "c";

    //是否需要展示开屏广告
    private boolean needShowAd = false;

    //是否设置了loading时长
    private boolean loadingTimeoutSet = false;

    //是否为横屏游戏
    private boolean landscape = false;

    //是否正在展示开屏广告
    private boolean adShowing = false;

    //页面是否已不可见
    private boolean layoutDetached = false;

    //是否已被三方操作
    private boolean progressOperated = false;

    //loading是否已停止
    private boolean loadingEnded = false;

    //是否已结束当前流程(可展示game)
    private boolean finished = false;

    //假进度循环的代数, 不匹配的tick不再继续
    private int fakeProgressGeneration = 0;

    private Activity activity;
    /**
     * Parent of the view passed to the constructor; the loading view is added here and re-added by
     * reattachToLayout. Stays null, like every view field, when that parent is not a ViewGroup.
     */
    private ViewGroup viewParent;

    private XGameSplashLoadingView loadingView;

    //广告位占位View
    private SplashAdBottomView bottomView;

    /**
     * At most one of these two is created per initAd call, chosen by the landscape flag;
     * destroyAds destroys whichever exists.
     */
    private SplashAd splashAd;
    private LandSplashAd landSplashAd;

    /**
     * Taken from the package name; used both as the ad position id and as the key under which
     * SplashLimiter counts shows.
     */
    private String posId;

    /**
     * Keeps the loading animation in step with the game's resume and pause events while the
     * loading view exists.
     */
    private ConfigurationListener lifecycleListener = new ConfigurationListener() {
        @Override
        public void onResume() {
            if (loadingView != null) {
                loadingView.playLottie();
            }
        }

        @Override
        public void onPause() {
            if (loadingView != null) {
                loadingView.pauseLottie();
            }
        }

        @Override
        public void onDestroy() {
            // Unregisters itself on destroy and drops the reference so no further lifecycle events
            // reach this controller.
            InstantGameSdk.getGameInfo().removeListener(lifecycleListener);
            lifecycleListener = null;
        }
    };

    /**
     * Every way the ad can end (click, dismiss, either failure) goes through destroyAds, which
     * also clears adShowing.
     */
    private ISplashAdListener adListener = new ISplashAdListener() {
        @Override
        public void onAdClick() {
            QGLog.info(TAG, "onAdClick");
            destroyAds();

        }

        @Override
        public void onAdDismissed() {
            QGLog.info(TAG, "onAdDismissed");
            destroyAds();
        }

        @Override
        public void onAdFailed(String s) {
            QGLog.error(TAG, "onAdFailed; " + s);
            destroyAds();
        }

        @Override
        public void onAdShow() {
            QGLog.info(TAG, "onAdShow ");
            adShowing = true;
            //已展示广告 记录
            SplashLimiter.recordShow(activity, posId, System.currentTimeMillis());

            if (loadingView != null) {
                // Ends the ad 5000 ms after it appears even without a dismiss event; nothing is
                // scheduled when the loading view was never created.
                loadingView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        destroyAds();
                    }
                }, 5000);
            }
        }

        @Override
        public void onAdFailed(int i, String s) {
            QGLog.error(TAG, "onAdFailed code;" + i + ", s=" + s);
            destroyAds();
        }

        @Override
        public void onAdShow(String s) {
        }
    };

    /**
     * When the given view's parent is not a ViewGroup it returns with no views built and no
     * lifecycle listener registered, so later calls that check loadingView do nothing.
     */
    public SplashAdController(Activity activity, View loadingView, String pkg, String gameName, String gameIcon, boolean needShowAd) {
        ViewParent vp = loadingView.getParent();
        if (!(vp instanceof ViewGroup)) {
            return;
        }
        this.viewParent = (ViewGroup) vp;
        this.activity = activity;
        this.posId = pkg;
        this.needShowAd = needShowAd;
        this.loadingView = new XGameSplashLoadingView(this.activity);
        this.loadingView.setId(R.id.game_splash_ad_root);
        this.loadingView.setup(activity, gameName, gameIcon);
        this.bottomView = new SplashAdBottomView(this.activity);
        this.bottomView.setProgressBackgroundAndProcessDrawable(ContextCompat.getDrawable(this.activity, R.drawable.sdk_splash_loading_pb_bg2));

        //将loadingView添加进游戏基础布局
        viewParent.addView(this.loadingView);
        InstantGameSdk.getGameInfo().addListener(this.lifecycleListener);
    }

    /**
     * Safe to call more than once per ad: it runs from the listener and from the 5000 ms timer,
     * and simply destroys any ad object it still holds.
     */
    private void destroyAds() {
        if (splashAd != null) {
            splashAd.destroyAd();
        }
        if (landSplashAd != null) {
            landSplashAd.destroyAd();
        }
        adShowing = false;
    }

    /**
     * One tick of the timed fake fill. The message carries the run's generation in what, the start
     * uptime in obj, the duration in seconds in arg2 and a tick counter in arg1.
     */
    private void updateFakeProgress(final Message m) {
        //已被三方操作进度时不再假更新
        if (progressOperated) {
            QGLog.info(TAG, "cp get the operation");
            return;
        }

        // clearLoadingTimeout increments the generation, so any tick from an earlier run fails
        // this check and its chain ends here.
        if (m.what != fakeProgressGeneration) {
            return;
        }

        if (loadingView == null) {
            return;
        }
        // Progress is measured by elapsed time: with a 4 s timeout, 2000 ms after start gives cost
        // 2000 over all 4000, so p is 0.5.
        long start = (long) m.obj;
        int last = m.arg2;
        float all = last * 1000f;
        float cost = SystemClock.uptimeMillis() - start;
        //容忍度1.25
        if (cost > all * 1.25f) {
            QGLog.info(TAG, "time already over");
            hideLoading();
            clearLoadingTimeout();
            return;
        }
        float p = Math.max(0f, cost / all);
        int curp = loadingView.getProgress();
        int newP;
        //如果小于50 则走50 否则走100
        if (curp < 50) {
            double half = 50.0;
            double now = p * half;
            newP = Math.max(curp, (int) now);
        } else {
            float half = 100f;
            double now = (p * half) / 2.0;
            newP = Math.max(curp, (int) now + 50);
        }
        // Fires on every tick whose reading is exactly 50, which can be more than one tick.
        if (curp == 50) {
            if (loadingCallback != null) {
                loadingCallback.onHalfProgress();
            }
        }
        QGLog.info(TAG, "fake progress curp is " + curp + " ,new p is " + newP);
        if (newP >= curp) {
            loadingView.setProgress(newP);
            if (bottomView != null) {
                bottomView.setProgress(newP);
                // When the previous reading was already 98 or more, the bottom bar is forced to
                // 100 after 80 ms if it is still shown.
                if (curp >= 98 && bottomView.getVisibility() == View.VISIBLE) {
                    bottomView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (bottomView != null && bottomView.getVisibility() == View.VISIBLE) {
                                bottomView.setProgress(100);
                                clearLoadingTimeout();
                            }
                        }
                    }, 80);
                }
            }
            // A reading of 98 or more ends the fake fill: the screen is hidden and the run cleared
            // instead of scheduling another tick.
            if (curp >= 98) {
                hideLoading();
                clearLoadingTimeout();
                return;
            }
            loadingView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each tick is rescheduled every 80 ms with a copy that keeps the same
                    // generation, start and duration and only advances the counter.
                    Message copy = Message.obtain();
                    copy.copyFrom(m);
                    copy.arg1 += 1;
                    updateFakeProgress(copy);
                }
            }, 80);
        }
    }

    /**
     * Builds ad parameters that use bottomView as the bottom area and a 4000 ms fetch timeout,
     * then creates the portrait or landscape ad for the given position.
     */
    private void initAd(String posId) {
        try {
            SplashAdParams splashAdParams = new SplashAdParams.Builder()
                    //设置开屏广告底部区域
                    .setBottomArea(bottomView)
                    //设置开屏广告等待时长
                    .setFetchTimeout(4000)
                    //设置title
                    .setTitle("QuickGame")
                    //设置描述文案
                    .setDesc("QuickGame")
                    //展示预开屏页面
                    .setShowPreLoadPage(true)
                    .build();
            // Set before the ad object is created, so isAdShowing is true while the ad is still
            // being fetched; a thrown exception resets it.
            adShowing = true;
            if (!landscape) {
                splashAd = new SplashAd(activity, posId, adListener, splashAdParams);
            } else {
                landSplashAd = new LandSplashAd(activity, posId, adListener, splashAdParams);
            }

        } catch (Exception e) {
            QGLog.error(TAG, "initAd; " + e.getMessage());
            adShowing = false;
        }
    }

    /**
     * The flag is reset, so setLoadingTimeout can start again. Ticks already posted stop at
     * their next run.
     */
    private void clearLoadingTimeout() {
        QGLog.info(TAG, "removeLoadingTimeout");
        loadingTimeoutSet = false;
        fakeProgressGeneration++;
    }

    /**
     * 展示loading
     */
    public void showLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * loading开始
     * 此时调用initAd sdk 开始加载并展示开屏
     */
    public void showSplashAd(Context context, String loadingType, String pkg, String gameName, String icon,
                             int orientation, boolean landscape) {
        QGLog.info(TAG, "showSplashAd posId=" + pkg + ", needShowAd=" + needShowAd);
        // Must be stored before initAd, which reads it to choose between SplashAd and
        // LandSplashAd.
        this.landscape = landscape;
        if (needShowAd) {
            initAd(pkg);
        }
    }

    /**
     * 释放loading lottie资源
     */
    public void releaseLoading() {
        if (loadingView != null) {
            loadingView.playLottie();
        }
    }

    /**
     * 更新loading信息
     */
    public void setLoadingInfo(String name, String icon) {
        if (loadingView != null && (loadingView.getVisibility() != View.GONE)) {
            loadingView.updateGameNameOrIcon(name, icon);
        }
    }

    /**
     * 设置已加载的数据百分比
     */
    @Override
    public void onProgressChanged(final int p) {
        // Maps a value in 0–100 onto the upper half of the bar; values outside that range, or a
        // missing loading view, are ignored.
        if (loadingView == null || p < 0 || p > 100) {
            return;
        }
        QGLog.info(TAG, "cp operate the progress");
        // Once set, every later fake-progress tick returns at its first check, so progress from
        // this method takes over from the timed fill.
        progressOperated = true;
        if (loadingTimeoutSet) {
            clearLoadingTimeout();
        }
        // Example: p 33 gives 16.5, rounded up to 17, plus 50 is 67; the max keeps a higher
        // current value unchanged.
        float now = (p / 2f);
        final int temp = (int) Math.ceil(now) + 50;
        final int target = Math.max(temp, loadingView.getProgress());
        loadingView.post(new Runnable() {
            @Override
            public void run() {
                loadingView.setProgress(target);
                bottomView.setProgress(target);
            }
        });
    }

    /**
     * 收到loading完成的消息
     */
    @Override
    public void onLoadingFinished() {
        // Marks loading ended and stops any fake fill before finishing the bar, fading out and
        // hiding the view 100 ms later.
        QGLog.info(TAG, "endLoading");
        loadingEnded = true;
        clearLoadingTimeout();
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            if (loadingView.getProgress() != 100) {
                loadingView.setProgress(100);
            }
            loadingView.fadeOutView();
            loadingView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingView.pauseLottie();
                    loadingView.setVisibility(View.GONE);
                    // onLoadingComplete is only sent when the loading view existed and was visible
                    // at the time of the call.
                    if (loadingCallback != null) {
                        loadingCallback.onLoadingComplete();
                    }
                }
            }, 100);
        }
    }

    /**
     * 当前的loading状态
     *
     * @return 1 初始状态; 2 已收到第三方进度且loading已完成; 3 loading已隐藏
     */
    public int getLoadingState() {
        // finished is only set by hideLoading, and state 2 needs both onProgressChanged and
        // onLoadingFinished to have been called.
        if (finished) {
            return 3;
        }
        if (loadingEnded && progressOperated) {
            return 2;
        }
        return 1;
    }

    /**
     * 隐藏loading
     */
    public void hideLoading() {
        // Set before the null check, so getLoadingState reports 3 even when no loading view was
        // built.
        finished = true;
        if (loadingView == null) {
            return;
        }
        QGLog.info(TAG, "hide loading progress");
        // While resetLoadingProgress has marked the layout detached, the view is left as it is
        // until reattachToLayout clears the flag.
        if (!layoutDetached) {
            if (loadingView.getProgress() != 100) {
                loadingView.setProgress(100);
                // When the bar is not full it is set to 100 first and hidden in a later
                // message-queue run rather than at once.
                loadingView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadingView.setVisibility(View.GONE);
                    }
                });
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 是否正在展示Ad
     *
     * @return 是否正在展示开屏广告
     */
    public boolean isAdShowing() {
        return adShowing;
    }

    /**
     * 恢复loading页面
     */
    public void reattachToLayout() {
        // viewParent is null only when the constructor returned early.
        if (viewParent == null) {
            QGLog.info(TAG, "readdToLayout: mViewParent is null");
            return;
        }
        // The loading view is detached from any current parent first, since Android's addView
        // throws for a view that already has a parent.
        ViewParent vp = loadingView.getParent();
        if (vp instanceof ViewGroup) {
            ((ViewGroup) vp).removeView(loadingView);
        }
        viewParent.addView(loadingView);
        layoutDetached = false;
    }

    /**
     * 重置loading进度
     */
    public void resetLoadingProgress() {
        if (loadingView == null) {
            return;
        }
        // Marks the layout detached so hideLoading leaves the view alone until reattachToLayout
        // runs.
        layoutDetached = true;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                loadingView.setProgress(0);
                bottomView.setProgress(0);
                loadingTimeoutSet = false;
            }
        };
        // Runs at once on the main thread and otherwise posts to the view, since view changes
        // belong on the main thread; it also lets setLoadingTimeout start a new run.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            loadingView.post(runnable);
        }
    }

    /**
     * Receives onHalfProgress from the fake fill and onLoadingComplete from onLoadingFinished; may
     * stay null.
     */
    private LoadingCallback loadingCallback;

    public void setLoadingCallback(LoadingCallback loadingCallback) {
        this.loadingCallback = loadingCallback;
    }

    /**
     * 展示loading时长 秒
     */
    public void setLoadingTimeout(Integer loadingTimeout) {
        // Duration is in seconds. A second call while a run is active is ignored;
        // clearLoadingTimeout or resetLoadingProgress must reset the flag first.
        if (loadingTimeoutSet) {
            QGLog.info(TAG, "setLoadingTimeout; has set time out");
            return;
        }
        // Increments the generation before the new run starts, so ticks left from an earlier run
        // stop at their next check.
        clearLoadingTimeout();
        QGLog.info(TAG, "setLoadingTimeout; set time out");
        loadingTimeoutSet = true;

        final long start = SystemClock.uptimeMillis();
        if (loadingView != null) {
            // The first tick runs on the view's message queue and then reschedules itself; the
            // run's generation goes in what so it can be stopped later.
            final Message m = Message.obtain();
            m.arg1 = 1;
            m.what = fakeProgressGeneration;
            m.arg2 = loadingTimeout;
            m.obj = start;
            loadingView.post(new Runnable() {
                @Override
                public void run() {
                    updateFakeProgress(m);
                }
            });
        }
    }

    public void setLoadingProgress(final int p) {
        //大于100或者小于0时不响应
        if (loadingView == null || p < 0 || p > 100) {
            return;
        }
        // Maps 0–100 onto the lower half only: p 75 gives 37.5, rounded up to 38. Unlike
        // onProgressChanged it leaves a fake fill running.
        final int temp = (int) Math.ceil(p / 2f);
        final int target = Math.max(temp, loadingView.getProgress());
        loadingView.post(new Runnable() {
            @Override
            public void run() {
                loadingView.setProgress(target);
                bottomView.setProgress(target);
            }
        });
    }

    /**
     * Notifications from the loading screen to the game host; both run on the loading view's
     * thread.
     */
    public interface LoadingCallback {
        void onHalfProgress();

        void onLoadingComplete();
    }
}
