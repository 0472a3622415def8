/*
 * Holds launch-parameter helpers behind a single instance obtained from a Singleton factory
 * through getInstance. It builds a JSON object of a launch source's parameters and can merge
 * stored caller extras into a launch map.
 */
package app.core;

import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.brivirel.runtime.ProviderManager;
import org.json.JSONObject;

public class LaunchExtras {
    private static final String EXTRA_CALLING_PKG = "EXTRA_CALLING_PKG";

    private static com.nearme.network.util.Singleton<LaunchExtras, Void> factory = new com.nearme
            .network.util.Singleton<LaunchExtras, Void>() {
        @Override
        protected LaunchExtras create(Void param) {
            return new LaunchExtras();
        }
    };
    private final Map<String, String> extras = new HashMap<>();

    private LaunchExtras() {
    }

    public static LaunchExtras getInstance() {
        return factory.getInstance(null);
    }

    /**
     * Asks the provider registered as LaunchFromProvider for name's parameters; the cast throws if
     * that provider has another type. The result always holds fApp=name. Each other key with a
     * non-empty value is copied with a pre_ prefix, while null keys and keys that already start
     * with pre_ are dropped. Example: {src=home, pre_x=1, id=""} gives {fApp=name, pre_src=home}.
     */
    public JSONObject buildLaunchJson(String name) {
        Map<String, String> map = ((LaunchFromProvider) ProviderManager.getDefault().getProvider
                ("LaunchFromProvider")).getLaunchParams(name);
        Map argsMap = new ArrayMap();
        argsMap.put("fApp", name);
        if (map != null) {
            Set<String> strings = map.keySet();
            for (String key : strings) {
                if (key != null && !key.startsWith("pre_")) {
                    String value = map.get(key);
                    if (!TextUtils.isEmpty(value)) {
                        argsMap.put("pre_" + key, value);
                    }
                }
            }
        }
        return new JSONObject(argsMap);
    }

    /**
     * Does nothing for an empty callingPkg or a null launchMap. The stored extras are copied only
     * when their EXTRA_CALLING_PKG entry equals callingPkg, and stored values overwrite matching
     * keys in launchMap.
     */
    public void mergeCallingExtras(String callingPkg, Map<String, String> launchMap) {
        if (TextUtils.isEmpty(callingPkg) || launchMap == null || extras == null) {
            return;
        }

        synchronized (extras) {
            if (!extras.isEmpty()) {
                try {
                    String pkg = extras.get(EXTRA_CALLING_PKG);
                    if (!TextUtils.isEmpty(pkg) && pkg.equals(callingPkg)) {
                        launchMap.putAll(extras);
                        // Drops the marker key after the copy, so callers never see it in
                        // launchMap, even if it was there before.
                        launchMap.remove(EXTRA_CALLING_PKG);
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

}
