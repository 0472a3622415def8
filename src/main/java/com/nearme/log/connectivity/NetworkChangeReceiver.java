/*
 * Listens for system connectivity-change broadcasts and reports the device's current network
 * description to a frame listener as a "Network_Info" payload each time one arrives. register must
 * be called with a context before any broadcast can reach onReceive. onReceive hands each
 * broadcast to a fresh thread, so the listener call runs off the thread that delivers broadcasts.
 */
package com.nearme.log.connectivity;

import app.core.DeviceStateUtil;
import app.core.EventPayload;
import app.core.FrameListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public final class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * May be null; onReceive then starts its thread but sends nothing.
     */
    private FrameListener listener;

    public NetworkChangeReceiver(FrameListener frameListener) {
        this.listener = frameListener;
    }

    public final void register(Context context) {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(this, intentFilter);
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        new Thread(new Runnable() {
            @Override
            public final void run() {
                if (NetworkChangeReceiver.this.listener != null) {
                    NetworkChangeReceiver.this.listener.onAdded(new EventPayload("Network_Info", DeviceStateUtil.getNetworkDesc(), (byte) 4, null, null));
                }
            }
        }).start();
    }
}
