/*
 * Stands in for the ad SDK's interstitial video ad listener.
 */
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialVideoAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onVideoPlayComplete();

    void onAdFailed(int code, String msg);

    void onAdFailed(String msg);
}
