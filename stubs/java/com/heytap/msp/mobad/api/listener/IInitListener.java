/*
 * Stands in for the ad SDK's initialisation listener.
 */
package com.heytap.msp.mobad.api.listener;

public interface IInitListener {

    void onSuccess();

    void onFailed(String msg);
}
