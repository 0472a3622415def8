/*
 * Returns a ConnectivityMonitor only when ACCESS_NETWORK_STATE is granted (checkSelfPermission
 * returns 0); otherwise it returns a GameLifecycleAdapter, so callers always get a StateHost.
 */
package app.core;

import android.content.Context;
import android.util.Log;

public class ConnectivityMonitorFactory implements DownloaderFactory {

    @Override
    public StateHost create(Context context, StateHost.ResultCallback resultCallback) {
        boolean hasPermission = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0;
        Log.isLoggable("ConnectivityMonitor", 3);
        return hasPermission ? new ConnectivityMonitor(context, resultCallback) : new GameLifecycleAdapter();
    }
}
