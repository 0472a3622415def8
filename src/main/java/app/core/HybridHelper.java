package app.core;

import android.os.Build;

import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.DeviceUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls from a web page to the native side. An action goes to the page's HybridNativeBridge as a
 * message {type, target, json, url, id, name} (the fields the native api handlers read); a page
 * that is not trusted (not on the host white list) gets no answer. Device questions are answered
 * here directly.
 */
public final class HybridHelper {

    /** The newest hybrid page protocol version this container serves. */
    private static final int HYBRID_VERSION = 1;

    private HybridHelper() {
    }

    public static String callAction(HybridNativeBridge page, String type, Object target, Object json, Object url,
                                    Object id, Object name, boolean trusted) {
        if (!trusted || page == null) {
            return null;
        }
        JSONObject message = new JSONObject();
        try {
            message.put("type", type);
            putIfSet(message, "target", target);
            putIfSet(message, "json", json);
            putIfSet(message, "url", url);
            putIfSet(message, "id", id);
            putIfSet(message, "name", name);
        } catch (JSONException e) {
            return null;
        }
        return page.callNativeApi(message);
    }

    public static String callSimpleAction(HybridNativeBridge page, String type, boolean trusted) {
        return callAction(page, type, null, null, null, null, null, trusted);
    }

    /**
     * A message the page built itself, passed on as it is.
     */
    public static String callJsonAction(HybridNativeBridge page, JSONObject message, boolean trusted) {
        if (!trusted || page == null || message == null) {
            return null;
        }
        return page.callNativeApi(message);
    }

    public static String callDeviceAction(String type, boolean trusted) {
        if (!trusted) {
            return null;
        }
        switch (type) {
            case "get_open_id":
                return DeviceUtil.getOpenId();
            case "get_device_model":
                return DeviceUtil.getDeviceModel();
            case "get_imei":
                return DeviceUtil.getImei(AppContextHolder.getAppContext());
            case "get_phone_brand":
                return DeviceUtil.getBrand();
            case "get_package_name":
                return AppContextHolder.getAppContext().getPackageName();
            case "get_rom_version":
                return DeviceUtil.getRomVersion();
            case "get_rom_version_code":
                return String.valueOf(Build.VERSION.SDK_INT);
            default:
                return null;
        }
    }

    public static int getHybridVersion() {
        return HYBRID_VERSION;
    }

    private static void putIfSet(JSONObject message, String key, Object value) throws JSONException {
        if (value != null) {
            message.put(key, value);
        }
    }
}
