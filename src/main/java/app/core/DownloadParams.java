/*
 * Chainable wrapper over a string-keyed parameter map: the factory wraps a map, each setter writes
 * one short fixed key and returns this, and getDownloadType reads one of those keys back.
 */
package app.core;

import com.fenrenia.oaps.ParamException;

import java.util.Map;

public class DownloadParams extends BaseParams {

    protected DownloadParams(final Map<String, Object> params) {
        super(params);
    }

    public static DownloadParams of(final Map<String, Object> params) {
        return new DownloadParams(params);
    }

    /**
     * Returns -1 in place of propagating ParamException from getInt.
     */
    public int getDownloadType() {
        try {
            return getInt("dtp");
        } catch (ParamException e) {
            return -1;
        }
    }

    public DownloadParams setDataAutoDownload(final boolean auto) {
        // The flag is stored as the int 1 or 0, not as a boolean.
        put("dada", auto ? 1 : 0);
        return this;
    }

    public DownloadParams setDownloadMode(final int code) {
        put("dmc", code);
        return this;
    }

    public DownloadParams setDownloadType(final int type) {
        put("dtp", type);
        return this;
    }

    public DownloadParams setDownloadSource(final String gcId) {
        put("dsp", gcId);
        return this;
    }
}
