package app.core;

import android.text.TextUtils;

import com.nearme.play.app.App;
import com.nearme.play.common.util.PrefHelper;

import org.json.JSONObject;

/**
 * The instant-game platform package the app offers to install: its download url, md5, version and
 * the lowest version the games need. Read from the stored platform update config (a JSON object
 * with the keys url, md5, version and requiredVersion); a missing or broken config gives "".
 */
public final class InstantPlatformInfo {

    private InstantPlatformInfo() {
    }

    public static String getUrl() {
        return read("url");
    }

    public static String getMd5() {
        return read("md5");
    }

    public static String getVersion() {
        return read("version");
    }

    public static String getRequiredVersion() {
        return read("requiredVersion");
    }

    private static String read(String key) {
        String config = PrefHelper.getUpdateInstantPlatform(App.getApp());
        if (TextUtils.isEmpty(config)) {
            return "";
        }
        try {
            return new JSONObject(config).optString(key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
