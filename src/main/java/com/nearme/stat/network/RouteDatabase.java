package com.nearme.stat.network;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Host names behind an IP address, for checking a certificate when a request was sent to the
 * address itself: the names the resolver gives back for it (reverse lookup).
 */
final class RouteDatabase {

    private RouteDatabase() {
    }

    /** The host names of ip, or null when none is known. */
    static List<String> getHostsFromIp(String ip) {
        try {
            String name = InetAddress.getByName(ip).getCanonicalHostName();
            if (name == null || name.equals(ip)) {
                return null;
            }
            List<String> hosts = new ArrayList<>();
            hosts.add(name);
            return hosts;
        } catch (Exception e) {
            return null;
        }
    }
}
