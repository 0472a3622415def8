/*
 * Adds identity and signature headers to each request that the network engine passes to
 * preIntercept. initHeader builds a slash-separated device string, extends it into a user-agent
 * value and an ocs value, URL-encodes both, then signs the ocs value together with the timestamp,
 * openId and the URL's path and query through OcsTool. When OcsTool is not ready, or fetching the
 * key or signing throws, a stat event is reported with the request's origin URL and a message, and
 * the request keeps whatever headers were already added. The locale header comes from a static
 * value that is computed once and can be replaced through setLocaleInfo.
 */
package com.nearme.stat.network;

import android.os.Build;
import android.text.TextUtils;

import com.heytap.cdo.client.OcsTool;
import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.DeviceUtil;
import com.nearme.network.internal.RequestInterceptor;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;
import com.nearme.stat.StatHelper;
import com.nearme.stat.config.Config;
import com.nearme.stat.config.TrackLogger;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

public class HeaderInitInterceptor implements RequestInterceptor {
    public static final String TAG = "NetLog";

    public static final String UA = "User-Agent";
    public static final String KEY = "oak";
    public static final String PARAM = "ocs";
    public static final String TIMESTAMP = "t";
    public static final String SIGN = "sign";//校验验证
    public static final String ID = "id";
    public static final String SG = "sg";
    public static final String KEY_PRODUCT_ID = "pid";
    public static final String CHANNEL = "ch";
    public static final String LOCALE = "locale";

    //错误数据上报
    public static final String CUSTOM_URL = "gc29";
    public static final String ERROR_MSG = "gc33";

    /**
     * Shared by all instances; filled by initHeader on its first ready request unless
     * setLocaleInfo has already set it.
     */
    public static String locale;


    /**
     * Joins language and country with a dash and appends the region after a semicolon when one is
     * set, e.g. "en", "US" and region "IN" give "en-US;IN", while an empty region gives "en-US".
     */
    private static String getLocaleInfo() {
        String expRegion = AppContextHolder.getRegion();
        Locale locale = Locale.getDefault();
        String curLocale = locale.getLanguage() + "-" + locale.getCountry();
        if (TextUtils.isEmpty(expRegion)) {
            return curLocale;
        } else {
            return curLocale + ";" + expRegion;
        }
    }

    private void initHeader(Request request) {

        // If OcsTool is not ready, no headers are added at all; the failure is reported with code
        // 101 and initHeader returns.
        if (!OcsTool.getInstance().isReady()) {
            try {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(CUSTOM_URL, "" + request.getOriginUrl());
                map.put(ERROR_MSG, "sign failed");
                StatHelper.statEventNew(AppContextHolder.getContext(), "20052005", "101", map, 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        if (HeaderInitInterceptor.locale == null) {
            HeaderInitInterceptor.locale = getLocaleInfo();
        }

        String openId = StatHelper.getmOpenId();
        int tp = DeviceUtil.getSdkVersion();
        String osVersion = DeviceUtil.getOsVersion();

        long ts = System.currentTimeMillis();

        // The shared prefix is brand/model/sdk/osVersion/romVersion/appCode; the user agent then
        // adds channel and app version, while the ocs value adds ROM name and app version instead.
        StringBuilder beforeMidStrBuilder = new StringBuilder(DeviceUtil.getBrand());
        beforeMidStrBuilder.append("/").append(Build.MODEL);
        beforeMidStrBuilder.append("/").append(tp);
        beforeMidStrBuilder.append("/").append(osVersion);
        beforeMidStrBuilder.append("/").append(DeviceUtil.getRomVersion());
        beforeMidStrBuilder.append("/").append(Config.APP_CODE);


        StringBuilder uaBuild = new StringBuilder(beforeMidStrBuilder.toString());
        uaBuild.append("/").append(Config.CURRENT_CHANNEL).append("/").append(AppContextHolder.getAppVersion(AppContextHolder.getContext()));


        StringBuilder ocsBuild = new StringBuilder(beforeMidStrBuilder.toString());
        ocsBuild.append("/").append(DeviceUtil.getRomName()).append("/").append(AppContextHolder.getAppVersion(AppContextHolder.getContext()));

        String finalUa;
        try {
            // If UTF-8 encoding is unavailable, the unencoded string is used, so the header is
            // still set.
            finalUa = URLEncoder.encode(uaBuild.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            finalUa = uaBuild.toString();
        }

        String finalOcs;
        try {
            finalOcs = URLEncoder.encode(ocsBuild.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            finalOcs = ocsBuild.toString();
        }

        request.addHeader(KEY_PRODUCT_ID, Config.PRODUCT_ID);
        request.addHeader(UA, finalUa);
        // The same ts and openId locals go into these headers and into both signatures below, so
        // the signed values match what is sent.
        request.addHeader(TIMESTAMP, String.valueOf(ts));
        request.addHeader(ID, openId);
        request.addHeader(PARAM, finalOcs);
        request.addHeader(CHANNEL, "" + Config.CURRENT_CHANNEL);
        try {
            // A failure fetching the key is reported with code 102 but does not stop the locale
            // header or the signing below.
            request.addHeader(KEY, OcsTool.getOak("1"));
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(CUSTOM_URL, "" + request.getOriginUrl());
                map.put(ERROR_MSG, "" + t.getMessage());
                StatHelper.statEventNew(AppContextHolder.getContext(), "20052005", "102", map, 2);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        request.addHeader(LOCALE, HeaderInitInterceptor.locale);


        // path starts as "" outside the try because the URISyntaxException handler only resets
        // query; both end up empty when the URL cannot be parsed.
        String path = "";
        String query;
        try {
            URI uri = new URI(request.getUrl());
            query = uri.getQuery();
            if (TextUtils.isEmpty(query)) {
                query = "";
            }
            path = uri.getPath();
            if (TextUtils.isEmpty(path)) {
                path = "";
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
            query = "";
        }

        try {
            // The signed text is the encoded ocs value, ts, openId, path and query concatenated
            // with no separators; e.g. path "/a/b" and query "x=1" contribute "/a/bx=1", since
            // URI.getQuery drops the "?".
            StringBuilder builder = new StringBuilder(finalOcs);
            builder.append(ts);
            builder.append(openId);
            builder.append(path);
            builder.append(query);

            // The builder's length is passed along with its text.
            String sign = OcsTool.sign(builder.toString(), builder.length());
            //签名
            request.addHeader(SIGN, sign);


            // The second signature takes path and query joined and URL-encoded, openId followed by
            // ts, and the first signature, so it can only be computed after SIGN.
            String pathAndQuery = path + query;
            try {
                pathAndQuery = URLEncoder.encode(pathAndQuery, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            //签名2
            request.addHeader(SG, OcsTool.sign2(request, pathAndQuery, (openId + ts), sign));

        } catch (Throwable e) {
            e.printStackTrace();
            // Any Throwable from either signature is reported with code 102; headers already added
            // stay on the request.
            try {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(CUSTOM_URL, "" + request.getOriginUrl());
                map.put(ERROR_MSG, "" + e.getMessage());
                StatHelper.statEventNew(AppContextHolder.getContext(), "20052005", "102", map, 2);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // Logged even when the key or the signatures failed, but not when OcsTool was not ready,
        // since that path returns early.
        TrackLogger.getInstance().i(TAG, "[uaBuild:" + uaBuild.toString() + "]"
                + "[ocsBuild:" + ocsBuild.toString() + "]"
                + "[openId:" + openId + "]"
                + "[CHANNEL:" + Config.CURRENT_CHANNEL + "]"
                + "[locale:" + HeaderInitInterceptor.locale + "]");
    }

    /**
     * Overrides the cached locale for all later requests; initHeader only recomputes it while the
     * field is null.
     */
    public static void setLocaleInfo(String loc) {
        HeaderInitInterceptor.locale = loc;
    }


    @Override
    public void preIntercept(Request request) {
        // A null request is ignored.
        if (request != null) {
            initHeader(request);
        }

    }


    @Override
    public void afterIntercept(Request request, NetworkResponse netWorkResponse, Exception e) {

    }

    @Override
    public boolean apply(Request request) {
        return true;
    }
}
