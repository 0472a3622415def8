/*
 * Turns the device's current network state into an integer code for image loading.
 */
package app.core;

import android.content.Context;

import com.nearme.common.util.NetworkUtil;

public class ImageNetworkTypeUtil {

    public static int getNetworkType(Context context) {
        // A null context yields 0, the same code as an unrecognised state.
        if (context == null) {
            return 0;
        }
        NetworkUtil.NetworkState netState = NetworkUtil.getNetworkState(context);
        return mapNetworkType(netState);
    }

    static int mapNetworkType(NetworkUtil.NetworkState netState) {
        // Only WIFI, NET_4G, NET_3G and NET_2G map to non-zero codes; every other state, including
        // null, stays 0.
        int networkType = 0;
        if (NetworkUtil.NetworkState.WIFI == netState) {
            networkType = 1;
        } else if (NetworkUtil.NetworkState.NET_4G == netState) {
            networkType = 13;
        } else if (NetworkUtil.NetworkState.NET_3G == netState) {
            networkType = 3;
        } else if (NetworkUtil.NetworkState.NET_2G == netState) {
            networkType = 4;
        }
        return networkType;
    }
}
