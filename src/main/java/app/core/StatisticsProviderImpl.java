/*
 * Reports statistics events with enriched parameters. report looks up three providers by name on
 * first use, then queues a ReportTransaction on the IO runner. The transaction flags certain
 * mini-game events, fills the parameter map from the session, app, launch and common sources, and
 * hands it to StatisticsReporter. The report is sent even when enrichment fails, because the send
 * sits in a finally block.
 */
package app.core;

import android.text.TextUtils;

import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.NetworkUtil;
import com.nearme.common.util.TimeFormatUtil;
import com.nearme.instant.base.statis.StatisticsReporter;
import com.nearme.transaction.BaseTransaction;

import java.util.HashMap;
import java.util.Map;

import org.brivirel.runtime.ProviderManager;

public class StatisticsProviderImpl implements StatisticsProvider {

    private StatisticInfo statisticsProvider;
    private ValueAccessor sessionProvider;
    private LaunchFromProvider launchFromProvider;
    private String pageName = null;

    @Override
    public void report(String hapApp, String plc, String event, long eventTime, Map<String, String> eventparam) {
        initProviders();
        TransactionHelper.runOnIo(new ReportTransaction(hapApp, plc, event, eventTime, eventparam));
    }

    /**
     * Looks each provider up lazily and caches it; a lookup that yields null is tried again on the
     * next report.
     */
    private void initProviders() {
        if (statisticsProvider == null) {
            statisticsProvider = (StatisticInfo) ProviderManager.getDefault().getProvider("StatisticInfoProvider");
        }
        if(sessionProvider == null) {
            sessionProvider = (ValueAccessor) ProviderManager.getDefault().getProvider("SessionProvider");
        }
        if(launchFromProvider == null) {
            launchFromProvider = (LaunchFromProvider) ProviderManager.getDefault().getProvider("LaunchFromProvider");
        }
    }

    private class ReportTransaction extends BaseTransaction<Object> {

        private final String appPackage;
        private final String pageId;
        private final String eventId;
        private final long durationMs;
        private Map<String, String> params;
        /**
         * report's event argument becomes eventId, and eventTime is passed on as durationMs. A
         * non-null params map is kept by reference and filled in place, so the caller's map
         * changes on the IO thread.
         */
        public ReportTransaction(String appPackage, String pageId, String signature, long durationMs, Map<String, String> params) {
            this.appPackage = appPackage;
            this.pageId = pageId;
            this.eventId = signature;
            this.durationMs = durationMs;
            this.params = params == null ? new HashMap<String, String>() : params;
        }

        @Override
        protected Object onTask() {
            try {
                // Two event ids on page 20_1000 mark the package as a mini game; failures here are
                // caught so that enrichment still runs.
                boolean isMiniGame = ("20_1000".equals(pageId) && "20_1000_001".equals(eventId)) || ("20_1000".equals(pageId) && "20_1000_003".equals(eventId)) ? true : false;
                if (!TextUtils.isEmpty(appPackage) && isMiniGame) {
                    statisticsProvider.markMiniGame(appPackage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                params.put("session_id", sessionProvider.getValue());
                statisticsProvider.fillParams(appPackage , params);
                // Provider values fill app_type, app_package, app_id and app_ver only when the
                // caller did not set them, passing appPackage as the default for app_package and
                // an empty string for the others.
                if (!params.containsKey("app_type")) {
                    params.put("app_type", statisticsProvider.getValue(appPackage, "app_type", ""));
                }
                if (!params.containsKey("app_package")) {
                    // 增加app_package字段.
                    params.put("app_package", statisticsProvider.getValue(appPackage, "app_package", appPackage));
                }
                if (!params.containsKey("app_id")) {
                    params.put("app_id", statisticsProvider.getValue(appPackage, "app_id", ""));
                }
                if (!params.containsKey("app_ver")) {
                    params.put("app_ver", statisticsProvider.getValue(appPackage, "app_ver", ""));
                }
                // Runs after the defaults, so a caller's appId wins: {appId: "7"} first gets a
                // provider app_id, which is then replaced by "7", and appId is removed.
                if (params.containsKey("appId")) {
                    String id = params.remove("appId");
                    params.put("app_id", id);
                }
                LaunchExtras.getInstance().mergeCallingExtras(appPackage, params);
                // Launch-source entries are applied last in this block and overwrite any key they
                // share.
                Map<String, String> mapFrom = launchFromProvider.getLaunchFrom(appPackage);
                if(mapFrom != null && mapFrom.size() > 0) {
                    params.putAll(mapFrom);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // client_time and network_iD are added even after a failure above, overwriting
                // caller values with the same keys, and the event is sent either way; an exception
                // from addCommonParams is swallowed.
                try {
                    addCommonParams(params);
                } catch (Exception e) {
                }
                StatisticsReporter.reportEvent(pageId, eventId, durationMs, params);
            }
            return null;
        }
    }

    private void addCommonParams(Map<String, String> params) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("client_time", TimeFormatUtil.format(System.currentTimeMillis()));

        commonParams.put("network_iD", NetworkUtil.getNetworkState(AppContextHolder.getAppContext()).getName());
        params.putAll(commonParams);
    }


    @Override
    public String getPageName() {
        // Returns an empty string instead of null when no page name is held.
        if(pageName == null) {
            return "";
        }
        return pageName;
    }


}
