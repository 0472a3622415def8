package app.core;

/**
 * Hooks of one game download-and-start, given by the screen that started it. The downloader
 * reports progress through updateProgress, then asks isIntercepted (true drops the event, e.g.
 * while the page is in the background), then offers the event to the matching hook; a hook that
 * returns true has handled it and the default handling is skipped.
 */
public class GameStartProcesser {
    private final ReadyCondition interceptFilter;
    private final GameStartProgressCallback progressCallback;

    public GameStartProcesser() {
        this(null, null);
    }

    /**
     * interceptFilter: ready means events are dropped; progressCallback hears (package, progress)
     * for every progress update, including the final 100.
     */
    public GameStartProcesser(ReadyCondition interceptFilter, GameStartProgressCallback progressCallback) {
        this.interceptFilter = interceptFilter;
        this.progressCallback = progressCallback;
    }

    public void updateProgress(String pkgName, int progress) {
        if (progressCallback != null) {
            progressCallback.onResult(pkgName, progress);
        }
    }

    public boolean isIntercepted() {
        return interceptFilter != null && interceptFilter.isReady();
    }

    public boolean onStart(String pkgName) {
        return false;
    }

    public boolean onProgress(String pkgName, int progress) {
        return false;
    }

    public boolean onError(String pkgName, int errorCode) {
        return false;
    }

    public boolean onComplete(String pkgName) {
        return onDownloadFinished(pkgName);
    }

    /** The download finished; true when the screen takes over instead of starting the game. */
    public boolean onDownloadFinished(String pkgName) {
        return false;
    }
}
