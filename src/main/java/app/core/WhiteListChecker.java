/*
 * Decides whether an http(s) URL is allowed by a per-host list of path patterns held in one
 * process-wide instance. isInWhiteList parses the URL, takes the host's patterns from the
 * HostWhiteList given to setWhiteList, and matchesWhiteList tests the path against them. No list,
 * an unknown host or any parse error gives false.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.network.util.Singleton;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WhiteListChecker {

    private static Singleton<WhiteListChecker, Context> instanceHolder = new Singleton<WhiteListChecker, Context>() {
        @Override
        protected WhiteListChecker create(Context arg) {
            return new WhiteListChecker();
        }
    };


    public static WhiteListChecker getInstance() {
        // The Singleton factory ignores its argument, so null is passed.
        return instanceHolder.getInstance(null);
    }


    private HostWhiteList whiteList;

    private boolean matchesWhiteList(URI url, List<String> whiteLists) {
        if (whiteLists == null || whiteLists.size() == 0) {
            return false;
        }

        String path = url.getPath();
        // An empty path is treated as "/", and a relative path gets a leading slash, so prefix
        // patterns can rely on "/".
        if (TextUtils.isEmpty(path) || !path.startsWith("/")) {
            path = "/" + path;
        }

        for (String white : whiteLists) {
            boolean head = white.startsWith("*");
            boolean tail = white.endsWith("*");

            if (white.length() == 1 && head) {
                return true;
            }

            String expect = white.substring(head ? 1 : 0, tail ? white.length() - 1 : white.length());
            int idx = path.indexOf(expect);
            if (idx >= 0) {
                if (idx == 0 || head) {
                    if (tail) {
                        return true;
                    } else if ((idx + expect.length()) == path.length()) {
                        return true;
                    }

                }
            }
        }
        return false;
    }

    public boolean isInWhiteList(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Case-insensitive check of the first four characters, so both http and https URLs pass.
        if (!url.regionMatches(true, 0, "http", 0, 4)) {
            return false;
        }
        try {
            URI uri = new URI(url);
            Map<String, List<String>> safeHostsMap = new HashMap<>();
            if (whiteList != null) {
                if (whiteList.getSafeHosts() != null) {
                    safeHostsMap = whiteList.getSafeHosts();
                }
            }
            if (safeHostsMap == null) {
                return false;
            }
            // Hosts are looked up exactly as URI.getHost returns them.
            List<String> whiteLists = safeHostsMap.get(uri.getHost());
            String msg = "isInSafeHostWhiteList: " + uri.getHost();
            return matchesWhiteList(uri, whiteLists);
        } catch (Exception e) {
            return false;
        }
    }

    public void setWhiteList(HostWhiteList whiteList) {
        this.whiteList = whiteList;
    }

}
