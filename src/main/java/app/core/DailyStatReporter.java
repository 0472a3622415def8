/*
 * Runs a set of device checks at most once per calendar day on a computation transaction. The
 * checks cover denied permissions, the direct-server host's DNS and TCP reachability, the engine
 * version and an ANR check. The last-run timestamp lives in PrefsConfig and is written before the
 * checks run.
 */
package app.core;

import android.content.Context;

import com.nearme.common.util.AppContextHolder;
import com.nearme.transaction.BaseTransaction;

import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DailyStatReporter {

    /**
     * Runs with the application context. compareTo returns 0, so this task ranks equal with any
     * other transaction.
     */
    public static void launchDailyReport() {
        TransactionHelper.runOnComputation(new BaseTransaction<Object>() {
            @Override
            protected Object onTask() {
                reportDailyStats(AppContextHolder.getContext());
                return null;
            }
            @Override
            public int compareTo(BaseTransaction arg0) {
                return 0;
            }
        });
    }

    public static void reportDailyStats(Context ctx) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long now = System.currentTimeMillis();
        // 每天只执行一次
        if (sdf.format(new Date(PrefsConfig.getDailyStatTs())).equals(sdf.format(new Date(now)))) {
            return;
        }
        // Stored before the checks, so a check that throws is not retried the same day.
        PrefsConfig.setDailyStatTs(now);

        //分析权限 ( 1不会弹框,0 要弹窗 )
        reportPermissionStats();

        //分析网络状态
        NetworkProbe.reportNetworkStats(ctx);

        StatisticsReporter.checkAnr();
    }

    private static void reportPermissionStats() {
        Map<String, String> permissions = new HashMap<>();
        //获取权限
        List<String> models = PermissionChecker.getDeniedPermissions();
        // An empty denied list gives "1". Otherwise the value is "0", and the list's toString,
        // e.g. "[android.permission.CAMERA]", is kept under denied_per.
        if (models.size() == 0) {
            permissions.put("permission", "1");
        } else {
            //要弹框的权限
            permissions.put("permission", "0");
            permissions.put("denied_per", String.valueOf(models));
        }
    }


    private static class NetworkProbe {

        public static void reportNetworkStats(Context ctx) {
            Map<String, String> params = new HashMap<>();

            if (PrefsConfig.isDirectServerEnabled()) {
                params.put("eab", "1");
                String host = PrefsConfig.getDirectHost("");
                String ip = resolveHostAddress(host);
                params.put("host", host);
                if ("127.0.0.1".equals(ip)) {
                    params.put("dns", "1");

                    try {
                        Socket so = new Socket(host,80);
                        params.put("con", "suc");
                        so.close();
                    } catch (Exception e) {
                        params.put("con", "fail: " + e.getMessage());
                    }
                } else {
                    params.put("dns", "0");
                    params.put("ip", ip);
                }
            } else {
                //表达服务器未开启
                params.put("eab", "0");
            }

            //获取引擎的版本
            params.put("ver", String.valueOf(InstantServiceUtil.getInstantServiceVersion(ctx)));
        }

        /**
         * Returns null instead of throwing when the name cannot be resolved.
         */
        private static String resolveHostAddress(String host) {
            try {
                InetAddress inetAddress = InetAddress.getByName(host);
                return inetAddress.getHostAddress();
            } catch (UnknownHostException e) {
                return null;
            }
        }
    }
}
