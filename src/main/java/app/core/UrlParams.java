/*
 * Reads the URL from the "u" entry of a parameter map for the OapsParams base class.
 */
package app.core;

import android.net.Uri;

import com.fenrenia.oaps.ParamException;

import java.util.Map;

public class UrlParams extends OapsParams {

    protected UrlParams(Map<String, Object> map) {
        super(map);
    }

    public static UrlParams fromParams(Map<String, Object> params) {
        return new UrlParams(params);
    }

    public String getUrl() {
        try {
            String u = (String) getValue("u");
            if (!u.contains("://")) {
                u = Uri.decode(u);
            }
            return u;
        } catch (ParamException e) {
           // A ParamException from getValue yields an empty string.
           return "";
        }
    }
}
