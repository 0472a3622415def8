package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The ids this device is known by: a local id made once and kept in the app's preferences, and
 * the system's Android id. The device id is the Android id, or the local id where there is none.
 */
public final class DeviceIdStore {

    public static final DeviceIdStore instance = new DeviceIdStore();

    private static final String PREFS = "device_id_store";
    private static final String KEY_LOCAL_ID = "localId";

    private String localId;

    private DeviceIdStore() {
    }

    private synchronized String localId(Context context) {
        if (localId == null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String id = prefs.getString(KEY_LOCAL_ID, null);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_LOCAL_ID, id).apply();
            }
            localId = id;
        }
        return localId;
    }

    public String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(androidId) ? localId(context) : androidId;
    }

    public String getClientId(Context context) {
        return getDeviceId(context);
    }

    /** The ids by name: "localId" and "deviceId". */
    public Map<String, String> getDeviceIds(Context context) {
        Map<String, String> ids = new HashMap<>();
        ids.put(KEY_LOCAL_ID, localId(context));
        ids.put("deviceId", getDeviceId(context));
        return ids;
    }
}
