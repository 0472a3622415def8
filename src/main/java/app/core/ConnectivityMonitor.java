/*
 * Tracks whether the device has an active network and tells a listener when that changes, but only
 * while started. onStart samples the current state and then registers a receiver for
 * connectivity-change broadcasts, and onStop unregisters it. The receiver calls the listener only
 * when the connected flag actually flips. Only the application context is kept.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import com.bumptech.glide.util.Preconditions;

final class ConnectivityMonitor implements StateHost {
    final StateHost.ResultCallback listener;
    /**
     * Last observed state; register and the receiver write it, and the receiver reads it to detect
     * a transition.
     */
    boolean connected;
    private final Context appContext;
    /**
     * Prevents a second registration, and prevents unregistering a receiver that was never
     * registered, which Android rejects with IllegalArgumentException.
     */
    private boolean registered;
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean wasConnected = ConnectivityMonitor.this.connected;
            ConnectivityMonitor.this.connected = ConnectivityMonitor.this.isNetworkConnected(context);
            // Repeated broadcasts with an unchanged state, for example connected then connected
            // again, are dropped, so the listener hears each transition once.
            if (wasConnected != ConnectivityMonitor.this.connected) {
                if (Log.isLoggable("ConnectivityMonitor", 3)) {
                    String message = "connectivity changed, isConnected: " + ConnectivityMonitor.this.connected;
                }

                ConnectivityMonitor.this.listener.onResult(ConnectivityMonitor.this.connected);
            }

        }
    };

    ConnectivityMonitor(Context context, StateHost.ResultCallback listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    private void register() {
        if (!this.registered) {
            // Sampling before registering sets the baseline; without it the first broadcast would
            // be compared against a stale value.
            this.connected = this.isNetworkConnected(this.appContext);

            try {
                this.appContext.registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                this.registered = true;
            } catch (SecurityException e) {
                Log.isLoggable("ConnectivityMonitor", 5);
            }
        }

    }

    private void unregister() {
        if (this.registered) {
            this.appContext.unregisterReceiver(this.networkReceiver);
            this.registered = false;
        }

    }

    @SuppressLint({"MissingPermission"})
    boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Preconditions.checkNotNull(connectivityManager);
        NetworkInfo networkInfo;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (RuntimeException e) {
            Log.isLoggable("ConnectivityMonitor", 5);
            // The network state could not be read, so assume a connection
            return true;
        }

        // A null active network counts as disconnected.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onStart() {
        this.register();
    }

    @Override
    public void onStop() {
        this.unregister();
    }

    /**
     * Nothing to release here, because onStop already unregisters the receiver.
     */
    @Override
    public void onDestroy() {
    }
}
