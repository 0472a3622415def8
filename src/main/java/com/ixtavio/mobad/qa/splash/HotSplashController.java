/*
 * Loads a hot splash ad for one slot as soon as it is constructed and shows it on demand. If
 * ShieldStrategy has no data yet, the fetch waits for whichever comes first, a strategy update or
 * a 100 ms timeout, and the first to run cancels the other. The fetch task goes through
 * MainHandler and builds a HotSplashAd unless MobAdCache already holds the slot, in which case it
 * reports failure 10004. SDK events reach the caller through a forwarder, and destroy stops
 * pending work and releases the ad.
 */
package com.ixtavio.mobad.qa.splash;

import android.app.Activity;
import android.content.Context;

import com.heytap.msp.mobad.api.ad.HotSplashAd;
import com.heytap.msp.mobad.api.ad.LandSplashAd;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.IHotSplashListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;
import com.ixtavio.cmn.an.logan.LogTool;
import com.ixtavio.mobad.qa.MobAdCache;
import com.ixtavio.mobad.qa.service.MainHandler;
import com.ixtavio.mobad.qa.service.strategy.ShieldStrategy;

public class HotSplashController {
    private static final String TAG = "a";
    private SplashAd splashAd;
    private LandSplashAd landSplashAd;
    private HotSplashAd hotSplashAd;
    /**
     * Volatile because destroy may set it on one thread while the fetch task reads it on the main
     * thread.
     */
    private volatile boolean destroyed = false;
    /**
     * Both tasks are kept so cancelPending can remove them from MainHandler before they run.
     */
    private Runnable timeoutTask;
    private Runnable fetchTask;
    private IHotSplashListener listener;

    private HotSplashForwarder forwarder;

    public HotSplashController(Context context, String posId, IHotSplashListener listener, SplashAdParams params) {
        this.listener = listener;
        // The SDK gets the forwarder rather than the caller's listener, and the forwarder
        // null-guards every callback.
        forwarder = new HotSplashForwarder(listener);
        load(context, posId, forwarder, params);
    }

    // 策略未初始化时，等待策略更新或超时后再拉取广告
    private void load(final Context context, final String posId, final HotSplashForwarder forwarder, final SplashAdParams params) {
        // Registering the update listener and posting the timeout both lead to fetchAd, which
        // clears the listener and removes the timeout, so the second trigger is cancelled once the
        // first fires.
        if (!ShieldStrategy.getInstance().hasShieldData()) {
            LogTool.d(TAG, "splash has not strategy init");
            ShieldStrategy.getInstance().setListener(new ShieldStrategy.UpdateListener() {
                @Override
                public void onUpdate() {
                    LogTool.d(TAG, "onUpdate");
                    fetchAd(context, posId, forwarder, params);
                }
            });
            timeoutTask = new Runnable() {
                @Override
                public void run() {
                    LogTool.d(TAG, "time out to fetch");
                    fetchAd(context, posId, forwarder, params);
                }
            };
            MainHandler.postDelayed(timeoutTask, 100L);
        } else {
            LogTool.d(TAG, "hasStrategyInit");
            fetchAd(context, posId, forwarder, params);
        }
    }

    /**
     * Synchronized so callers replace fetchTask one at a time; each call removes the task queued
     * by an earlier call if that task has not run yet.
     */
    private synchronized void fetchAd(final Context context, final String posId, final HotSplashForwarder forwarder, final SplashAdParams params) {
        if (this.destroyed) {
            return;
        }
        // Removes the timeout and the strategy listener so the other trigger does not fetch again.
        cancelPending();
        LogTool.d(TAG, "start fetch ad");
        this.fetchTask = new Runnable() {
            @Override
            public void run() {
                // Checked again inside the task because destroy can run between queuing and
                // execution.
                if (HotSplashController.this.destroyed)
                    return;
                // A slot present in MobAdCache gets no ad, and the caller receives 10004 through
                // the forwarder instead.
                if (!MobAdCache.getInstance().contains(posId)) {
                    LogTool.d(TAG, "start fetch ad check");
                    hotSplashAd = new HotSplashAd(context, posId, forwarder, params);
                } else {
                    if (forwarder != null)
                        forwarder.onAdFailed(10004, "adItemData is null");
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
     * After destroy, fetchAd and any queued task return early, and show finds no ad and, with the
     * listener cleared, reports nothing.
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
        if (this.hotSplashAd != null) {
            this.hotSplashAd.destroyAd();
            this.hotSplashAd = null;
        }
        this.listener = null;
    }

    /**
     * Without a loaded ad, the caller's listener receives -1 rather than the call throwing.
     */
    public synchronized void show(Activity activity) {
        if (this.hotSplashAd == null) {
            LogTool.w(TAG, "start show ad but null ad");
            if (this.listener != null) {
                this.listener.onAdFailed(-1, "start show ad but null ad");
            }
            return;
        }
        this.hotSplashAd.showAd(activity);
    }

    /**
     * Passes each callback to the wrapped listener and skips it when that listener is null.
     */
    private static class HotSplashForwarder implements IHotSplashListener {

        private IHotSplashListener listener;

        public HotSplashForwarder(IHotSplashListener listener) {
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
        public void onAdReady() {
            if (this.listener != null) {
                this.listener.onAdReady();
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
