package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.heytap.quickgame.R;
import com.nearme.common.util.AppContextHolder;

/**
 * The server host and region the app talks to. A test host (and region) can be stored in the
 * "test_host_info" preferences; without one the app uses the production servers of the device's
 * region.
 */
public class TestHostInfo {
    private static final String PREFS = "test_host_info";

    private String host = "";
    private String region = "";
    private boolean quickGameLabelEnabled = true;

    /**
     * Reads the stored settings; until then there is no test host and the region is the device's.
     */
    public void init() {
        refresh();
    }

    /**
     * Reads the stored settings again, so a host changed meanwhile applies to the next request.
     */
    public void refresh() {
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String before = host;
        host = prefs.getString("host", "");
        // The game runtime took its hosts at start (GameAppInitializer); a host set since reaches it too.
        if (!TextUtils.isEmpty(host) && !host.equals(before)) {
            HostConfig.setHost(host);
            com.nearme.play.sdk.network.UrlConfig.setEngineHost(host);
            com.nearme.play.sdk.network.UrlConfig.setPlatformHost(host);
        }
        region = prefs.getString("region", "");
        quickGameLabelEnabled = prefs.getBoolean("quick_game_label", true);
    }

    public String getHost() {
        return host;
    }

    public boolean isTestHost() {
        return !TextUtils.isEmpty(host);
    }

    public boolean isTestEnv() {
        return isTestHost();
    }

    /**
     * Debug tools are offered only on a test host of a debuggable build.
     */
    public boolean isDebugMode() {
        return isTestHost() && AppContextHolder.isDebuggable();
    }

    /**
     * Upper-case country code, e.g. "IN": the stored one, else the device's.
     */
    public String getRegion() {
        return TextUtils.isEmpty(region) ? AppContextHolder.getRegion() : region;
    }

    public boolean isQuickGameLabelEnabled() {
        return quickGameLabelEnabled;
    }

    public int getMainLayoutId() {
        return R.layout.activity_main;
    }

    public void attachMainActivity(Activity activity) {
        attach(activity);
    }

    /**
     * Screens hand themselves over here; this build has no test tools to put on them.
     */
    public void attach(Activity activity) {
    }

    public void onTabSelected() {
    }

    /**
     * A list row hands its game over here, for test tools to mark; this build has none.
     */
    public void bind(View itemView, GameInfo gameInfo) {
    }

    public void handleViewAction(View view, Object reportable) {
    }
}
