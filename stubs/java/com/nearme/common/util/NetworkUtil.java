// Stands in for the maker's common-util NetworkUtil: reads the active network from
// ConnectivityManager, classifies it (wifi, 2G/3G/4G/5G, none) and tells registered listeners
// when the classification changes.
package com.nearme.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkUtil {

    public enum NetworkState {
        UNAVAILABLE("UNAVAILABLE"),
        WIFI("WIFI"),
        NET_2G("2G"),
        NET_3G("3G"),
        NET_4G("4G"),
        NET_5G("5G"),
        /** Connected, but of a kind not classified above. */
        UNKNOWN("UNKNOWN");

        private final String name;

        NetworkState(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public interface NetworkStateListener {
        void onNetworkStateChanged(NetworkState state);
    }

    private static final List<NetworkStateListener> listeners = new CopyOnWriteArrayList<>();
    private static BroadcastReceiver receiver;
    private static volatile NetworkState lastState;

    private static NetworkInfo activeInfo(Context context) {
        Context ctx = context != null ? context : AppContextHolder.getAppContext();
        if (ctx == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiNetwork(Context context) {
        return getNetworkState(context) == NetworkState.WIFI;
    }

    public static boolean isMobileNetwork(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static NetworkState getNetworkState(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return NetworkState.UNAVAILABLE;
        }
        int type = info.getType();
        if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET) {
            return NetworkState.WIFI;
        }
        if (type != ConnectivityManager.TYPE_MOBILE) {
            return NetworkState.UNKNOWN;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NetworkState.NET_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NetworkState.NET_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return NetworkState.NET_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkState.NET_5G;
            default:
                return NetworkState.UNKNOWN;
        }
    }

    public static NetworkState getNetworkType(Context context) {
        return getNetworkState(context);
    }

    public static NetworkState getCurrentNetworkState(Context context) {
        return getNetworkState(context);
    }

    public static NetworkState getNetworkInfo(Context context) {
        return getNetworkState(context);
    }

    public static void addNetworkStateListener(NetworkStateListener listener) {
        if (listener == null) {
            return;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        ensureReceiver();
    }

    public static void addNetworkChangeListener(NetworkStateListener listener) {
        addNetworkStateListener(listener);
    }

    public static void removeNetworkStateListener(NetworkStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Listens to connectivity broadcasts once the first listener is added; listeners hear of a
     * change of classification only, on the main thread.
     */
    private static synchronized void ensureReceiver() {
        if (receiver != null) {
            return;
        }
        Context ctx = AppContextHolder.getAppContext();
        if (ctx == null) {
            return;
        }
        lastState = getNetworkState(ctx);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NetworkState state = getNetworkState(context);
                if (state == lastState) {
                    return;
                }
                lastState = state;
                for (NetworkStateListener listener : listeners) {
                    listener.onNetworkStateChanged(state);
                }
            }
        };
        ctx.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
