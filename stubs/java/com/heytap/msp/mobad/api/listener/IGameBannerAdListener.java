/*
 * Stands in for the ad SDK's floating banner listener of games.
 */
package com.heytap.msp.mobad.api.listener;

public interface IGameBannerAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdFailed(int code, String msg);

    void onAdFailed(String msg);
}
