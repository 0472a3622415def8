/*
 * Supplies fixed app identity values through ParamHolder: extra id and name are null, extra info
 * is an empty string, package name and version code come from the given Context, and the parameter
 * map is built by ParamMaps from this same object.
 */
package app.core;

import android.content.Context;

import com.nearme.common.util.AppContextHolder;
import com.platform.usercenter.tools.AppInfoUtil;

import java.util.Map;

public class AppInfoProvider implements ParamHolder {
    @Override
    public String getExtraId() {
        return null;
    }

    @Override
    public String getExtraName() {
        return null;
    }

    @Override
    public String getExtraInfo() {
        return "";
    }

    @Override
    public String getPackageName(Context context) {
        return context.getPackageName();
    }

    @Override
    public int getVersionCode(Context context, String packageName) {
        return AppInfoUtil.getVersionCode(context, packageName);
    }

    @Override
    public String getPath() {
        // Uses the app-wide context rather than a caller's, giving "/<versionName>/<packageName>".
        return "/" + AppInfoUtil.getVersionName(AppContextHolder.getAppContext()) + "/" + AppContextHolder.getAppContext().getPackageName();
    }

    @Override
    public Map<String, String> getParams() {
        return ParamMaps.toMap(this);
    }
}
