package app.core;

import com.fenrenia.oaps.BaseParams;

import java.util.Map;

/**
 * Parameters of an OAPS call that opens a titled page.
 */
public class TitleParams extends BaseParams {

    protected TitleParams(Map<String, Object> params) {
        super(params);
    }

    public static TitleParams wrap(Map<String, Object> params) {
        return new TitleParams(params);
    }

    public TitleParams setTitle(String title) {
        set("title", title);
        return this;
    }
}
