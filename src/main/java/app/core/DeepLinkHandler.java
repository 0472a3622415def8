package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.heytap.xgame.dispatch.DispatchUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkHandler extends DeepLinkBase {
    /**
     * Copies each entry into a new Bundle stored under the given extra name. A null or empty map
     * adds no extra at all, so readers must expect it to be absent.
     */
    private void putParamsBundle(Intent intent, String extra, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        for (String key : params.keySet()) {
            bundle.putString(key, params.get(key));
        }
        intent.putExtra(extra, bundle);
    }

    @Override
    public boolean canHandle(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lowercase = url.toLowerCase();
        return lowercase.startsWith("xgame://game/") || lowercase.startsWith("xgame://lg/");
    }

    @Override
    public int handle(Context context, String url, Map<String, String> queryParams, Map<String, String> platformParams, Map<String, String> statParams, Map<String, String> extraParams, String fromPkg, long sourceId, String session, DeepLinkCallback callback) {
        if (!DeepLinkBase.isValidUrl(url)) {
            return 6;
        }
        String fromValue = null;
        Intent serviceBackgroundStartIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        if (queryParams != null) {
            fromValue = queryParams.get("f");
        }
        if (statParams != null && statParams.size() > 0) {
            JSONObject object = null;
            // The "f" value is read as JSON text. When it is null or not an object, construction
            // throws and an empty object is used. For example, f={"a":"1"} with stat b=2 gives
            // {"a":"1","b":"2"}, while f=abc becomes {"b":"2"}. A stat key that already exists in
            // f overwrites it.
            try {
                object = new JSONObject(fromValue);
            } catch (Exception e) {
                object = new JSONObject();
            }
            for (String key : statParams.keySet()) {
                try {
                    object.put(key, statParams.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            fromValue = object.toString();
        }
        if (fromValue != null) {
            serviceBackgroundStartIntent.putExtra("EXTRA_FROM", fromValue);
        }
        if (platformParams != null) {
            serviceBackgroundStartIntent.putExtra("EXTRA_CALLING_PKG", platformParams.get("calling_pkg"));
            serviceBackgroundStartIntent.putExtra("EXTRA_ORIGIN", platformParams.get("origin"));
        }
        putParamsBundle(serviceBackgroundStartIntent, "deeplink_params", queryParams);
        putParamsBundle(serviceBackgroundStartIntent, "platform_params", platformParams);
        putParamsBundle(serviceBackgroundStartIntent, "stats_params", statParams);
        putParamsBundle(serviceBackgroundStartIntent, "extend_params", extraParams);
        DispatchUtil.attachSession(serviceBackgroundStartIntent, sourceId, session);
        boolean isTsfLaunch = GameLauncherUtil.isTsfLaunch(url, extraParams);
        boolean isOneTaskParams = GameLauncherUtil.isOneTaskParams(url, extraParams);
        // When both checks are true the mode is in_tsf. The intent is stored under the tsf_key
        // value instead of being started, and without that key nothing is cached.
        if (isTsfLaunch || isOneTaskParams) {
            String param = extraParams != null ? extraParams.get("tsf_key") : null;
            if (TextUtils.isEmpty(param)) {
                return 8;
            }
            GameLauncherUtil.CachedLaunchIntent cachedIntent = new GameLauncherUtil.CachedLaunchIntent();
            cachedIntent.url = url;
            cachedIntent.intent = serviceBackgroundStartIntent;
            cachedIntent.referrer = param;
            if (isTsfLaunch) {
                cachedIntent.mode = "in_tsf";
            } else if (isOneTaskParams) {
                cachedIntent.mode = "in_one_task";
            }
            GameLauncherUtil.cacheIntent(param, cachedIntent);
        } else {
            DeepLinkBase.startIntent(context, serviceBackgroundStartIntent);
        }
        return 0;
    }
}
