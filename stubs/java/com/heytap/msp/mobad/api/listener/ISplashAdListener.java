/*
 * Stands in for the ad SDK's splash ad listener.
 */
package com.heytap.msp.mobad.api.listener;

public interface ISplashAdListener {

    void onAdShow();

    void onAdShow(String transportData);

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(int code, String msg);

    void onAdFailed(String msg);
}
