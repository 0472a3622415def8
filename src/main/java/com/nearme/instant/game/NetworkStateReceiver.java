/*
 * Relays connectivity changes to native code. register subscribes the application context to
 * CONNECTIVITY_ACTION broadcasts. Each broadcast reads the current network status string and posts
 * it to the GL thread, where the native callback runs. register and unregister must be paired.
 */
package com.nearme.instant.game;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.nearme.instant.game.utils.NetworkUtils;

import org.elrarix.lib.ElrarixHelper;

// 网络状态监听广播
public class NetworkStateReceiver extends BroadcastReceiver {

    public void register(Activity activity) {
        Context context = activity.getApplicationContext();
        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(this, networkFilter);
    }

    public void unregister(Activity activity) {
        Context context = activity.getApplicationContext();
        // unregisterReceiver throws IllegalArgumentException if this receiver was not registered
        // first.
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read before posting, so the GL-thread task uses the status captured at broadcast time.
        final String status = NetworkUtils.getNetworkStatus(context);

        ElrarixHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                JNI.nativeOnNetworkStatusChange(status);
            }
        });
    }
}
