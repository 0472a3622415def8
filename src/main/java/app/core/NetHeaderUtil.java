/*
 * Gathers device, locale and app identity for the platform's login and reconnect requests.
 * fillLoginRequest and fillReConnectRequest each set the same four fields (id, locale, user agent
 * and channel code) from the helpers here, then call the matching RequestHelper check. A null
 * request is skipped.
 */
package app.core;

import android.os.Build;

import com.heytap.game.instant.platform.proto.request.LoginPlatReq;
import com.heytap.game.instant.platform.proto.request.ReConnectReq;
import com.nearme.common.util.AppContextHolder;
import com.heytap.quickgame.common.util.LocaleHelper;
import com.nearme.common.util.DeviceUtil;
import com.nearme.play.app.BaseApp;
import com.nearme.play.log.QGLog;
import com.nearme.stat.config.Config;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class NetHeaderUtil {
    private static String getPlatformId() {
        return BaseApp.getInstance().getDeviceIdentifier();
    }

    public static String getInstPlatCode() {
        return BaseApp.getInstance().getChannelName();
    }

    public static String getLocale() {
        // LocaleHelper.getLocaleTag is called twice: once for the debug log and once for the
        // return value.
        QGLog.debug("NetHeaderUtil", "getLocale()---------->" + LocaleHelper.getLocaleTag());
        return LocaleHelper.getLocaleTag();
    }

    /**
     * Joins brand, model, SDK level, OS version, ROM version, app code, channel and version name
     * with slashes, then URL-encodes the whole string. Each slash becomes %2F and each space
     * becomes +, so Brand/Model X/30 encodes as Brand%2FModel+X%2F30.
     */
    public static String getUserAgent() {
        int n = DeviceUtil.getSdkVersion();
        String o = DeviceUtil.getOsVersion();
        StringBuilder sb = new StringBuilder();
        sb.append(DeviceUtil.getBrand());
        sb.append("/");
        sb.append(Build.MODEL);
        sb.append("/");
        sb.append(n);
        sb.append("/");
        sb.append(o);
        sb.append("/");
        sb.append(DeviceUtil.getRomVersion());
        sb.append("/");
        sb.append(Config.APP_CODE);
        StringBuilder sb2 = new StringBuilder(sb.toString());
        sb2.append("/");
        sb2.append(Config.CURRENT_CHANNEL);
        sb2.append("/");
        sb2.append(AppContextHolder.getVersionName(AppContextHolder.getAppContext()));
        String sb3 = sb2.toString();
        try {
            return URLEncoder.encode(sb3, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this unencoded fallback is not expected
            // to run.
            return sb3;
        }
    }

    public static void fillLoginRequest(LoginPlatReq loginPlatReq) {
        if (loginPlatReq != null) {
            loginPlatReq.setId(getPlatformId());
            loginPlatReq.setLocale(getLocale());
            loginPlatReq.setUa(getUserAgent());
            loginPlatReq.setInstPlatCode(getInstPlatCode());
            // Runs after all four setters, so the check sees the filled request.
            RequestHelper.validateLoginRequest(loginPlatReq);
        }
    }

    public static void fillReConnectRequest(ReConnectReq reConnectReq) {
        if (reConnectReq != null) {
            reConnectReq.setId(getPlatformId());
            reConnectReq.setLocale(getLocale());
            reConnectReq.setUa(getUserAgent());
            reConnectReq.setInstPlatCode(getInstPlatCode());
            RequestHelper.validateReConnectRequest(reConnectReq);
        }
    }
}
