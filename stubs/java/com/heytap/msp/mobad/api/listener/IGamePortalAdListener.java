/*
 * Stands in for the ad SDK's game portal ad listener.
 */
package com.heytap.msp.mobad.api.listener;

public interface IGamePortalAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdFailed(int code, String msg);

    void onAdFailed(String msg);
}
