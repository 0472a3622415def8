/*
 * Resolves a game's package name, id, ad position, app type and icon from one of two sources, the
 * locally stored RemoteAppInfo block or a server status request, and reports the outcome to a
 * listener. Unless forceServer is set, fetchValidGameInfo first tries the stored block together
 * with the installed icon. On any miss it sends the request on a worker thread, downloads the icon
 * over HTTP and decodes it. notifyResult turns whichever source succeeded into a single onResult
 * call and delivers it on the UI thread.
 */
package app.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Looper;

import com.heytap.cdo.jits.domain.dto.InstantStatusDto;
import com.nearme.common.util.AppUtil;
import com.nearme.play.log.QGLog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class GameInfoUtil {

    /**
     * Reads the download store's block for the package; callers treat null as a miss.
     */
    public static RemoteAppInfo getRemoteInfo(final String pkg) {
        return DownloadStoreManager.getInstance().getBlock(pkg);
    }

    public static void fetchValidGameInfo(final Activity activity, final String pkg, final boolean forceServer, final GameInfoResultListener listener) {
        String msg = "getValidGameInfo pkg=" + pkg + ", forceServer=" + forceServer;
        // With no listener there is nothing to report to, so neither the local lookup nor the
        // network request is done.
        if (listener == null) {
            return;
        }
        if (!forceServer) {
            RemoteAppInfo remoteInfoTemp = getRemoteInfo(pkg);
            // The stored block counts only if it reports itself valid and its id is above 1; ids
            // of 0 or 1 fall through to the server request.
            if (remoteInfoTemp != null && remoteInfoTemp.isValid() && remoteInfoTemp.getId() > 1L) {
                Bitmap icon = null;
                try {
                    GameCacheManager gameCacheManager = GameCacheManager.getInstance();
                    // Icon load failures are swallowed. A stored hit is reported only together
                    // with a non-null icon, so a missing icon also sends the lookup to the server
                    // path below.
                    icon = BitmapUtils.loadIcon(activity, gameCacheManager.getInstalledUri(pkg));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                msg = "getValidGameInfo hit remote:" + remoteInfoTemp + ", icon=" + icon;
                if (icon != null) {
                    notifyResult(activity, listener, true, remoteInfoTemp, null, icon);
                    return;
                }
            }
        }
        // The server path does a blocking request and an HTTP download, so it runs on a worker
        // thread.
        GameInfoFactory.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                InstantStatusRequest request = new InstantStatusRequest(pkg, 0);
                HttpURLConnection connection = null;
                try {
                    //登录鉴权
                    String token = TokenHelper.getToken(AppUtil.getContext());
                    Map<String, String> headers = new HashMap<>();
                    // A missing token is sent as an empty header value, not left out.
                    headers.put("token", token == null ? "" : token);
                    String msg = "request rpk info with header token:" + token;
                    InstantStatusDto dto = ServiceComponents.getInstance().request(null, request, headers);
                    if (dto != null) {
                        String name = dto.getName();
                        String iconUrl = dto.getIconUrl();
                        QGLog.debug("GameInfoUtil", "onTask: name is " + name + "iconUrl is " + iconUrl);
                        // Both a name and an icon URL are required; if either is missing, the
                        // result is reported as a failure.
                        if (name == null || iconUrl == null) {
                            notifyResult(activity, listener, false, null, null, null);
                            return;
                        }
                        URL url = new URL(iconUrl);
                        connection = (HttpURLConnection) url.openConnection();
                        connection.setDoInput(true);
                        connection.connect();
                        InputStream inputStream = connection.getInputStream();
                        Bitmap icon = BitmapFactory.decodeStream(inputStream);
                        // Below Android O (API 26) the decoded icon is passed through
                        // BitmapUtils.adaptIcon; from O on it is used as decoded.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            icon = BitmapUtils.adaptIcon(AppUtil.getContext(), icon);
                        }
                        inputStream.close();
                        // A server result passes the dto with remoteInfo null, which selects the
                        // dto branch in notifyResult.
                        notifyResult(activity, listener, true, null, dto, icon);
                    } else {
                        notifyResult(activity, listener, false, null, null, null);
                    }
                } catch (Exception e) {
                    // Any exception, including network or decode errors, is reported as a failure,
                    // and the finally block disconnects the connection if one was opened.
                    e.printStackTrace();
                    notifyResult(activity, listener, false, null, null, null);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    private static void notifyResult(final Activity activity, final GameInfoResultListener listener, final boolean result,
                                     final RemoteAppInfo remoteInfo, final InstantStatusDto dto, final Bitmap icon) {
        String msg = "notifyGetInfo success=" + result + ", rtInfo=" + remoteInfo + ", dto=" + dto + ", icon=" + icon;
        if (listener == null) {
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Success is decided by which object is non-null, with remoteInfo checked first
                // and then dto; with neither, failure is reported with null and zero fields.
                if (remoteInfo != null) {
                    listener.onResult(true, remoteInfo.getPkgName(), remoteInfo.getId(), remoteInfo.getAdPosId(),
                            remoteInfo.getAppType(), remoteInfo, null, icon);
                } else if (dto != null) {
                    listener.onResult(true, dto.getPkgName(), dto.getId(), dto.getAdPosId(),
                            dto.getAppType(), null, dto, icon);
                } else {
                    listener.onResult(false, null, 0, null, 0, null, null, null);
                }
            }
        };
        // On the main thread the callback runs at once; otherwise it is posted through the
        // activity's UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            activity.runOnUiThread(runnable);
        }
    }

    /**
     * On success exactly one of remoteInfo or dto is non-null; on failure every object argument is
     * null.
     */
    public interface GameInfoResultListener {
        void onResult(boolean result, String pkgName, long id, String adPosId, int appType, RemoteAppInfo remoteInfo, InstantStatusDto dto, Bitmap icon);
    }
}
