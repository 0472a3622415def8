/*
 * Tracks connectivity in static state and classifies a network as wifi, 2g, 3g, 4g, a raw subtype
 * name, or unavailable. registerNetworkCallback installs a ConnectivityManager request once, for
 * internet over cellular or wifi. Its callbacks update the cached connected flag and type, then
 * post a NetworkChangeEvent. isNetworkConnected and getCachedNetworkType read that cache, while
 * isNetworkAvailable queries the system on each call. Until a callback fires, the cache reports
 * connected as true and the type as unavailable.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import com.nearme.play.app.BaseApp;
import com.nearme.play.common.event.NetworkChangeEvent;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkUtils {
    /**
     * Starts true, so callers see a connected state before any callback has run.
     */
    private static AtomicBoolean connected = new AtomicBoolean(true);
    /**
     * Set after registration even when no request was made, so every later call returns early.
     */
    private static boolean registered = false;
    /**
     * Volatile, so reads on other threads see the type written from the network callbacks.
     */
    private static volatile String networkType = "unavailable";

    /**
     * A null or not-connected network gives unavailable and wifi gives wifi. Mobile networks are
     * classified by subtype, and any other transport also stays unavailable.
     */
    public static String getNetworkType(NetworkInfo network) {
        if (network == null) {
            return "unavailable";
        }
        String result = "unavailable";
        if (network != null && network.isConnected()) {
            if (network.getType() == ConnectivityManager.TYPE_WIFI) {
                result = "wifi";
            } else if (network.getType() == ConnectivityManager.TYPE_MOBILE) {
                // The raw subtype name is the label for subtypes without a case, unless the
                // default branch below replaces it. For example, subtype 13 gives 4g, subtype 7
                // gives 2g, and an unlisted subtype named WCDMA gives 3g.
                result = network.getSubtypeName();
                switch (network.getSubtype()) {
                    case 13:
                        result = "4g";
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        result = "3g";
                        break;
                    // Although placed between the cases, default runs only for subtypes with no
                    // case label. It ends in break, so it never falls into the 2g cases.
                    default:
                        if (result.equalsIgnoreCase("TD-SCDMA") || result.equalsIgnoreCase("WCDMA") || result.equalsIgnoreCase("CDMA2000")) {
                            result = "3g";
                            break;
                        }
                        break;
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        result = "2g";
                        break;
                }
            }
        }
        return result;
    }

    /**
     * Returns the label last written by the network callback without querying the system.
     */
    public static String getCachedNetworkType(Context context) {
        return networkType;
    }

    /**
     * Only the first call has any effect; the cache does not follow changes until this has run.
     */
    public static void registerNetworkCallback(Context context) {
        if (registered) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Where BuildUtils reports no NetworkRequest support, nothing is registered and the cache
        // keeps its initial values.
        if (BuildUtils.isNetworkRequestSupported()) {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            if (manager != null) {
                // Each callback updates the cache before posting the event, so subscribers that
                // read the cache see the new state.
                manager.requestNetwork(builder.build(), new ConnectivityManager.NetworkCallback() {

                    @Override
                    public void onAvailable(Network network) {
                        QGLog.debug("NetworkUtils", "connectivityManager onAvailable");
                        updateNetworkState(BaseApp.getBaseApp(), true);
                        EventBusUtil.post(new NetworkChangeEvent());
                    }

                    @Override
                    public void onLost(Network network) {
                        QGLog.debug("NetworkUtils", "connectivityManager onLost");
                        updateNetworkState(BaseApp.getBaseApp(), false);
                        EventBusUtil.post(new NetworkChangeEvent());
                    }

                    @Override
                    public void onUnavailable() {
                        QGLog.debug("NetworkUtils", "connectivityManager onUnavailable");
                        updateNetworkState(BaseApp.getBaseApp(), false);
                        EventBusUtil.post(new NetworkChangeEvent());
                    }
                });
            }
        }
        registered = true;
    }

    /**
     * Ignores the cache and asks the system each time. A missing ConnectivityManager or no active
     * network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isAvailable();
    }

    /**
     * Returns the cached flag only, which stays true if no callback has run or registration was
     * skipped.
     */
    @Deprecated
    public static boolean isNetworkConnected(Context context) {
        return connected.get();
    }

    /**
     * On loss, clears both the flag and the type. On gain, it reclassifies the active network
     * before setting the flag. Any exception is swallowed and leaves the values that were not yet
     * written unchanged.
     */
    private static void updateNetworkState(Context context, boolean connected1) {
        try {
            if (!connected1) {
                connected.set(false);
                networkType = "unavailable";
            } else {
                ConnectivityManager systemService = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // The type is written before the flag, so a reader that sees connected as true
                // already has the fresh type.
                networkType = getNetworkType(systemService.getActiveNetworkInfo());
                connected.set(true);
            }
        } catch (Throwable th) {
        }
    }
}
