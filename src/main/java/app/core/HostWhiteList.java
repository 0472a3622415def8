package app.core;

import java.util.List;
import java.util.Map;

/**
 * The hosts whose pages may call the native side: for each host, the path patterns allowed
 * ("*" = any path, a leading or trailing "*" matches any prefix or suffix).
 */
public class HostWhiteList {

    private final Map<String, List<String>> safeHosts;

    public HostWhiteList(Map<String, List<String>> safeHosts) {
        this.safeHosts = safeHosts;
    }

    public Map<String, List<String>> getSafeHosts() {
        return safeHosts;
    }
}
