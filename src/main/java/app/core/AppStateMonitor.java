package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nearme.common.util.AppContextHolder;
import com.nearme.play.net.websocket.core.NetworkChecker;

/**
 * Network and foreground state for the battle connection: whether a network is up, whether it is
 * metered, and whether the app is in the background.
 */
public class AppStateMonitor implements NetworkChecker {
    private static final AppStateMonitor INSTANCE = new AppStateMonitor();

    public static AppStateMonitor getInstance() {
        return INSTANCE;
    }

    private ConnectivityManager connectivity() {
        Context context = AppContextHolder.getAppContext();
        return context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean isMetered() {
        ConnectivityManager cm = connectivity();
        return cm != null && cm.isActiveNetworkMetered();
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = connectivity();
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isInBackground() {
        return !AppContextHolder.isAppForeground();
    }
}
