package com.nearme.network.monitor;

import android.content.Context;

import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.NetworkUtil;

import app.core.NetStatusManager;

/**
 * Knows which network the device is on, as a key (kind of network, plus the Wi-Fi name when one is
 * known) that caches tied to a network, such as DNS answers, are stored under.
 */
public class NetworkMonitor {

    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    private volatile boolean initialized;
    private volatile String networkKey = "";

    private NetworkMonitor() {
    }

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    /** Reads the current network; NetworkStateMonitor keeps it current afterwards. */
    public void init() {
        initialized = true;
        refresh();
    }

    public String getNetworkKey() {
        if (!initialized) {
            refresh();
        }
        return networkKey;
    }

    void refresh() {
        Context context = AppContextHolder.getAppContext();
        NetworkUtil.NetworkState state = NetworkUtil.getNetworkState(context);
        String ssid = NetStatusManager.netSsid;
        networkKey = (state == null ? "" : state.getName()) + (ssid == null ? "" : "#" + ssid);
    }
}
