/*
 * Builds a map of request header values, each a URL-encoded JSON object describing the device, the
 * locale context, system and account identifiers, the SDK, a safety value and the calling app.
 * getHeaders is synchronized and keeps one static map: the device, context, system and SDK headers
 * are computed only when that map is null or empty, while X-Safety and X-APP are recomputed and
 * overwritten on every call. Each nested builder catches the JSON and encoding exceptions it can
 * meet, logs them and returns its map without that header. SessionEncoder is separate and returns
 * one encoded session string instead of a map.
 */
package app.core;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class HeaderBuilder {
    /**
     * Shared by every getHeaders call and returned directly, so it keeps the values from earlier
     * calls.
     */
    private static HashMap<String, String> headerCache = MapFactory.newHashMap();

    public synchronized static HashMap<String, String> getHeaders(Context context, DeviceIdProvider deviceID) {
        // A null provider is replaced with AtlasHostInfo, so AppHeaders never dereferences a null
        // deviceID.
        if(deviceID == null) {
            deviceID = new AtlasHostInfo();
        }
        // X-Safety is put below on every call, so after the first call the map is never empty and
        // this block runs at most once, even if all four builders returned nothing.
        if (headerCache == null
                || headerCache.size() == 0) {
            headerCache = MapFactory.newHashMap();
            headerCache.putAll(DeviceHeaders.buildDeviceHeaders(context));

            headerCache.putAll(ContextHeaders.buildContextHeaders(context));
            headerCache.putAll(SysHeaders.buildSysHeaders(context));
            headerCache.putAll(SdkHeaders.buildSdkHeaders());
        }
        // Rebuilt on each call, replacing the previous X-Safety value.
        headerCache.put("X-Safety", SafetyHeader.build(context));
        // putAll overwrites the earlier X-APP entry; if building it failed, the old X-APP value
        // stays in the cache.
        headerCache.putAll(AppHeaders.buildAppHeaders(context, deviceID));

        // The cache itself is returned, not a copy, so a caller that changes it changes what later
        // calls return.
        return headerCache;
    }

    public static boolean isFeatureSupported(Context context) {
        if (context == null) {
            return false;
        }
        // The feature name is kept shifted and restored by shiftChars before it is passed to
        // PackageManager; a null context gives false.
        return context.getPackageManager().hasSystemFeature(shiftChars("ijji(]iggihY]_hn_l(g[mn_l"));
    }

    /**
     * Adds 6 to every character code, for example 'a' (97) becomes 'g' (103); the length is
     * unchanged.
     */
    private static String shiftChars(String str) {
        int length = str.length();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append((char) (str.charAt(i) + 6));
        }
        return sb.toString();
    }

    static class AppHeaders {
        /**
         * Packs app and device identifiers, versions and flags into one JSON object, URL-encoded
         * as X-APP; any exception leaves the returned map empty.
         */
        public static HashMap<String, String> buildAppHeaders(Context context, DeviceIdProvider deviceID) {
            HashMap<String, String> headers = MapFactory.newHashMap();

            JSONObject xApp = new JSONObject();
            try {
                xApp.put("appPackage", deviceID.getAppPackage(context));
                xApp.put("deviceId", deviceID.getDeviceId());
                xApp.put("appVersion", deviceID.getAppVersion(context, context.getPackageName()));
                // Picks the first candidate package with a positive version code: primary, then
                // secondary, then fallback. With primary 0 and secondary 0, the fallback's version
                // code and name are recorded even when that version is not positive.
                int ucVersion = com.platform.usercenter.common.helper.PackageHelper.getVersionCode(context, UcPackageNames.getPrimaryPackage());
                if (ucVersion > 0) {
                    xApp.put("ucVersion", ucVersion);
                    xApp.put("ucPackage", UcPackageNames.getPrimaryPackage());
                } else {
                    ucVersion = com.platform.usercenter.common.helper.PackageHelper.getVersionCode(context, UcPackageNames.getSecondaryPackage());
                    xApp.put("ucVersion", ucVersion > 0 ? ucVersion : com.platform.usercenter.common.helper.PackageHelper.getVersionCode(context, UcPackageNames.getFallbackPackage()));
                    xApp.put("ucPackage", ucVersion > 0 ? UcPackageNames.getSecondaryPackage() : UcPackageNames.getFallbackPackage());
                }
                xApp.put("fromHT", Boolean.TRUE.toString());
                xApp.put("overseaClient", String.valueOf(OverseaConfig.isOversea));
                xApp.put("registerId", deviceID.getRegisterId());
                xApp.put("instantVersion", deviceID.getInstantVersion());
                xApp.put("payVersion", deviceID.getPayVersion(context));
                // The JSON text is URL-encoded in UTF-8 so quotes and braces can travel as a
                // header value.
                headers.put("X-APP", URLEncoder.encode(xApp.toString(), "utf-8"));
            } catch (JSONException e) {
                ExceptionLogger.log(e);
            } catch (UnsupportedEncodingException e) {
                ExceptionLogger.log(e);
            }
            return headers;
        }
    }

    static class SysHeaders {
        public static HashMap<String, String> buildSysHeaders(Context context) {
            HashMap<String, String> headers = MapFactory.newHashMap();
            JSONObject xSys = new JSONObject();
            try {
                xSys.put("romVersion", RomInfo.getRomVersion());
                xSys.put("osVersion", DeviceInfo.getOsVersion());
                xSys.put("androidVersion", DeviceInfo.getAndroidVersion());
                xSys.put("osVersionCode", OsInfo.getOsVersionCode());
                xSys.put("osBuildTime", DeviceInfo.getOsBuildTime());
                // Initialized with the context before the five identifier getters below are read.
                OpenIdHelper.init(context);
                xSys.put("auid", OpenIdHelper.getAuid());
                xSys.put("ouid", OpenIdHelper.getOuid());
                xSys.put("duid", OpenIdHelper.getDuid());
                xSys.put("guid", OpenIdHelper.getGuid());
                xSys.put("apid", OpenIdHelper.getApid());
                xSys.put("uid", String.valueOf(AccountInfo.getUid()));
                xSys.put("usn", String.valueOf(AccountInfo.getUsn(context)));
                xSys.put("utype", AccountInfo.getUserType(context));
                // betaEnv carries the result of the PackageManager feature check above.
                xSys.put("betaEnv", HeaderBuilder.isFeatureSupported(context));
                headers.put("X-Sys", URLEncoder.encode(xSys.toString(), "utf-8"));
            } catch (JSONException e) {
                ExceptionLogger.log(e);
            } catch (UnsupportedEncodingException e2) {
                ExceptionLogger.log(e2);
            }
            return headers;
        }
    }

    public static class SessionEncoder {

        /**
         * Encodes key and sessionTicket as URL-encoded JSON; any failure is logged and an empty
         * string is returned.
         */
        public static String encodeSession(Context context, String sessionKey, String token) {
            try {
                JSONObject session = new JSONObject();
                session.put("key", sessionKey);
                session.put("sessionTicket", token);
                return URLEncoder.encode(session.toString(), "utf-8");
            } catch (JSONException e) {
                ExceptionLogger.log(e);
            } catch (UnsupportedEncodingException e2) {
                ExceptionLogger.log(e2);
            }
            return "";
        }
    }

    static class ContextHeaders {
        public static HashMap<String, String> buildContextHeaders(Context context) {
            HashMap<String, String> headers = MapFactory.newHashMap();
            JSONObject xContext = new JSONObject();
            try {
                xContext.put("country", OsInfo.getCountry());
                xContext.put("maskRegion", DeviceInfo.getMaskRegion());
                // Time zone ID and locale string come from the process defaults at build time; the
                // locale string looks like "en_US".
                xContext.put("timeZone", Calendar.getInstance().getTimeZone().getID());
                xContext.put("locale", Locale.getDefault().toString());
                headers.put("X-Context", URLEncoder.encode(xContext.toString(), "utf-8"));
            } catch (JSONException e) {
                ExceptionLogger.log(e);
            } catch (UnsupportedEncodingException e2) {
                ExceptionLogger.log(e2);
            }
            return headers;
        }
    }

    static class DeviceHeaders extends JSONObject {
        /**
         * Records model, brand, screen height and width, and hardware type as the URL-encoded
         * X-Device-Info header.
         */
        public static HashMap<String, String> buildDeviceHeaders(Context context) {
            HashMap<String, String> headers = MapFactory.newHashMap();
            JSONObject xDevice = new JSONObject();
            try {
                xDevice.put("model", DeviceInfo.getModel());
                xDevice.put("ht", ScreenInfo.getHeight(context));
                xDevice.put("wd", ScreenInfo.getWidth(context));
                xDevice.put("brand", DeviceInfo.getBrand());
                xDevice.put("hardwareType", HardwareInfo.getHardwareType(context));
                headers.put("X-Device-Info", URLEncoder.encode(xDevice.toString(), "utf-8"));
            } catch (JSONException e) {
                ExceptionLogger.log(e);
            } catch (UnsupportedEncodingException e2) {
                ExceptionLogger.log(e2);
            }
            return headers;
        }
    }

    public static class SdkHeaders {
        /**
         * Reported as headerRevisedVersion inside X-SDK.
         */
        private static int headerRevision = 1;

        /**
         * Unlike the other builders, this one catches every Exception, not only JSON and encoding
         * errors.
         */
        public static HashMap<String, String> buildSdkHeaders() {
            HashMap<String, String> headers = MapFactory.newHashMap();
            JSONObject xsdk = new JSONObject();
            try {
                xsdk.put("sdkName", "CommonLib");
                xsdk.put("sdkBuildTime", "2020-11-06 10:29:04");
                xsdk.put("sdkVersionName", "1.2.3");
                xsdk.put("headerRevisedVersion", headerRevision);
                headers.put("X-SDK", URLEncoder.encode(xsdk.toString(), "utf-8"));
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
            return headers;
        }
    }
}
