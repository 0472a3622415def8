/*
 * Builds a DNS client asynchronously: create runs center construction on the shared IO pool and
 * reports the outcome only through the callback, so the result arrives on a pool thread rather
 * than the caller's. A built client sends lookups to a DnsImpl over the center, and its
 * constructor also builds header, redirect and response handler objects over that same center
 * without keeping them.
 */
package com.heytap.httpdns.webkit.extension.api;

import app.core.DnsCenterFactory;

import android.content.Context;

import com.heytap.nearx.taphttp.core.HeyCenter;

import java.net.UnknownHostException;
import java.util.List;

public class DnsClient {

    private final DnsLookup resolver;

    public static void create(final Context context, final DnsConfig config, final DnsInitCallback callback) {

        HeyCenter.Companion.getIOExcPool().execute(new Runnable() {
            @Override
            public void run() {
                HeyCenter center = DnsCenterFactory.instance.createCenter(context, config);
                if (center != null) {
                    callback.onResult(true, new DnsClient(center), "");
                } else {
                    // A null center from the factory gives success false, a null client and a
                    // fixed message; no exception reaches the caller.
                    callback.onResult(false, null, "init failed");
                }
            }
        });
    }

    public List<DnsRecord> lookup(String host) throws UnknownHostException {
        return resolver.lookup(host);
    }

    /**
     * Private, so clients come only from create, and only after a center was built.
     */
    private DnsClient(HeyCenter center) {
        resolver = new DnsImpl(center);
        new HeaderInterceptorImpl(center);
        new RedirectFollowUpHandlerImpl(center);
        new ResponseHandlerImpl(center);
    }
}
