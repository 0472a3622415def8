/*
 * Loads a splash ad for one slot as soon as it is constructed, building either a SplashAd or a
 * LandSplashAd as the useSplashAd flag chooses. If ShieldStrategy has no data yet, loading waits
 * for a strategy update or a 100 ms timeout, and whichever runs first cancels the other. The fetch
 * task goes through MainHandler and skips creating an ad when MobAdCache already holds the slot,
 * reporting failure 10004 through both onAdFailed overloads instead. Caller callbacks pass through
 * a null-guarding forwarder, and destroy cancels pending work and releases whichever ad was built.
 */
package com.ixtavio.mobad.qa.splash;

import android.app.Activity;

import com.heytap.msp.mobad.api.ad.LandSplashAd;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;
import com.ixtavio.cmn.an.logan.LogTool;
import com.ixtavio.mobad.qa.MobAdCache;
import com.ixtavio.mobad.qa.service.MainHandler;
import com.ixtavio.mobad.qa.service.strategy.ShieldStrategy;

public class SplashController {
    private static final String TAG = "b";
    private SplashAd splashAd;
    private LandSplashAd landSplashAd;
    /**
     * Volatile because destroy and the main-thread fetch task may run on different threads.
     */
    private volatile boolean destroyed = false;
    private Runnable timeoutTask;
    private Runnable fetchTask;

    private SplashListenerForwarder forwarder;

    public SplashController(Activity activity, String posId, ISplashAdListener listener, SplashAdParams params, boolean useSplashAd) {
        // The SDK sees only the forwarder, so a null caller listener is tolerated.
        forwarder = new SplashListenerForwarder(listener);
        load(activity, posId, forwarder, params, useSplashAd);
    }

    // 策略未初始化时，等待策略更新或超时后再拉取广告
    private void load(final Activity activity, final String posId, final SplashListenerForwarder forwarder, final SplashAdParams params, final boolean useSplashAd) {
        // Both the update listener and the 100 ms timeout call fetchAd, which removes the other
        // trigger, so one fetch starts.
        if (!ShieldStrategy.getInstance().hasShieldData()) {
            LogTool.d(TAG, "splash has not strategy init");
            ShieldStrategy.getInstance().setListener(new ShieldStrategy.UpdateListener() {
                @Override
                public void onUpdate() {
                    LogTool.d(TAG, "onUpdate");
                    fetchAd(activity, posId, forwarder, params, useSplashAd);
                }
            });
            timeoutTask = new Runnable() {
                @Override
                public void run() {
                    LogTool.d(TAG, "time out to fetch");
                    fetchAd(activity, posId, forwarder, params, useSplashAd);
                }
            };
            MainHandler.postDelayed(timeoutTask, 100L);
        } else {
            LogTool.d(TAG, "hasStrategyInit");
            fetchAd(activity, posId, forwarder, params, useSplashAd);
        }
    }

    /**
     * Synchronized so callers replace fetchTask one at a time; each call removes the earlier
     * queued task if it has not run yet.
     */
    private synchronized void fetchAd(final Activity activity, final String posId, final SplashListenerForwarder forwarder, final SplashAdParams params, final boolean useSplashAd) {
        if (this.destroyed) {
            return;
        }
        cancelPending();
        LogTool.d(TAG, "start fetch ad");
        this.fetchTask = new Runnable() {
            @Override
            public void run() {
                // Rechecked because destroy may happen after the task is queued but before it
                // runs.
                if (SplashController.this.destroyed)
                    return;
                if (!MobAdCache.getInstance().contains(posId)) {
                    LogTool.d(TAG, "start fetch ad check");
                    // true builds a SplashAd and false a LandSplashAd, so only one of the two
                    // fields becomes non-null.
                    if (useSplashAd) {
                        splashAd = new SplashAd(activity, posId, forwarder, params);
                    } else {
                        landSplashAd = new LandSplashAd(activity, posId, forwarder, params);
                    }
                } else {
                    // Both overloads fire so a listener relying on either one sees the failure,
                    // and the string form carries the same code and message.
                    if (forwarder != null) {
                        forwarder.onAdFailed(10004, "adItemData is null");
                        forwarder.onAdFailed("code=10004,msg=adItemData is null");
                    }
                }
            }
        };
        MainHandler.runOnMainThread(this.fetchTask);
    }

    private void cancelPending() {
        if (this.timeoutTask != null)
            MainHandler.removeCallbacks(this.timeoutTask);

        if (this.fetchTask != null)
            MainHandler.removeCallbacks(this.fetchTask);

        ShieldStrategy.getInstance().clearListener();
    }

    /**
     * Sets destroyed before cancelling, so a fetch task already handed to MainHandler returns
     * without building an ad.
     */
    public void destroy() {
        this.destroyed = true;
        cancelPending();
        if (this.splashAd != null) {
            this.splashAd.destroyAd();
            this.splashAd = null;
        }
        if (this.landSplashAd != null) {
            this.landSplashAd.destroyAd();
            this.landSplashAd = null;
        }
    }

    /**
     * Relays every callback, including both onAdFailed and both onAdShow overloads, to the wrapped
     * listener when it is not null.
     */
    private static class SplashListenerForwarder implements ISplashAdListener {

        private ISplashAdListener listener;

        public SplashListenerForwarder(ISplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAdClick() {
            if (this.listener != null) {
                this.listener.onAdClick();
            }
        }

        @Override
        public void onAdDismissed() {
            if (this.listener != null) {
                this.listener.onAdDismissed();
            }
        }

        @Override
        public void onAdFailed(int i, String s) {
            if (this.listener != null) {
                this.listener.onAdFailed(i, s);
            }
        }

        @Override
        public void onAdFailed(String s) {
            if (this.listener != null) {
                this.listener.onAdFailed(s);
            }
        }

        @Override
        public void onAdShow() {
            if (this.listener != null) {
                this.listener.onAdShow();
            }
        }

        @Override
        public void onAdShow(String s) {
            if (this.listener != null) {
                this.listener.onAdShow(s);
            }
        }
    }

}
