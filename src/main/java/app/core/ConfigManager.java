/*
 * Lazily created singleton that reads settings through PrefsConfig and hands them out under its
 * own method names; each getter forwards to one PrefsConfig call. It also supplies a default cache
 * timeout and checks a device id against a comma-separated list.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

public class ConfigManager {
    private String tag = "ConfigManager";
    private static ConfigManager instance;

    private ConfigManager() {

    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public String getDeviceId(Context context) {
        return PrefsConfig.getAllowDeeplink(context);
    }


    public String getRegion(){
        return PrefsConfig.getDpRejectList();
    }

    public int getVersionCode() {
        return PrefsConfig.getPerformanceCollectorRate();
    }


    public String getTestDeviceList(Context context)
    {
        return PrefsConfig.getOfflinePkgs(context);
    }

    public String getCountry() {
        return PrefsConfig.getResourceFilter();
    }

    public long getCacheTimeout(Context context){
        long  validTime = PrefsConfig.getUpdateInterval(context);
        //未配置时默认360
        if(0 == validTime){
            // A stored value of 0 counts as unset, while any other value, negative ones included,
            // is returned unchanged.
            validTime = 3 * 60 * 2;
        }
        return validTime;
    }

    public boolean isInList(Context context, String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        String tempDeviceId = getTestDeviceList(context);
        if (TextUtils.isEmpty(tempDeviceId)) {
            return false;
        } else {
            // Entries are compared exactly and without trimming: for the list "a, b", device id
            // "b" does not match, because the entry is " b".
            String[] list = tempDeviceId.split(",");
            for (String id : list) {
                if (id.equals(deviceId)) {
                    return true;
                }
            }
        }
        return false;
    }

}
