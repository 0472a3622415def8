/*
 * Each tracker is built for one source and passes every stage to record, which tags the stage key
 * with that source. onStartLoadResource must run before onLoadResourceSuccess for the elapsed time
 * to mean anything, because loadStart starts at 0.
 */
package app.core;

import com.heytap.cdo.splash.domain.dto.SplashDto;

/**
 * Records the stages of one splash load (source 1 network, 2 cache) into StatAgent's stat path,
 * and times the resource load.
 */
public class SplashTracker {

    private final int source;
    private long loadStart;

    public SplashTracker(int source) {
        this.source = source;
    }

    private void record(String stage, Object value) {
        // The key is the stage plus the tracker's source: "get" on a network tracker becomes
        // "get_1".
        StatAgent.recordStat(stage + "_" + source, value);
    }

    public void onGetSplash(int source) {
        // The parameter shadows the field: a tracker for source 2 that is given 1 records the
        // value 1 under "get_2".
        record("get", source);
    }

    public void onLoadFail(int code, String message) {
        record("fail", code);
        SplashLog.warn("splash", message);
    }

    public void onRequestSuccess(SplashDto dto) {
        record("req", true);
    }

    public void onRequestFail() {
        record("req", false);
    }

    public void onDtoValid(SplashDto dto) {
        record("dto", true);
    }

    public void onDtoInvalid(SplashDto dto) {
        record("dto", false);
    }

    public void onStartLoadResource() {
        loadStart = System.currentTimeMillis();
        record("res", "start");
    }

    public void reportImageLoad(SplashInfo splash) {
        record("img", splash != null && splash.getImage() != null);
    }

    /**
     * Returns the milliseconds since onStartLoadResource.
     */
    public long onLoadResourceSuccess() {
        // Without a prior onStartLoadResource, loadStart is 0 and this returns the whole current
        // epoch time in milliseconds.
        long elapsed = System.currentTimeMillis() - loadStart;
        record("res", true);
        return elapsed;
    }

    public void onLoadResourceFail() {
        record("res", false);
    }

    public void onDownloadSuccess() {
        record("down", true);
    }

    public void onDownloadFail(String url) {
        record("down", false);
        SplashLog.warn("splash", "download fail " + url);
    }

    public void onCacheVideoSuccess() {
        record("video", true);
    }

    public void onCacheVideoFail(String url) {
        record("video", false);
        SplashLog.warn("splash", "video not cached " + url);
    }
}
