/*
 * Singleton listener that logs each network change and then has NetworkMonitor rebuild its network
 * key.
 */
package com.nearme.network.monitor;

import com.nearme.common.util.NetworkUtil;
import com.nearme.network.util.LogUtility;

/**
 * Hears network changes and has NetworkMonitor read the new network.
 */
public class NetworkStateMonitor implements NetworkUtil.NetworkStateListener {

    private static final NetworkStateMonitor INSTANCE = new NetworkStateMonitor();

    private NetworkStateMonitor() {
    }

    public static NetworkStateMonitor getInstance() {
        return INSTANCE;
    }

    @Override
    public void onNetworkStateChanged(NetworkUtil.NetworkState state) {
        LogUtility.logInfo("network", "network changed: " + (state == null ? "" : state.getName()));
        // refresh reads the network state again itself; the state passed in is only used for the
        // log line.
        NetworkMonitor.getInstance().refresh();
    }
}
