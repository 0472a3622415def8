/*
 * Receives the outcome of asynchronous client creation; DnsClient.create passes a client only when
 * success is true, and null otherwise.
 */
package com.heytap.httpdns.webkit.extension.api;

public interface DnsInitCallback {
    public void onResult(boolean success, DnsClient client, String msg);
}
