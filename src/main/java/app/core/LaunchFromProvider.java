package app.core;

import android.content.Intent;
import android.util.ArrayMap;

import java.util.Map;

/**
 * Where a game launch came from, kept per game package. Registered with the ProviderManager under
 * "LaunchFromProvider"; the implementation is LaunchFromManager. Some callers name an operation
 * differently; those names are defaults that forward to it.
 */
public interface LaunchFromProvider {

    /**
     * The launch-source map carried in the intent's EXTRA_FROM JSON, empty when absent.
     */
    Map<String, String> getExtraFromMap(Intent intent);

    default Map<String, String> getStatistics(Intent intent) {
        return getExtraFromMap(intent);
    }

    void setLaunchFromMap(String pkg, ArrayMap<String, String> launchFromMap);

    /**
     * Builds the launch-source map of pkg from the caller's extend JSON, the calling package and
     * the URI parameters, stores it and returns it as JSON.
     */
    String createLaunchFrom(String pkg, Intent intent, String intentExtend, String uriParams,
                            String callingPkg, String callingSignature);

    default String getLaunchFrom(String pkg, Intent intent, String intentExtend, String uriParams,
                                 String callingPkg, String callingSignature) {
        return createLaunchFrom(pkg, intent, intentExtend, uriParams, callingPkg, callingSignature);
    }

    default String buildLaunchFrom(String pkg, Intent intent, String intentExtend, String uriParams,
                                   String callingPkg, String callingSignature) {
        return createLaunchFrom(pkg, intent, intentExtend, uriParams, callingPkg, callingSignature);
    }

    /**
     * Replaces the stored map of pkg with the one in json (the EXTRA_LAUNCH_FROM value).
     */
    void setLaunchFromJson(String pkg, String json);

    default void setLaunchFrom(String pkg, String json) {
        setLaunchFromJson(pkg, json);
    }

    default void recordLaunchFrom(String pkg, String json) {
        setLaunchFromJson(pkg, json);
    }

    /**
     * Marks the intent as launched from the home screen launcher.
     */
    void putLauncherFrom(String pkg, Intent intent);

    default void putLaunchFrom(String pkg, Intent intent) {
        putLauncherFrom(pkg, intent);
    }

    /**
     * The stored map of pkg itself, created empty when absent.
     */
    ArrayMap<String, String> getLaunchFromMap(String pkg);

    default Map<String, String> getLaunchParams(String pkg) {
        return getLaunchFromMap(pkg);
    }

    /**
     * A copy of the stored map of pkg with its keys as stat keys ("E_source_" prefix).
     */
    ArrayMap<String, String> getStatMap(String pkg);

    default Map<String, String> getLaunchFrom(String pkg) {
        return getStatMap(pkg);
    }
}
