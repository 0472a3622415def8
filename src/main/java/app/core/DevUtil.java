/*
 * Adds a debugging overlay to the game screen for debuggable builds. showDevInfo is the entry
 * point and checks the gates. It then adds a collapsible panel of key=value lines and a bottom
 * label with the game URL and package. The panel's values are collected on a worker thread,
 * appended to the shared debugInfo list, and rendered on the UI thread by showDebugInfo. The class
 * also holds a package-to-app-id table and, in test environments, shortens the splash interval.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.quickgame.AbsGameActivity;
import com.nearme.instant.quickgame.GameActivity;
import com.nearme.instant.quickgame.R;
import com.nearme.play.sdk.splash.SplashLimiter;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;

/**
 * 开发/调试工具：在屏幕上输出一些调试信息
 */
public class DevUtil {

    /**
     * Shared by addInfo, addDebugView and showDebugInfo. Entries are appended in insertion order
     * and are rendered in that same order.
     */
    private static ArrayList<Pair<String, String>> debugInfo = new ArrayList<>();
    public static boolean debugEnabled = false;
    public static int debugPort;

    private static HashMap<String, String> appIds;

    static {
        // The table is built once, when the class loads. isTestEnvironment at that moment decides
        // which set of ids is stored.
        if (appIds == null) {
            appIds = new HashMap<>();
            if (isTestEnvironment()) {
                appIds.put("com.oppo.littleGameDemo", "12021295");
                appIds.put("com.ixtavio.quickgame.mobaddemo.kyx.nearme", "12021353");
            } else {
                appIds.put("com.oppo.littleGameDemo", "99921295");
                appIds.put("com.ixtavio.quickgame.mobaddemo.kyx.nearme", "99921353");
            }
        }
    }


    /**
     * 在游戏页面上，开发调试信息弹窗的内容
     */
    public static void addInfo(String key, String value) {
        // A pair shows in the panel only if it is added before showDebugInfo builds the text.
        debugInfo.add(new Pair<>(key, value));
    }

    private static void addDebugView(final AbsGameActivity activity, final FrameLayout root) {
        GameRuntimeLogger.debug("DevUtil", "addDevViewDebuggable old"
                + " pair=" + debugInfo);

        View debugView = LayoutInflater.from(activity).inflate(R.layout.qg_dev_debug_layout, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are given in dp and converted to pixels, so the offset keeps the same physical
        // size at any screen density.
        params.topMargin = GameInfoFactory.dpToPx(activity, 30f);
        params.leftMargin = GameInfoFactory.dpToPx(activity, 20f);
        params.gravity = Gravity.LEFT | Gravity.TOP;
        root.addView(debugView, params);

        View button = debugView.findViewById(R.id.but);
        final View container = debugView.findViewById(R.id.container);
        // The panel starts collapsed; each button click flips it between GONE and VISIBLE.
        container.setVisibility(View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (container.getVisibility() == View.VISIBLE) {
                    container.setVisibility(View.GONE);
                } else {
                    container.setVisibility(View.VISIBLE);
                }
            }
        });

        // Gathering the info, which includes scanning network interfaces, runs off the UI thread.
        // Views may only be touched on the UI thread, so the rendering is posted back with
        // runOnUiThread.
        GameInfoFactory.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                // 游戏
                debugInfo.add(new Pair<>("xgameVer", "1.3.20-oversea"));
                debugInfo.add(new Pair<>("name", activity.gameName));
                debugInfo.add(new Pair<>("pkg", activity.gameId));

                if (activity instanceof GameActivity) {
                    // -1 stays as the shown value when the activity has no gameInfo.
                    int platVer = -1;
                    if (((GameActivity)activity).gameInfo != null) {
                        platVer = ((GameActivity)activity).gameInfo.getMinPlatformVersion();
                    }
                    debugInfo.add(new Pair<>("minPlatVer", String.valueOf(platVer)));
                }

                // 其他信息
                debugInfo.add(new Pair<>("Env", isTestEnvironment() ? "debug" : "release"));
                debugInfo.add(new Pair<>("apkName", AppContextHolder.getApkName(activity)));
                debugInfo.add(new Pair<>("debuggable", String.valueOf(isDebuggable(activity))));

                String ip = getLocalIp();
                // The ip entry is added only when an address was found, and it is shown as
                // host:port using debugPort.
                if (!TextUtils.isEmpty(ip)) {
                    debugInfo.add(new Pair<>("ip", ip + ":" + String.valueOf(debugPort)));
                }

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDebugInfo(activity);
                    }
                });
            }
        });
    }

    private static void addToolkitInfoView(final AbsGameActivity activity, final FrameLayout root) {
        View infoView = LayoutInflater.from(activity).inflate(R.layout.qg_dev_toolkit_info_layout, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = GameInfoFactory.dpToPx(activity, 20f);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
        root.addView(infoView, params);

        String url = activity.gameUrl;
        String pkg = activity.gameId;
        TextView text = infoView.findViewById(R.id.text);
        // Java string concatenation writes a null url or pkg as "null", so the label always has
        // the form url|pkg.
        text.setText("" + url + "|" + pkg);
    }

    /**
     * Returns without adding views unless debugEnabled is set, the build is debuggable and the
     * preference allows it. Each view is added inside its own try, so a failure in one still lets
     * the other be shown.
     */
    public static void showDevInfo(GameActivity activity, FrameLayout root) {
        if (!debugEnabled) {
            return;
        }
        if (!isDebuggable(activity)) {
            return;
        }
        SharedPreferences sp = activity.getSharedPreferences("DevUtil", Context.MODE_PRIVATE);
        // A missing key counts as enabled, so the preference only matters once it has been stored
        // as false.
        boolean devInfoEnabled = sp.getBoolean("dev_info_enable", true);
        if (!devInfoEnabled) {
            return;
        }

        try {
            if (isDebuggable(activity)) {
                addDebugView(activity, root);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            //工具栏信息View展示
            addToolkitInfoView(activity, root);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void enableDebugSplash(GameActivity activity, FrameLayout root) {
        if (!isDebuggable(activity)) {
            return;
        }

        if (isTestEnvironment()) {
            // 5 * 60 * 1000 = 300000 ms, which is five minutes between splash shows.
            SplashLimiter.setShowIntervalMillis(5 * 60 * 1000L);
        }
    }

    /**
     * Returns null for a null package name or one that is not in the table.
     */
    public static String getAppId(String packageName) {
        if (appIds != null && packageName != null) {
            return appIds.get(packageName);
        }
        return null;
    }

    /**
     * 是否是调试环境
     */
    public static boolean isTestEnvironment() {
        return BuildFlags.isTestEnv();
    }

    /**
     * 游戏是否 debug 版本
     */
    public static boolean isDebuggable(Context context) {
        return BuildFlags.debuggable;
    }

    /**
     * Returns the first address that is neither loopback nor link-local, in the order the
     * interfaces and their addresses are listed; it can be IPv4 or IPv6. Returns null when there
     * is no such address or when SocketException is thrown.
     */
    private static String getLocalIp() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while(interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            GameRuntimeLogger.error("DevUtil", e.toString());
        }
        return null;
    }

    private static void showDebugInfo(AbsGameActivity activity) {
        // Nothing is shown if the list is empty or the activity has no test_info view.
        if (debugInfo.size() == 0) {
            return;
        }

        TextView text = (TextView) activity.findViewById(R.id.test_info);
        if (text == null) {
            return;
        }

        // Pairs are joined with newlines and no trailing one, so (name, a) then (pkg, b) gives
        // "name=a\npkg=b".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < debugInfo.size(); i++) {
            Pair<String, String> pair = debugInfo.get(i);
            if (i == 0) {
                sb.append(pair.first).append("=").append(pair.second);
            } else {
                sb.append("\n").append(pair.first).append("=").append(pair.second);
            }
        }
        text.setText(sb.toString());
    }
}
