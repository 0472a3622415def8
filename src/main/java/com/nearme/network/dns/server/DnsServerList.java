package com.nearme.network.dns.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The public DNS servers the resolver asks, in order, when public DNS is switched on. The app sets
 * them; with none set, names go to the system resolver.
 */
public final class DnsServerList {

    private static final List<DnsServer> SERVERS = new CopyOnWriteArrayList<>();

    private DnsServerList() {
    }

    public static List<DnsServer> getServers() {
        return Collections.unmodifiableList(new ArrayList<>(SERVERS));
    }

    public static void setServers(List<DnsServer> servers) {
        SERVERS.clear();
        if (servers != null) {
            SERVERS.addAll(servers);
        }
    }
}
