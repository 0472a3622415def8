/*
 * Resolves a host name to a list of DNS records, throwing UnknownHostException when resolution
 * fails.
 */
package com.heytap.httpdns.webkit.extension.api;

import java.net.UnknownHostException;
import java.util.List;

public interface DnsLookup {
    List<DnsRecord> lookup(String host) throws UnknownHostException;
}
