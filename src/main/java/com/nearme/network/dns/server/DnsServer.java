package com.nearme.network.dns.server;

/**
 * A DNS server that host names may be resolved through: its address, port and a name for logs.
 */
public class DnsServer {

    private final String address;
    private final int port;
    private final String desc;

    public DnsServer(String address, int port, String desc) {
        this.address = address;
        this.port = port;
        this.desc = desc;
    }

    public String getAddress() {
        return address;
    }

    public int getPort() {
        return port;
    }

    public String getDesc() {
        return desc;
    }
}
