/*
 * Entry point for recording statistics. initNew stores settings in Config and starts the track
 * SDK, and statEventNew enriches an event map and routes it to either StatisticsComponent or
 * PlatformStatHelper. initNew copies its countryCode argument into Config before
 * TrackBuildInfo.getRegion upper-cases it, so that argument must be non-null. Each routed event is
 * also formatted into a debug line for TrackLogger.
 */
package com.nearme.stat;

import app.core.StatisticsComponent;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.nearme.common.util.DeviceUtil;
import com.nearme.stat.config.Config;
import com.nearme.stat.config.TrackBuildInfo;
import com.nearme.stat.config.TrackLogger;
import com.oplus.nearx.track.TrackApi;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class StatHelper {
    public static final int STAT_MODE_CDO_ONLY = 1;
    public static final int STAT_MODE_DC_ONLY = 2;

    private static final String TAG = "StatHelper3.0";
    /**
     * Cached open id. initNew fills it, and getmOpenId calls DeviceUtil.getOpenId again on every
     * call while the cache is null or empty.
     */
    private static String mOpenId;

    public static final String KEY_NAME = "name";
    public static final String KEY_REMARK = "remark";
    private static TrackBuildInfo trackBuildInfo;
    /**
     * Overwrites any value the caller already stored under the pkg key.
     */
    private static void fillUpBaseInfo(Context context, Map<String, String> map) {
        map.put("pkg", context.getPackageName()); 
    }

    public static String getmOpenId() {   
        if(TextUtils.isEmpty(mOpenId)) {
            mOpenId =  DeviceUtil.getOpenId();
        }         
        return mOpenId;
    }   

    private static String getExceptionInfo(Throwable throwable) {
        ByteArrayOutputStream out = null;
        PrintStream pout = null;
        String ret = null;
        try {
            out = new ByteArrayOutputStream();
            pout = new PrintStream(out);
            throwable.printStackTrace(pout);
            byte[] bytes = out.toByteArray();
            ret = new String(bytes, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (pout != null) {
                    pout.close();
                }
                if(out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        return ret;
    }

    /**
     * When the caller passes a map, that map itself is changed: pkg is added only if context is
     * non-null, and name is always overwritten with eventKeyTag. Mode 1 goes to
     * StatisticsComponent, stamped with the current time. Mode 2 and any other value, such as 0 or
     * 5, go to PlatformStatHelper.
     */
    public static void statEventNew(Context context, String eventTag, String eventKeyTag, Map<String, String> map, int statMode) {
        if(map == null) {
            map = new HashMap<>();
        }
        if (context != null) {
            fillUpBaseInfo(context, map);
        }
        map.put(KEY_NAME, eventKeyTag);  
        
        switch (statMode) {
            case STAT_MODE_CDO_ONLY:
                // CDO
                StatisticsComponent.getInstance().onEvent(eventTag,
                        eventKeyTag, System.currentTimeMillis(), map);                 
                break;
            case STAT_MODE_DC_ONLY:
            default:
                PlatformStatHelper.onKVEventNew(context, eventTag, eventKeyTag, map);
                break;
        }
        //output stat map log
        StringBuilder sb = new StringBuilder();
        sb.append(eventTag).append("-").append(eventKeyTag).append("-").append(statMode).append("-");
        sb.append("[").append(" ");
        Set<Map.Entry<String, String>> entrys = map.entrySet();
        for(Map.Entry<String, String> entry : entrys) {
            sb.append(entry.toString()).append(" ");
        }
        sb.append("]");
        TrackLogger.getInstance().d(TAG, sb.toString());
    }

    /**
     * Config fields are written before getRegion, which reads Config.countryCode. staticInit runs
     * before the per-instance init on the same app id. Of these arguments, only channel and
     * countryCode reach the SDK. appCode is only logged, and productId is only stored in Config.
     */
    public static void initNew(Application application, boolean isLogOn, int env, int appCode, int channel, String productId, String countryCode) {
        Config.channel = "" + channel;
        Config.LOG_ON = isLogOn;
        Config.ENV = env;
        Config.PRODUCT_ID = productId;
        Config.APP_CODE = 20263;
        Config.CURRENT_CHANNEL = channel;
        Config.countryCode = countryCode;

        mOpenId =  DeviceUtil.getOpenId();
        TrackLogger.getInstance().d(TAG,
                "appCode---->"+ appCode
                        +    ", channel = " + channel
                        +    " ,productId = " + productId
                        +    " ,  countryCode = " + countryCode);


        String region = TrackBuildInfo.getRegion();

        TrackApi.setDefaultAppId(20263L);
        TrackApi.StaticConfig.Builder regionBuilder = new TrackApi.StaticConfig.Builder(region);
        // Passed true only when env equals ENV_RELEASE.
        regionBuilder.setReleaseEnv(Config.ENV == Config.ENV_RELEASE);
        regionBuilder.setLogHook(TrackLogger.getInstance());
        // Logging is switched on, but it goes through TrackLogger, whose methods discard every
        // message.
        regionBuilder.setEnableLog(true);
        TrackApi.staticInit(application, regionBuilder.build());
        TrackApi.Config.Builder configBuilder = new TrackApi.Config.Builder("YOUR_APP_ID", "YOUR_APP_SECRET");
        configBuilder.setChannel(Config.channel);

        // Sets the SDK's local database size limit to this fixed value.
        configBuilder.setMaxDbSize(67108864L);
        TrackApi.Config trackConfig = configBuilder.build();
        TrackApi.getInstance(20263L).init(trackConfig);
    }

    /**
     * Only Config changes here. The region already passed to TrackApi.staticInit is not rebuilt.
     */
    public static void setCountryCode(String countryCode) {
        Config.countryCode = countryCode;
    }

    /**
     * Stored statically, for TrackBuildInfo.getSSOID to read back.
     */
    public static void setSSOID(Context context,String ssoid) {
        Config.SSOID = ssoid;
    }
}
