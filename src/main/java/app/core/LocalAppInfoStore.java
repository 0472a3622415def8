package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The download tasks of game packages known in this process, keyed by their url (the package).
 */
public class LocalAppInfoStore {
    private final Map<String, AppDownloadInfo> tasks = new LinkedHashMap<>();

    public synchronized List<AppDownloadInfo> getAll() {
        return new ArrayList<>(tasks.values());
    }

    /** The task of this key; an empty one is created for an unknown key. */
    public synchronized AppDownloadInfo getApp(String key) {
        AppDownloadInfo info = tasks.get(key);
        if (info == null) {
            info = new AppDownloadInfo();
            info.setUrl(key);
            tasks.put(key, info);
        }
        return info;
    }

    public synchronized void update(AppDownloadInfo info) {
        if (info != null && info.getUrl() != null) {
            tasks.put(info.getUrl(), info);
        }
    }

    /** The task of this package, or null. */
    public synchronized AppDownloadInfo queryByPkg(String pkg) {
        return pkg == null ? null : tasks.get(pkg);
    }
}
