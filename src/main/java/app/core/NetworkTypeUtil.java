package app.core;

import android.content.Context;

import com.nearme.common.util.NetworkUtil;

/**
 * The network kinds video playback tells apart: 0 none, 1 wifi, 3 mobile (2G to 5G). A
 * connection of another kind counts as wifi (not metered by the mobile rules).
 */
public final class NetworkTypeUtil {

    public static final int NONE = 0;
    public static final int WIFI = 1;
    public static final int MOBILE = 3;

    private NetworkTypeUtil() {
    }

    public static int getNetworkType(Context context) {
        return getNetworkTypeCode(NetworkUtil.getNetworkState(context));
    }

    public static int getNetworkTypeCode(NetworkUtil.NetworkState state) {
        if (state == null || state == NetworkUtil.NetworkState.UNAVAILABLE) {
            return NONE;
        }
        switch (state) {
            case NET_2G:
            case NET_3G:
            case NET_4G:
            case NET_5G:
                return MOBILE;
            default:
                return WIFI;
        }
    }
}
