package app.core;

import android.content.Context;

import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.NetworkUtil;
import com.nearme.play.common.util.preference.PreferenceHelper;

/**
 * Whether the app may use the network (the user has agreed to the protocol on first launch, see
 * LauncherPermissionHelper) and whether a network is there.
 */
public final class NetworkChecker {

    private NetworkChecker() {
    }

    /**
     * True once the user has agreed to the protocol or allowed the network in the permission dialog
     * (NetworkPermissionHelper); before that the app sends nothing.
     */
    public static boolean hasNetworkPermission() {
        Context context = AppContextHolder.getAppContext();
        return context != null && (PreferenceHelper.getDefault(context).getBoolean("agree_protocol", false)
                || OapmConfig.getInstance().isInternetPermissionAgreed());
    }

    public static boolean hasPermission() {
        return hasNetworkPermission();
    }

    /** True when a network is connected. */
    public static boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext());
    }

    public static boolean isAvailable() {
        return isNetworkAvailable();
    }
}
