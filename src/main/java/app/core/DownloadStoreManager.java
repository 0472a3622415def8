package app.core;

/**
 * The name some callers use for UpdateManager: the stored game package infos and download tasks.
 */
public final class DownloadStoreManager extends UpdateManager {

    private DownloadStoreManager() {
    }
}
