package app.core;

import android.content.Context;

import java.util.Map;

/**
 * The client facts a request carries: extra id, name and info, the package and its version, the
 * path prefix, and the resulting parameter map.
 */
public interface ParamHolder {
    String getExtraId();

    String getExtraName();

    String getExtraInfo();

    String getPackageName(Context context);

    int getVersionCode(Context context, String packageName);

    String getPath();

    Map<String, String> getParams();
}
