/*
 * Keeps resolved DNS record sets and per-host failure counts in two static maps. Both are keyed by
 * host plus the current network key, so an entry only applies while the device stays on the same
 * network.
 */
package app.core;

import android.text.TextUtils;

import com.nearme.network.monitor.NetworkMonitor;
import com.nearme.network.util.LogUtility;

import java.util.HashMap;

public class DnsCache {
    private static HashMap<String, DnsRecordSet> cache = new HashMap<>();
    private static HashMap<String, Integer> failCounts = new HashMap<>();

    /**
     * Empty hosts, null sets and sets without records are not stored, so a later getCache finds no
     * entry rather than an empty one.
     */
    public static void putCache(String host, DnsRecordSet dnsRecordSet) {
        if (TextUtils.isEmpty(host) || dnsRecordSet == null || !dnsRecordSet.hasRecords()) {
            return;
        }
        cache.put(buildKey(host), dnsRecordSet);
    }

    public static void recordFailure(final String host) {
        LogUtility.logInfo("DNS", "cache fail host=" + host);
        String keyFromCdoGroups = buildKey(host);
        if (failCounts.containsKey(keyFromCdoGroups)) {
            failCounts.put(keyFromCdoGroups, Integer.valueOf(failCounts.get(keyFromCdoGroups).intValue() + 1));
        } else {
            failCounts.put(keyFromCdoGroups, 1);
        }
    }

    /**
     * Host and network key are joined with no separator.
     */
    private static String buildKey(String host) {
        StringBuilder sb = new StringBuilder();
        sb.append(host);
        sb.append(NetworkMonitor.getInstance().getNetworkKey());
        return sb.toString();
    }

    public static DnsRecordSet getCache(String host) {
        String keyFromCdoGroups = buildKey(host);
        if (cache.containsKey(keyFromCdoGroups)) {
            return cache.get(keyFromCdoGroups);
        }
        return null;
    }

    /**
     * The threshold is strict: eight recorded failures still return false, and the ninth makes the
     * host count as failing.
     */
    public static boolean isHostFailing(String host) {
        String keyFromCdoGroups = buildKey(host);
        if (failCounts.containsKey(keyFromCdoGroups)) {
            return failCounts.get(keyFromCdoGroups).intValue() > 8;
        }
        return false;
    }
}
