package app.core;

import android.content.Context;

/**
 * Stat events of the in-game SDK. newEvent makes an event tagged with the running game; on send
 * it goes to the listener set here (GameStatisticsManager forwards it to the statistics provider).
 */
public class StatManager {
    private static final StatManager INSTANCE = new StatManager();

    private Context context;
    private volatile boolean debugEnabled;
    private volatile int sdkAppId;
    private volatile int versionCode;
    private volatile String appId = "";
    private volatile StatReportListener listener;

    public static StatManager getInstance() {
        return INSTANCE;
    }

    /** Called at launch: the app context, debug logging, the SDK's app id and the host version. */
    public void init(Context context, boolean debug, int sdkAppId, int versionCode) {
        this.context = context == null ? null : context.getApplicationContext();
        this.debugEnabled = debug;
        this.sdkAppId = sdkAppId;
        this.versionCode = versionCode;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    /** The id of the game now running; every new event carries it. */
    public void setAppId(String appId) {
        this.appId = appId == null ? "" : appId;
    }

    public void setListener(StatReportListener listener) {
        this.listener = listener;
    }

    public StatReportListener getListener() {
        return listener;
    }

    public StatEvent newEvent(Context context, String category, String name) {
        Context ctx = context != null ? context : this.context;
        StatEvent event = new StatEvent(ctx, category, name, 0, debugEnabled);
        if (!appId.isEmpty()) {
            event.addParam("app_id", appId);
        }
        if (sdkAppId != 0) {
            event.addParam("sdk_app_id", String.valueOf(sdkAppId));
            event.addParam("host_version", String.valueOf(versionCode));
        }
        return event;
    }
}
