/*
 * Caches splash data. Splash descriptions are stored as JSON in a per-package SharedPreferences
 * file and parsed back into SplashDto, and expired files are removed from the splash cache
 * directory. It also builds the splash request URL from the date, a fixed screen size, the device
 * model and a network id. Reads and writes of the stored JSON lock on the same interned string
 * literal.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.cdo.splash.domain.dto.SplashDto;
import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.game.utils.FileUtils;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashStorage {

    public static void cleanExpiredFiles() {
        File cacheDir = CacheDirs.getSplashDir();
        File[] suspects = cacheDir.listFiles();
        if (suspects != null && suspects.length > 0) {
            for (File file : suspects) {
                // A kept file name has exactly three underscore-separated parts, the third
                // beginning with an expiry time in milliseconds; for example, x_y_5000.jpg expires
                // at 5000.
                String[] splits = file.getName().split("_");
                if (splits.length != 3) {
                    // Any other name is deleted, except .nomedia.
                    if (!".nomedia".equals(file.getName())) {
                        FileUtils.deleteFile(file);
                    }
                    continue;
                }
                // A missing or unparsable expiry leaves 0, so the file is deleted below; x_y_.jpg,
                // for example, fails to parse and is removed.
                long expires = 0;
                try {
                    if (splits[2] != null) {
                        String[] expiresStr = splits[2].split("\\.");
                        if (expiresStr.length > 0) {
                            expires = Long.parseLong(expiresStr[0]);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (System.currentTimeMillis() >= expires) {
                    FileUtils.deleteFile(file);
                }
            }
        }
    }


    public static SplashDto getSplash() {
        return getSplashFromPrefs("_splash");
    }

    protected static SplashDto getSplashFromPrefs(String keySuffix) {
        SplashDto localSplash = null;
        SharedPreferences sp = getPrefs(keySuffix, AppContextHolder.getAppContext());
        try {
            String jsonStr;
            synchronized("pref.splash") {
                // An absent key yields an empty string, which fails JSON parsing below and so
                // leads to a null return.
                jsonStr = sp.getString("pref.splash", "");
                // The gc stat records whether any JSON was stored, and the cd stat below records
                // whether it parsed into a splash.
                StatAgent.recordStat("gc", !TextUtils.isEmpty(jsonStr) );
            }
            JSONObject jsonObject = new JSONObject(jsonStr);
            localSplash = SplashParser.parseSplash(jsonObject);
        } catch (JSONException e) {
            // Unreadable cached splash: treated as none.
        }
        StatAgent.recordStat("cd", localSplash != null);
        return localSplash;
    }
    public static String buildRequestUrl(String parameter, String networkId) {
        StringBuilder sb = new StringBuilder(SplashPaths.splashPath(parameter));
        // The date uses the device clock and default time zone in yyyyMMdd form, and the timestamp
        // parameter is always sent as 0.
        String time = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
        String mobile = Build.MODEL;
        long networkMills = 0;
        sb.append("?time=").append(URLEncoder.encode(time))
                .append("&screen=").append(URLEncoder.encode("1440#3120"))
                .append("&mobile=").append(URLEncoder.encode(mobile))
                .append("&timestamp=").append(URLEncoder.encode(String.valueOf(networkMills)))
                .append("&networkId=").append(URLEncoder.encode(networkId));
        return sb.toString();
    }
    protected static SharedPreferences getPrefs(String keySuffix, Context context) {
        // The preferences file name is the app's package name followed by the suffix, such as
        // _splash.
        return context.getSharedPreferences(context.getPackageName() +
                keySuffix, Context.MODE_PRIVATE);
    }

    public static void saveSplash(SplashDto splash) {
        saveSplashToPrefs("_splash", splash);
    }

    protected static void saveSplashToPrefs(String keySuffix, SplashDto splash) {
        // A null splash is ignored and leaves any stored value in place.
        if (splash != null) {
            SharedPreferences sp = getPrefs(keySuffix, AppContextHolder.getAppContext());
            JSONObject json = SplashParser.toJson(splash);
            synchronized("pref.splash") {
                // apply writes to disk asynchronously, but getString sees the new value at once.
                sp.edit().putString("pref.splash", json.toString()).apply();
            }
        }
    }

}
