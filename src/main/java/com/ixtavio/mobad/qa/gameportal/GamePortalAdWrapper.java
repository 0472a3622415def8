/*
 * Wraps the SDK's GamePortalAd behind the smaller GamePortalListener. The constructor builds the
 * ad for an activity and position id and attaches one inner SDK listener. That listener forwards
 * ready, two-argument failure, show and close events to the caller's listener for as long as it is
 * set. load, show and destroy pass through to the ad, and all three return early once destroyed is
 * true, so destroy is the last call that reaches the SDK; it also drops the caller's listener.
 */
package com.ixtavio.mobad.qa.gameportal;

import android.app.Activity;

import com.heytap.msp.mobad.api.ad.GamePortalAd;
import com.heytap.msp.mobad.api.listener.IGamePortalAdListener;

public class GamePortalAdWrapper {

    /**
     * Set only at the end of destroy and never reset, so a destroyed wrapper stays inert and a new
     * one must be built.
     */
    private boolean destroyed = false;

    private GamePortalAd gamePortalAd;
    private GamePortalListener callback;
    /**
     * Each forwarder checks callback for null because destroy sets it to null, and SDK events
     * arriving afterwards must be dropped instead of throwing.
     */
    private IGamePortalAdListener adListener = new IGamePortalAdListener() {

        @Override
        public void onAdReady() {
            if (callback != null) {
                callback.onReady();
            }
        }

        @Override
        @Deprecated
        public void onAdFailed(String msg) {
        }

        // Failures reach the caller only through this overload; the string-only variant above
        // reports nothing.
        @Override
        public void onAdFailed(int code, String msg) {
            if (callback != null) {
                callback.onFailed(code, msg);
            }
        }

        @Override
        public void onAdShow() {
            if (callback != null) {
                callback.onShow();
            }
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdClose() {
            if (callback != null) {
                callback.onClose();
            }
        }
    };

    public GamePortalAdWrapper(Activity activity, String posId, GamePortalListener listener) {
        this.callback = listener;
        this.gamePortalAd = new GamePortalAd(activity, posId);
        this.gamePortalAd.setAdListener(adListener);
    }

    public void load() {
        if (gamePortalAd == null || destroyed) {
            return;
        }

        gamePortalAd.loadAd();
    }

    public void show() {
        if (gamePortalAd == null || destroyed) {
            return;
        }

        gamePortalAd.showAd();
    }

    /**
     * The destroyed guard makes repeated destroy calls no-ops, so destroyAd and the listener
     * notification run at most once.
     */
    public void destroy() {
        if (gamePortalAd == null || destroyed) {
            return;
        }

        gamePortalAd.destroyAd();
        if (callback != null) {
            callback.onClick();
            callback = null;
        }

        destroyed = true;
    }

    public interface GamePortalListener {

        void onReady();

        void onFailed(int code, String msg);

        void onShow();

        void onClick();

        void onClose();
    }

}
