package app.core;

import com.fenrenia.oaps.BaseParams;

import java.util.Map;

/**
 * Parameters of an OAPS "/support" query: the path whose support is asked for.
 */
public class SupportParams extends BaseParams {

    protected SupportParams(Map<String, Object> params) {
        super(params);
    }

    public static SupportParams wrap(Map<String, Object> params) {
        return new SupportParams(params);
    }

    public SupportParams setTargetPath(String targetPath) {
        set("target_path", targetPath);
        return this;
    }
}
