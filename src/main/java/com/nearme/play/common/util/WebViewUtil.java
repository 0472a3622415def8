/*
 * Keeps two process-wide whitelists, web hosts and URL scheme prefixes, as keys of HashMaps whose
 * values are unused, and sets up WebView storage per process. initWebView seeds the web list with
 * the game server's host and clears the WebView GPU cache after an app version change.
 * updateWhiteLists then adds entries from JSON config, and no shown code removes any.
 * initDataDirectory must run before any WebView is created in a process, as Android requires for
 * setDataDirectorySuffix.
 */
package com.nearme.play.common.util;

import app.core.BuildUtils;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.game.utils.FileUtils;
import com.nearme.play.app.App;

import com.nearme.play.log.QGLog;

import java.io.File;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebViewUtil {
    private static HashMap<String, String> webWhiteList = new HashMap<String, String>();
    private static HashMap<String, String> schemeWhiteList = new HashMap<String, String>();

    public static void addWebWhiteList(String web) {
        if (!TextUtils.isEmpty(web)) {
            webWhiteList.put(web, "");
        }
    }

    public static boolean isInSchemeWhiteList(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }
        for (String key : schemeWhiteList.keySet()) {
            if(!TextUtils.isEmpty(key) && scheme.toLowerCase().startsWith(key.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isInWebWhiteList(String url) {
        return UrlWhiteListChecker.isUrlInWhiteList(url, webWhiteList.keySet());
    }


    /**
     * Deletes on a new thread so the caller isn't blocked. The default app_webview/GPUCache under
     * the data directory is tried first, and only if it is absent is the suffixed directory
     * removed. Errors are printed and ignored.
     */
    private static void deleteGpuCache(String processSuffix) {
        QGLog.debug("WebViewUtil", "deleteGPUCacheIfNeed");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String gpuCacheDir = App.getInstance().getFilesDir().getParentFile().getAbsoluteFile() + "/app_webview/GPUCache/";
                    File file = new File(gpuCacheDir);
                    if (file.exists() && file.isDirectory()) {
                        FileUtils.deleteDir(gpuCacheDir);
                    } else {
                        // processSuffix is "" for the main process or "_<process name>" for
                        // others, matching the directory name WebView uses after
                        // setDataDirectorySuffix.
                        String newGpuCacheDir = "/data/data/com.nearme.play/app_webview" + processSuffix + "/GPUCache/";
                        FileUtils.deleteDir(newGpuCacheDir);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public static void initWebView() {
        initLegacyConfig();
        int lastVersionCode = PrefHelper.getLastVersionCode(App.getInstance());
        QGLog.debug("WebViewUtil", "init lastVersionCode:" + lastVersionCode);
        String processName = ProcessUtil.getCurrentProcessName();
        if (!App.getInstance().getPackageName().equals(processName)) {
            // A stored version code of 0 means none was recorded, so the cache is cleared then as
            // well as when the stored code differs from the running one.
            if (lastVersionCode == 0 || lastVersionCode != AppContextHolder.getVersionCode(App.getInstance())) {
                deleteGpuCache("_" + processName);
            }
        } else {
            if (lastVersionCode == 0 || lastVersionCode != AppContextHolder.getVersionCode(App.getInstance())) {
                deleteGpuCache("");
            }
        }
    }

    /**
     * Only non-main processes on Android P or later get a suffix, because P does not allow one
     * WebView data directory to be shared across processes; the main process keeps the default
     * directory.
     */
    public static void initDataDirectory() {
        QGLog.debug("WebViewUtil", "initDataDirectory");
        String processName = ProcessUtil.getCurrentProcessName();
        if (!App.getInstance().getPackageName().equals(processName)) {
            if (BuildUtils.isAtLeastP()) {
                try {
                    WebView.setDataDirectorySuffix(processName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The game server's own host is trusted before any server whitelist arrives. The start runs
     * this on its executor, which may come before INIT_BUSINESS sets the service locator.
     */
    private static void initLegacyConfig() {
        String host = android.net.Uri.parse(app.core.PlatformServerConfig.getServerHost()).getHost();
        // A URL with no host gives null, which addWebWhiteList skips.
        addWebWhiteList(host);
    }
    
    public static void handleDeeplink(Context context, SslErrorHolder sslErrorHolder,String url){
        DialogUtil.showSslErrorDialog(context, sslErrorHolder);
    }

    /**
     * Each list is updated only when its key is present in the JSON, so a missing key leaves that
     * list as it is.
     */
    public static void updateWhiteLists(JSONObject jsonObject) {
        if (jsonObject.has("web_whitelist")) {
            updateWhiteList("WebWhiteListByCache", webWhiteList, JsonHelper.getJsonArray(jsonObject, "web_whitelist"));
        }

        if (jsonObject.has("web_scheme_whitelist")) {
            updateWhiteList("WebSchemeWhiteListCache", schemeWhiteList, JsonHelper.getJsonArray(jsonObject, "web_scheme_whitelist"));
        }
    }

    /**
     * Merges src into dest without clearing it: empty and duplicate values are skipped, a bad
     * entry is logged and the loop moves on, and a null array changes nothing.
     */
    public static void updateWhiteList(String logTag, HashMap<String, String> dest, JSONArray src) {
        if (src == null) {
            return;
        }
        for (int index = 0; index < src.length(); index++) {
            try {
                String value = src.getString(index);
                if (!TextUtils.isEmpty(value) && !dest.containsKey(value)) {
                    dest.put(value, "");
                }
            } catch (Exception e) {
                QGLog.error("WebViewUtil", "update" + logTag + " error=" + e.getMessage());
                e.printStackTrace();
            }
        }
        QGLog.debug("WebViewUtil", "update" + logTag + " result=" + dest.keySet());
    }
}
