/*
 * Sends app statistics events through a provider looked up by name from ProviderManager. The
 * events cover startup, an accept click, download start and cancel, and processes that are not
 * responding. A lazily built singleton holds the statistics provider and an info provider for app
 * type and package. Each method does nothing when the statistics provider is missing. Every event
 * carries an event id, a log tag and a map of string parameters.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import org.brivirel.runtime.ProviderManager;

import com.nearme.common.util.AppContextHolder;
import com.nearme.network.util.Singleton;

public class StatisticsReporter {

    /**
     * Builds the reporter on the first getInstance call. The type parameter is Void, so
     * getInstance passes null.
     */
    private static Singleton<StatisticsReporter, Void> FACTORY = new Singleton<StatisticsReporter, Void>() {
        @Override
        protected StatisticsReporter create(Void arg) {
            return new StatisticsReporter();
        }
    };

    private StatisticsProvider statistics;
    private StatisticInfo infoProvider;

    public static StatisticsReporter getInstance() {
        return FACTORY.getInstance(null);
    }

    private StatisticsReporter() {
        // Both providers are fetched once here, so a provider registered later is never seen by
        // the singleton.
        statistics = (StatisticsProvider) ProviderManager.getDefault().getProvider("statistics");
        infoProvider =  (StatisticInfo) ProviderManager.getDefault().getProvider("StatisticInfoProvider");
    }

    public void reportStartup() {
        if (statistics == null) {
            return;
        }
        String eventId = "20_2001";
        String logTag = "20_2001_001";
        Map<String, String> params = new HashMap<>();
        // app_type goes into the parameters, while app_package becomes the package argument of the
        // report rather than a parameter.
        String appType = infoProvider.getString("app_type", "");
        params.put("app_type", appType);
        String appPackage = infoProvider.getString("app_package", "");
        statistics.report(appPackage, eventId, logTag, -1, params);
    }

    public void reportAcceptClick(String appPackage, String appType, Map<String, String> params) {
        if (statistics == null) {
            return;
        }
        String eventId = "20_2001";
        String logTag = "20_2001_004";
        // A caller's map is filled in place, so these three keys overwrite any entries of its own
        // with the same names.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("app_type", appType);
        params.put("app_package", appPackage);
        params.put("button_content", "accept");
        statistics.report(appPackage, eventId, logTag, -1, params);
    }

    public void reportStartDownload(String appPackage, String scene, String appVersion) {
        if (statistics == null) {
            return;
        }
        // Start and cancel share the event id and log tag and differ only in the stage parameter.
        String eventId = "20_1004";
        String logTag = "20_1004_001";
        Map<String, String> params = new HashMap<>();
        params.put("scenes", scene);
        params.put("update_app_ver", appVersion);
        // Concatenating with an empty string turns the system id into text, since the map holds
        // only strings.
        params.put("system_id", "" + AppContextHolder.getSystemId(AppContextHolder.getAppContext()));
        params.put("download_pattern", "1");
        params.put("stage", "start");
        statistics.report(appPackage, eventId, logTag, -1, params);
    }

    public void reportCancelDownload(String appPackage, String scene, String appVersion) {
        if (statistics == null) {
            return;
        }
        String eventId = "20_1004";
        String logTag = "20_1004_001";
        Map<String, String> params = new HashMap<>();
        params.put("scenes", scene);
        params.put("update_app_ver", appVersion);
        params.put("system_id", "" + AppContextHolder.getSystemId(AppContextHolder.getAppContext()));
        params.put("download_pattern", "1");
        params.put("stage", "cancel");
        statistics.report(appPackage, eventId, logTag, -1, params);
    }

    /**
     * Reports each process of this app that the system marks as not responding (20_2001_009).
     */
    public static void checkAnr() {
        android.content.Context context = com.nearme.common.util.AppContextHolder.getAppContext();
        StatisticsReporter reporter = getInstance();
        // getInstance runs before the null checks, so this static method builds the singleton even
        // when the context is null.
        if (context == null || reporter.statistics == null) {
            return;
        }
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        // getProcessesInErrorState returns null when no process is in an error state, so null ends
        // the check.
        java.util.List<android.app.ActivityManager.ProcessErrorStateInfo> errors = am == null ? null : am.getProcessesInErrorState();
        if (errors == null) {
            return;
        }
        for (android.app.ActivityManager.ProcessErrorStateInfo info : errors) {
            // Only not-responding entries count. The prefix match also includes this app's other
            // processes, named like the package followed by a colon and a suffix.
            if (info.condition == android.app.ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                    && info.processName != null && info.processName.startsWith(context.getPackageName())) {
                Map<String, String> params = new HashMap<>();
                params.put("process", info.processName);
                params.put("msg", info.shortMsg == null ? "" : info.shortMsg);
                reporter.statistics.report(context.getPackageName(), "20_2001", "20_2001_009", -1, params);
            }
        }
    }
}
