/*
 * Keeps a process-wide cache of the current network name in the static netSsid and clears it
 * whenever connectivity changes. The constructor registers a CONNECTIVITY_ACTION receiver on the
 * application context. Each broadcast is handled on TransactionManager's io scheduler. It is
 * dropped if it arrives within 5 seconds of registration. Otherwise it clears netSsid and notifies
 * listeners under the static lock, then calls fetchSsidAsync. fetchSsidAsync reads the name on the
 * same scheduler, but only while the cache is empty.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.text.TextUtils;

import com.nearme.network.util.Singleton;
import com.nearme.network.util.LogUtility;
import com.nearme.transaction.BaseTransation;
import com.nearme.transaction.TransactionManager;

import java.util.ArrayList;
import java.util.List;

public class NetStatusManager {

    private static final String TAG = "NetStatusManager";

    private static Singleton<NetStatusManager, Context> instanceHolder = new Singleton<NetStatusManager, Context>() {

        @Override
        protected NetStatusManager create(Context context) {
            return new NetStatusManager(context);
        }

    };

    public static NetStatusManager getInstance(Context context) {
        return instanceHolder.getInstance(context);
    }

    /**
     * Static, so it guards netSsid and the listener loop across every task that touches them.
     */
    private final static Object lock = new Object();
    private long lastRegisterTime = 0;
    private List<UpdateListener> listeners = new ArrayList<UpdateListener>();

    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, final Intent intent) {
            BaseTransation transation = new BaseTransation() {
                @Override
                protected Object onTask() {
                    final String LOG_TAG = TAG + "::";
                    LogUtility.logInfo(TAG, LOG_TAG + "receive " + "CONNECTIVITY_CHANGE");
                    // Broadcasts this close to registration are skipped. This window also covers
                    // the current state that Android delivers at registration for this sticky
                    // action.
                    if (NetStatusManager.this.isRecentlyRegistered()) {
                        LogUtility.logInfo(TAG, LOG_TAG + "just registered, invalid");
                        return null;
                    }

                    synchronized (lock) {
                        // Clearing the name under the lock before fetching makes the empty check
                        // in fetchSsidAsync pass, so the name is read again for the new network.
                        netSsid = null;
                        for (UpdateListener listener : listeners) {
                            listener.onUpdate();
                        }
                    }
                    NetStatusManager.getInstance(appContext).fetchSsidAsync();
                    return null;
                }

                @Override
                public int compareTo(Object other) {
                    return 0;
                }
            };
            TransactionManager.getInstance().startTransaction(transation, TransactionManager.getSchedulers().io());
        }

    };

    private Context appContext;

    private NetStatusManager(Context context) {
        // Only the application context is stored and used for registration, so the long-lived
        // manager holds no shorter-lived Context such as an Activity.
        appContext = context.getApplicationContext();
        LogUtility.logInfo(TAG, TAG + "::registerReceiver");
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Recorded before registering, so a broadcast delivered during registration already
            // falls inside the 5-second window.
            lastRegisterTime = SystemClock.elapsedRealtime();
            appContext.registerReceiver(connectivityReceiver, filter);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    private String readNetworkSsid(Context context) {
        // Returns null when there is no available active network, Wi-Fi is not enabled, or a call
        // throws. For non-Wi-Fi networks the network's extra info is used instead of an SSID.
        String ssid = null;
        try {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                int type = networkInfo.getType();
                if (ConnectivityManager.TYPE_WIFI == type) {
                    WifiManager mWifiManager = (WifiManager) appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
                        WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
                        ssid = mWifiInfo != null ? mWifiInfo.getSSID() : null;
                    }
                } else {
                    ssid = networkInfo.getExtraInfo();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ssid;
    }

    /**
     * Null or empty means unknown; each handled connectivity change resets it to null.
     */
    public static String netSsid;

    private boolean isRecentlyRegistered() {
        long now = SystemClock.elapsedRealtime();
        // The 5000 ms bound is inclusive and uses elapsedRealtime, which wall-clock changes do not
        // move. For example, with registration at 10000, a broadcast at 15000 is skipped and one
        // at 15001 is handled.
        if (now - lastRegisterTime <= 5000) {
            return true;
        }
        return false;
    }

    public void fetchSsidAsync() {
        final String LOG_TAG = TAG + "::";
            LogUtility.logInfo(TAG, LOG_TAG + "startGetNetSSIDTask");
        BaseTransation transation = new BaseTransation() {
            @Override
            protected Object onTask() {
                final String LOG_TAG = TAG + "::";
                // The unlocked check skips the lock when a name is already cached, and the second
                // check inside the lock stops two queued tasks from both reading. A null or empty
                // result leaves the cache empty, so the next call reads again.
                if (TextUtils.isEmpty(netSsid)) {
            synchronized (lock) {
                        if (TextUtils.isEmpty(netSsid)) {
                            long t = System.currentTimeMillis();
                            String ssid = readNetworkSsid(NetStatusManager.this.appContext);
                            LogUtility.logInfo(TAG, LOG_TAG + "getNetSSID#" + ssid + "#" + (System.currentTimeMillis() - t));

                            netSsid = ssid;
                            return null;
                        }
                    }
                }

                return null;
            }

            @Override
            public int compareTo(Object other) {
                return 0;
            }

        };
        TransactionManager.getInstance().startTransaction(transation, TransactionManager.getSchedulers().io());
    }

}
