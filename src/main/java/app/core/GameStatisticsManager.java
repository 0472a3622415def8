/*
 * Singleton that turns game lifecycle callbacks into statistics events and sends them to a
 * "statistics" provider from ProviderManager. The launch chain runs onLaunch or onGameStart, then
 * onHapLaunch (1012), onRunStart (1013), onProgress (1014), onLoadingEnd (1015) and onQuit (1018).
 * A second chain runs onGameVisible (1016), onAssetsBegin (1017) and onAssetsEnd (1019). In both
 * chains each step stores a timestamp in a shared field that the next step uses as its start, so
 * call order decides the reported durations. Other methods report session, background and
 * load-failure spans, ANR and V8 errors and scenes, and send method statistics to the host bridge.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.instant.quickgame.AbsGameActivity;
import com.nearme.instant.quickgame.h5.GameInstallInfo;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.brivirel.runtime.ProviderManager;
import org.json.JSONException;
import org.json.JSONObject;

public class GameStatisticsManager {
    /**
     * Start point for the 1013 and 1018 durations; set by onLaunch, onGameStart and onRunStart.
     */
    long launchTime = 0L;
    long runStart = 0L;
    long visibleStart = 0L;
    long visibleEnd = 0L;
    long exitTime = 0L;
    /**
     * How far the launch chain got before quit: -1 after reset, 1 after onHapLaunch, 2 after an
     * unthrottled onRunStart, 3 after onProgress.
     */
    int exitStep = -1;
    int adExposed = 0;
    /**
     * Sent as the string is_first_launch; "0" only when onLaunch finds the package in recentPkgs,
     * or after onGameStart.
     */
    String firstLaunch = "1";
    /**
     * loadingStart, loadingEnd and assetsEnd are set by onGameVisible, onAssetsBegin and
     * onAssetsEnd in turn.
     */
    long loadingStart = 0L;
    long loadingEnd = 0L;
    long assetsEnd = 0L;
    /**
     * Time of the last reported event for each throttled method; calls within 5000 ms of it report
     * nothing. reset() sets these to 0, so the first call after a reset always reports.
     */
    long runThrottle = 0L;
    long progressThrottle = 0L;
    long visibleThrottle = 0L;
    /**
     * True from onHapLaunch until the next unthrottled onRunStart; while false, onRunStart starts
     * a launch itself.
     */
    boolean running = false;

    /**
     * May be null when the object is built; refreshProviders looks it up again.
     */
    private ValueAccessor sessionProvider = (ValueAccessor) ProviderManager.getDefault().getProvider("SessionProvider");

    private HashMap<String, String> sharedInfo = new HashMap();

    /**
     * Built lazily with capacity argument 2; membership decides firstLaunch.
     */
    BoundedQueue<String> recentPkgs;

    /**
     * Dedup keys for reportV8Exception, kept for the singleton's lifetime because reset() does not
     * clear them.
     */
    private HashSet<String> reportedStacks = new HashSet();

    private boolean sceneZeroReported = false;

    /**
     * While null, report() drops every event.
     */
    private StatisticsProvider statsProvider = (StatisticsProvider) ProviderManager.getDefault().getProvider("statistics");

    /**
     * Set by onEnterBackground and read by onBackground.
     */
    private long backgroundStart;
    /**
     * End of the last reportSessionSpan; start of the reportLoadFailure span.
     */
    private long sessionStart;

    /**
     * The JVM builds the instance once, when getInstance first touches this holder class.
     */
    private static class SingletonHolder {
        static final GameStatisticsManager instance = new GameStatisticsManager();
    }

    private GameStatisticsManager() {
        // Forwards StatManager events under the package stored as "pkg" in sharedInfo, or "" if
        // there is none, always with duration 0; the times argument is ignored.
        StatManager.getInstance().setListener(new StatReportListener() {
            @Override
            public void report(Context context, String event, String subEvent, Map<String, String> props, int times) {
                String pkg = GameStatisticsManager.this.getSharedInfo("pkg");
                GameStatisticsManager.this.report(pkg == null ? "" : pkg, event, subEvent, 0L, props);
            }
        });
    }

    /**
     * Called from onQuit, so after a quit the next onLaunch of the same package counts as a first
     * launch again.
     */
    private void removeRecent(String pkg) {
        if (isRecent(pkg)) {
            this.recentPkgs.remove(pkg);
        }
    }

    /**
     * Single exit point for events; a null properties map is replaced by an empty one before the
     * provider sees it.
     */
    private void report(String pkg, String eventId, String subEventId, long duration, Map<String, String> properties) {
        if (this.statsProvider == null) return;

        Map props = properties == null ? new HashMap() : properties;
        this.statsProvider.report(pkg, eventId, subEventId, duration, props);
    }

    /**
     * Only onHapLaunch, onRunStart and onProgress call this, so events sent before any of them can
     * be dropped if the provider was missing at construction.
     */
    private void refreshProviders() {
        if (this.statsProvider == null) {
            this.statsProvider = (StatisticsProvider) ProviderManager.getDefault().getProvider("statistics");
        }
        if (this.sessionProvider == null)
            this.sessionProvider = (ValueAccessor) ProviderManager.getDefault().getProvider("SessionProvider");
    }

    public static GameStatisticsManager getInstance() {
        return GameStatisticsManager.SingletonHolder.instance;
    }

    public void setAdExposed(int adExposed) {
        this.adExposed = adExposed;
    }

    public void setLaunchTime(long launchTime) {
        this.launchTime = launchTime;
    }

    public void addRecent(String pkg) {
        if (this.recentPkgs == null) this.recentPkgs = new BoundedQueue(2);
        this.recentPkgs.offer(pkg);
    }

    /**
     * An empty or null package is never recent, so it always gets firstLaunch "1".
     */
    private boolean isRecent(String pkg) {
        if (TextUtils.isEmpty(pkg)) return false;
        if (this.recentPkgs == null) this.recentPkgs = new BoundedQueue(2);
        return this.recentPkgs.contains(pkg);
    }

    /**
     * reset() runs first so timestamps and throttles from a previous game don't leak in. Example:
     * launching "a", then launching "a" again without onQuit, gives firstLaunch "0".
     */
    public void onLaunch(String pkg, long launchTime) {
        reset();

        setLaunchTime(launchTime);

        if (isRecent(pkg)) {
            this.firstLaunch = "0";
        } else {
            addRecent(pkg);
            this.firstLaunch = "1";
        }

        onHapLaunch(pkg);
    }

    /**
     * Clears only per-launch timing state; sharedInfo, recentPkgs, reportedStacks,
     * sceneZeroReported, backgroundStart and sessionStart survive.
     */
    public void reset() {
        this.launchTime = 0L;
        this.runStart = 0L;
        this.visibleStart = 0L;
        this.visibleEnd = 0L;
        this.exitTime = 0L;
        this.exitStep = -1;
        this.adExposed = 0;
        this.firstLaunch = "1";
        this.loadingStart = 0L;
        this.loadingEnd = 0L;
        this.assetsEnd = 0L;
        this.runThrottle = 0L;
        this.progressThrottle = 0L;
        this.visibleThrottle = 0L;
        this.running = false;
    }

    public String getSharedInfo(String key) {
        return this.sharedInfo.get(key);
    }

    /**
     * Does nothing when no global bridge is set; sends a fixed category with vid 0.
     */
    public void reportMethodStatistic(AppManifest manifest, AbsGameActivity gameActivity) {

        HostBridge hostBridge = InstantSdkManager.getGlobalBridge();
        
        if (null != hostBridge) {
            HostBridge.GameInfo gameInfo = new HostBridge.GameInfo();
            gameInfo.setPkgName(manifest.getPackageName());
            gameInfo.setGameName(manifest.getAppName());
            gameInfo.setAppVersion(manifest.getVersionName());
            gameInfo.setVid(0L);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("e2h_method_statistic_params_key_category", "0000_0000_0001");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            hostBridge.sendHostEvent(gameActivity, "e2h_method_statistic", jsonObject.toString(), gameInfo);
        }
    }

    /**
     * Same event as reportMethodStatistic, but fills GameInfo from the install info: game key,
     * icon URL and version code, with an empty app version.
     */
    public void reportH5Statistic(GameInstallInfo gameInstallInfo, AbsGameActivity gameActivity) {

        HostBridge hostBridge = InstantSdkManager.getGlobalBridge();

        if (null != hostBridge) {
            HostBridge.GameInfo gameInfo = new HostBridge.GameInfo();
            gameInfo.setPkgName(gameInstallInfo.getGameKey());
            gameInfo.setGameName(gameInstallInfo.getIconUrl());
            gameInfo.setAppVersion("");
            gameInfo.setVid(gameInstallInfo.getVersionCode());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("e2h_method_statistic_params_key_category", "0000_0000_0001");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            hostBridge.sendHostEvent(gameActivity, "e2h_method_statistic", jsonObject.toString(), gameInfo);
        }
    }

    /**
     * A null value removes the key; a null key is ignored.
     */
    public void putSharedInfo(String key, String val) {
        QGLog.debug("GameStatisticsManager", "putSharedInfo; key=" + key + ", val=" + val);
        if ((key != null) && (val != null)) {
            this.sharedInfo.put(key, val);
        } else if (key != null) {
            this.sharedInfo.remove(key);
        }
    }

    /**
     * Measures from loadingEnd, so onAssetsBegin must run before this for a meaningful duration.
     */
    public void onAssetsEnd(String pkg) {
        this.assetsEnd = System.currentTimeMillis();

        Map data = new ConcurrentHashMap();
        data.put("is_first_launch", this.firstLaunch);
        data.put("E_startTime",String.valueOf(this.loadingEnd));
        data.put("E_endTime",String.valueOf(this.assetsEnd));
        data.put("E_duration",String.valueOf(this.assetsEnd - this.loadingEnd));

        GameRuntimeLogger.debug("GameStatisticsManager", "cp load assets begin ，pkg =" + pkg + " start time = " + this.loadingEnd
                + " end time = " + this.assetsEnd + " time cost = " + (this.assetsEnd - this.loadingEnd)
                + " is first launch = " + this.firstLaunch);

        report(pkg, "20_1000", "1019", this.assetsEnd - this.loadingEnd, data);
    }

    /**
     * Only stamps the start of the loading chain; the event carries no duration.
     */
    public void onGameVisible(String pkg) {
        this.loadingStart = System.currentTimeMillis();

        Map data = new ConcurrentHashMap();
        data.put("is_first_launch", this.firstLaunch);

        GameRuntimeLogger.debug("GameStatisticsManager", "game visible，pkg = " + pkg + " is first launch = " + this.firstLaunch);

        report(pkg, "20_1000", "1016", 0L, data);
    }

    public void onAssetsBegin(String pkg) {
        this.loadingEnd = System.currentTimeMillis();

        Map data = new ConcurrentHashMap();
        data.put("is_first_launch", this.firstLaunch);
        data.put("E_startTime",String.valueOf(this.loadingStart));
        data.put("E_endTime",String.valueOf(this.loadingEnd));
        data.put("E_duration",String.valueOf(this.loadingEnd - this.loadingStart));

        GameRuntimeLogger.debug("GameStatisticsManager", "cp load assets begin ，pkg =" + pkg + " start time = " + this.loadingStart
                + " end time = " + this.loadingEnd + " time cost = " + (this.loadingEnd - this.loadingStart)
                + " is first launch = " + this.firstLaunch);

        report(pkg, "20_1000", "1017", this.loadingEnd - this.loadingStart, data);
    }

    /**
     * Shares event 2011/104 with V8 errors and is told apart by the "type" property; the duration
     * is fixed at 4000.
     */
    public void reportAnr(Context context, String pkg) {
        Map eventProperties = new HashMap();
        eventProperties.put("type", "check_anr");
        eventProperties.put("crashDesc", "recordGameANR");

        String stackTrace = MethodStatsHelper.getInstance().toJson();
        eventProperties.put("stackTrace", stackTrace);

        GameRuntimeLogger.debug("recordGameANR", "stackTrace=" + stackTrace);

        report(pkg, "2011", "104", 4000L, eventProperties);
    }

    /**
     * Example: backgroundStart 1000 and now 4000 give dt 3000. When dt is 0 or negative nothing is
     * reported.
     */
    public void onBackground(String pkg) {
        long now = System.currentTimeMillis();
        long dt = now - this.backgroundStart;
        if (dt <= 0) {
            GameRuntimeLogger.info("GameStatisticsManager", "recordGameBackground cost < 0, return");
            return;
        }

        HashMap data = new HashMap();
        putTimes(data, this.backgroundStart, now, dt);
        report(pkg, "20_1000", "20_1000_004", dt, data);
    }

    /**
     * visibleStart is updated before the throttle check, so onLoadingEnd measures from the latest
     * call even when this one reports nothing.
     */
    public void onProgress(String pkg) {
        this.exitStep = 3;
        long time = System.currentTimeMillis();
        this.visibleStart = time;
        if (time - this.progressThrottle < 5000L) return;
        this.progressThrottle = time;
        refreshProviders();
        Map map = new ConcurrentHashMap();
        // Read without clearing; only onHapLaunch consumes E_scene_sub.
        String eSceneSub = getSharedInfo("E_scene_sub");
        if (!TextUtils.isEmpty(eSceneSub)) {
            map.put("E_scene_sub", eSceneSub);
            if ("1".equals(eSceneSub)) {
                String naviVid = getSharedInfo("navi_vid");
                if (!TextUtils.isEmpty(naviVid)) map.put("navi_vid", naviVid);
            }
        }
        map.put("E_startTime",String.valueOf(this.runStart));
        map.put("E_endTime",String.valueOf(this.visibleStart));
        map.put("E_duration",String.valueOf(this.visibleStart - this.runStart));
        map.put("is_first_launch", this.firstLaunch);

        GameRuntimeLogger.debug("GameStatisticsManager", "cp progress start，pkg =" + pkg + " start time = " + this.runStart + " end time = "
                + this.visibleStart + " time cost = " + (this.visibleStart - this.runStart) + " is first launch = " + this.firstLaunch);

        report(pkg, "20_1000", "1014", this.visibleStart - this.runStart, map);
    }

    public void onEnterBackground(String pkg) {
        this.backgroundStart = System.currentTimeMillis();
    }

    /**
     * Reports only when link is true; the throwable is not sent.
     */
    public void reportLoadFailure(String pkg, boolean link, Throwable throwable) {
        long now = System.currentTimeMillis();
        // dt is clamped for the event duration, and putTimes clamps the property separately.
        long dt = Math.max(0L, now - this.sessionStart);
        HashMap data = new HashMap();
        putTimes(data, this.sessionStart, now, now - this.sessionStart);
        if (link) report(pkg, "20_1000", "20_1000_003", dt, data);
    }

    /**
     * Reports with a fixed duration of 100 and sets running so that the next onRunStart doesn't
     * launch again.
     */
    public void onHapLaunch(String pkg) {
        this.exitStep = 1;
        refreshProviders();
        Map map = new ConcurrentHashMap();
        String eSceneSub = getSharedInfo("E_scene_sub");
        if (!TextUtils.isEmpty(eSceneSub)) {
            map.put("E_scene_sub", eSceneSub);
            // Clearing ties the scene to this one launch; later onRunStart or onProgress calls see
            // it only if it is put again.
            putSharedInfo("E_scene_sub", null);
            if ("1".equals(eSceneSub)) {
                String naviVid = getSharedInfo("navi_vid");
                if (!TextUtils.isEmpty(naviVid)) map.put("navi_vid", naviVid);
            }

        }
        map.put("is_first_launch", this.firstLaunch);

        GameRuntimeLogger.debug("GameStatisticsManager", "hap launch，pkg =" + pkg + " cur time = " + this.launchTime + " is first launch = " + this.firstLaunch);

        report(pkg, "20_1000", "1012", 100L, map);
        this.running = true;
    }

    /**
     * Values are strings; a negative span is clamped, e.g. start 5000 and end 4000 give duration
     * "0".
     */
    private void putTimes(Map<String, String> target, long start, long end, long dt) {
        target.put("start_time", start + "");
        target.put("end_time", end + "");
        target.put("duration", Math.max(0L, dt) + "");
    }

    /**
     * The end time becomes sessionStart, the start of any later reportLoadFailure span.
     */
    public void reportSessionSpan(String pkg, long start, long end) {
        HashMap map = new HashMap();
        long dt = end - start;
        putTimes(map, start, end, dt);
        this.sessionStart = end;
        report(pkg, "20_1000", "20_1000_002", dt, map);
    }

    /**
     * Runs the whole launch chain at once, so the 1013, 1014 and 1015 durations are near zero
     * unless throttled. For link games onHapLaunch is skipped here, but onRunStart still calls it
     * when running is false.
     */
    public void onGameStart(boolean isLinkGame, String pkg, int code) {
        getInstance().setLaunchTime(System.currentTimeMillis());

        this.firstLaunch = "0";

        if (!isLinkGame) getInstance().onHapLaunch(pkg);

        getInstance().onRunStart(pkg);
        getInstance().onProgress(pkg);
        getInstance().onLoadingEnd(pkg, code);
    }

    /**
     * The event duration is passed unclamped, while the duration property is clamped to zero.
     */
    public void reportLaunchSpan(String pkg, long start, long end) {
        HashMap map = new HashMap();
        long dt = end - start;
        putTimes(map, start, end, end - start);
        report(pkg, "20_1000", "20_1000_001", dt, map);
    }

    /**
     * Without a prior onHapLaunch this stamps a new launchTime and reports 1012 first, so 1013
     * measures close to zero.
     */
    public void onRunStart(String pkg) {
        if (!this.running) {
            this.launchTime = System.currentTimeMillis();
            onHapLaunch(pkg);
        }

        long time = System.currentTimeMillis();
        this.runStart = time;
        // When throttled, exitStep stays as it was and running is not reset.
        if (time - this.runThrottle < 5000L) return;
        this.runThrottle = time;

        this.exitStep = 2;
        refreshProviders();
        Map map = new ConcurrentHashMap();
        String eSceneSub = getSharedInfo("E_scene_sub");
        if (!TextUtils.isEmpty(eSceneSub)) {
            map.put("E_scene_sub", eSceneSub);
            if ("1".equals(eSceneSub)) {
                String naviVid = getSharedInfo("navi_vid");
                if (!TextUtils.isEmpty(naviVid)) map.put("navi_vid", naviVid);
            }
        }
        map.put("is_first_launch", this.firstLaunch);
        map.put("E_startTime",String.valueOf(this.launchTime));
        map.put("E_endTime",String.valueOf(this.runStart));
        map.put("E_duration",String.valueOf(this.runStart - this.launchTime));

        GameRuntimeLogger.debug("GameStatisticsManager", "game run start，pkg =" + pkg + " start time = " + this.launchTime
                + " end time = " + this.runStart + " time cost = " + (this.runStart - this.launchTime) + " is first launch = " + this.firstLaunch);

        report(pkg, "20_1000", "1013", this.runStart - this.launchTime, map);

        this.running = false;
    }

    /**
     * The caller's code is sent as loading_end_reason; the span starts at the visibleStart stamped
     * by onProgress.
     */
    public void onLoadingEnd(String pkg, int code) {
        long time = System.currentTimeMillis();
        this.visibleEnd = time;
        if (time - this.visibleThrottle < 5000L) return;
        this.visibleThrottle = time;
        Map map = new ConcurrentHashMap();
        map.put("is_first_launch", this.firstLaunch);
        map.put("E_startTime",String.valueOf(this.visibleStart));
        map.put("E_endTime",String.valueOf(this.visibleEnd));
        map.put("E_duration",String.valueOf(this.visibleEnd - this.visibleStart));
        map.put("loading_end_reason", code + "");

        GameRuntimeLogger.debug("GameStatisticsManager", "game visible，pkg =" + pkg + " start time = " + this.visibleStart + " end time = " + this.visibleEnd + " time cost = " + (this.visibleEnd - this.visibleStart) + " is first launch = " + this.firstLaunch + " loading end reason =" + code);

        report(pkg, "20_1000", "1015", this.visibleEnd - this.visibleStart, map);
    }

    /**
     * Reports the whole span from launchTime, together with exitStep and the ad flag, then drops
     * the package from recentPkgs.
     */
    public void onQuit(String pkg) {
        this.exitTime = System.currentTimeMillis();
        Map data = new ConcurrentHashMap();
        data.put("exit_step", String.valueOf(this.exitStep));
        data.put("is_ad_expose", String.valueOf(this.adExposed));
        data.put("E_startTime",String.valueOf(this.launchTime));
        data.put("E_endTime",String.valueOf(this.exitTime));
        data.put("E_duration",String.valueOf(this.exitTime - this.launchTime));
        data.put("is_first_launch", this.firstLaunch);
        
        removeRecent(pkg);

        GameRuntimeLogger.debug("GameStatisticsManager", "user quit ，pkg =" + pkg + " exit step = " + this.exitStep
                + " start time = " + this.launchTime + " end time = " + this.exitTime
                + " time cost = " + (this.exitTime - this.launchTime) + " is first launch = " + this.firstLaunch);

        report(pkg, "20_1000", "1018", this.exitTime - this.launchTime, data);
    }

    /**
     * Reports each distinct error once per process lifetime. Example: a stack "TypeError: x\n at
     * f" gives the key "TypeError: x". A null stack, or one that starts with a newline, falls back
     * to desc.
     */
    public void reportV8Exception(AbsGameActivity host, String pkg, String exceptionType, String desc, String fullStacktrace) {
        String stackKey;

        // the first line of the stack identifies the error; fall back to the description
        int newlinePos = fullStacktrace == null ? -1 : fullStacktrace.indexOf('\n');
        if (newlinePos > 0) {
            String stackTopLine = fullStacktrace.substring(0, newlinePos);
            stackKey = stackTopLine;
        } else {
            stackKey = desc;
        }

        if (this.reportedStacks.contains(stackKey)) {
            GameRuntimeLogger.info("GameStatisticsManager", "recordV8Exception already report:" + stackKey);
            return;
        }

        this.reportedStacks.add(stackKey);

        Map map = new HashMap();
        map.put("type", "v8_error");
        map.put("crashDesc", desc);
        // String concatenation turns a null stack into the text "null".
        map.put("stackTrace", exceptionType + "\n" + fullStacktrace);

        report(pkg, "2011", "104", 0L, map);
    }

    /**
     * Removes vid from the map the provider returns for the package; any exception is logged and
     * swallowed.
     */
    public void removeLaunchFromKey(String pkgName, String vid) {
        try {
            LaunchFromProvider launchFromProvider = (LaunchFromProvider) ProviderManager.getDefault().getProvider("LaunchFromProvider");
            if (launchFromProvider != null) {
                Map launchFrom = launchFromProvider.getLaunchFromMap(pkgName);
                if ((launchFrom != null) && (launchFrom.containsKey(vid))) {
                    launchFrom.remove(vid);
                }
            }
        } catch (Exception e) {
            QGLog.error("GameStatisticsManager", " remove key e = " + e.toString());
        }
    }

    /**
     * Scene "0" is reported at most once for the singleton's lifetime; other scenes are reported
     * on every call.
     */
    public void reportScene(String pkg, String scene) {
        if ("0".equals(scene)) {
            if (this.sceneZeroReported) {
                GameRuntimeLogger.info("GameStatisticsManager", "CP场景埋点 scene=0 已上报过");
                return;
            }
            this.sceneZeroReported = true;
        }
        Map data = new HashMap();
        data.put("game_scene", scene);
        GameRuntimeLogger.info("GameStatisticsManager", "CP场景埋点，scene=" + scene);
        report(pkg, "2030", "1121", 0L, data);
    }
}
