/*
 * Decides whether a URL starts with an http scheme prefix and points at a host on a given list or
 * one of its subdomains.
 */
package com.nearme.play.common.util;

import android.text.TextUtils;

import com.nearme.play.log.QGLog;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UrlWhiteListChecker {


    /**
     * The scheme test is a case-insensitive prefix match, and "http" alone already admits every
     * https URL. Host matching is also case-insensitive and accepts the listed domain itself or
     * any subdomain. Host a.D matches entry D, but xD does not, because the suffix must start with
     * a dot.
     */
    private static boolean isHostAllowed(List<String> allowedProtocols, String url, Collection<String> checkHosts)
            throws URISyntaxException {

        if (TextUtils.isEmpty(url))
            return false;
        boolean allow = false;
        if (allowedProtocols != null) {
            for (String proto : allowedProtocols) {
                if (url.toLowerCase().startsWith(proto.toLowerCase())) {
                    allow = true;
                }
            }
        }

        if (!allow) {
            return false;
        }
        URI uri = new URI(url.trim());
        String uriHost = uri.getHost();

        for (String domain : checkHosts) {
            if (uriHost.toLowerCase().endsWith("." + domain.toLowerCase()) || uriHost.equalsIgnoreCase(domain)) {
                QGLog.debug("Domain_Checker", "inputDomain:" + uriHost + "  is In WhiteList");
                return true;
            }
        }
        return false;
    }

    /**
     * Any exception, such as an unparsable URL, a URL without a host or a null list, gives false.
     */
    public static boolean isUrlInWhiteList(String url, Collection<String> whiteList) {
        List<String> allowedProtocols = new ArrayList<>();
        allowedProtocols.add("http");
        allowedProtocols.add("https");
        try {
            return isHostAllowed(allowedProtocols, url, whiteList);
        } catch (Exception e) {
            return false;
        }
    }
}
