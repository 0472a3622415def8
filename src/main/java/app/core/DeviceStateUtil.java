/*
 * Gathers device state for logs and reports: usable space on a path, a bitmap of an activity's
 * window, a text description of the active network, and whether Wi-Fi is connected. The network
 * methods get their context from LogContextHolder. Failures inside the lookups are caught and
 * printed only when LogManager is in debug mode, so callers get null, a partial or empty string,
 * or false instead of an exception.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;

import com.nearme.log.LogManager;

import java.io.File;
import java.lang.reflect.Method;

public final class DeviceStateUtil {

    /**
     * Returns -1 for a null file; otherwise returns File.getUsableSpace, which gives 0 when the
     * path names no partition.
     */
    public static long getAvailableSpace(File file) {
        long availableSpare = -1L;
        if (file != null) {
            availableSpare = file.getUsableSpace();
        }
        return availableSpare;
    }

    /**
     * First calls View's hidden createSnapshot by reflection, asking for an RGB_565 bitmap on a
     * white background. If that throws or returns null, it falls back to the drawing cache.
     * Returns null when both fail.
     */
    public static Bitmap captureScreenshot(Activity activity) {
        Bitmap bitmap = null;
        View view = activity.getWindow().getDecorView().getRootView();
        try {
            Method m = View.class.getDeclaredMethod("createSnapshot", Bitmap.Config.class,
                    int.class, boolean.class);
            m.setAccessible(true);
            bitmap = (Bitmap) m.invoke(view, Bitmap.Config.RGB_565, Color.WHITE, false);
        } catch (Throwable throwable) {
            if (LogManager.isDebug()) {
                throwable.printStackTrace();
            }
        }
        if (bitmap == null) {
            try {
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache(true);
                // The cached bitmap belongs to the view and is dropped when the cache is disabled
                // on the next line, so a copy is made first.
                bitmap = Bitmap.createBitmap(view.getDrawingCache());
                view.setDrawingCacheEnabled(false);
            } catch (Throwable throwable) {
                if (LogManager.isDebug()) {
                    throwable.printStackTrace();
                }
            }
        }

        return bitmap;
    }

    public static String getNetworkDesc() {
        StringBuilder sb = new StringBuilder();
        Context context = LogContextHolder.getContext();

        sb.append("").append(buildNetworkDesc(context));

        return sb.toString();
    }

    /**
     * Returns "wifi", "disconnected", or the operator name, an underscore and a generation such as
     * "Operator_4G". If a call throws, the caller gets whatever was built so far, which may be
     * empty.
     */
    private static String buildNetworkDesc(Context context) {
        StringBuilder desc = new StringBuilder();
        try {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            // The network must be both available and connected; an active network that is still
            // connecting counts as disconnected.
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    desc.append("wifi");
                } else {
                    TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    desc.append(telManager.getNetworkOperatorName());
                    desc.append("_");
                    int netType = telManager.getNetworkType();
                    switch (netType) {
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case 7: // NETWORK_TYPE_1xRTT
                        case TelephonyManager.NETWORK_TYPE_IDEN: {
                            desc.append("2G");
                        }
                        break;

                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case 15: { // NETWORK_TYPE_HSPAP
                            desc.append("3G");
                        }
                        break;

                        case TelephonyManager.NETWORK_TYPE_LTE: {
                            desc.append("4G");
                        }
                        break;

                        // Types not listed here are reported with their raw number, for example
                        // "unknown:0" when the type is not known.
                        default:
                            desc.append("unknown:").append(netType);
                            break;
                    }
                }
            } else {
                desc.append("disconnected");
            }
        } catch (Throwable t) {
            if (LogManager.isDebug()) {
                t.printStackTrace();
            }
        }
        return desc.toString();
    }

    /**
     * Checks the Wi-Fi network itself rather than the active network, so the result can be true
     * while another network is the default.
     */
    public static boolean isWifiConnected() {
        boolean wifiIsConnect = false;
        try {
            final Context context = LogContextHolder.getContext();
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // getNetworkInfo returns null on devices without Wi-Fi; the NullPointerException
                // that follows is caught, and the result stays false.
                NetworkInfo.State wifi = connectivityManager.getNetworkInfo(
                        ConnectivityManager.TYPE_WIFI).getState();
                if (wifi == NetworkInfo.State.CONNECTED) {
                    wifiIsConnect = true;
                }
            }
        } catch (Throwable throwable) {
            if (LogManager.isDebug()) {
                throwable.printStackTrace();
            }
        }
        return wifiIsConnect;
    }


}
