/*
 * Serves remote config values from one static in-memory map, which parseWebWhiteListConfig
 * replaces and getConfigValue reads. Each lookup first tries the key with the channel tag and
 * region tag appended, then with the region tag only, then with the channel tag only, then the
 * bare key. The typed getters parse the returned text and fall back to a default when it is unset
 * or empty. After a parse, the '#'-separated package lists are pushed into DeepLinkWhitelist.
 * Getters called before any parse see an empty map, so they return their defaults or null.
 */
package com.nearme.play.common.util;

import android.text.TextUtils;

import com.nearme.play.app.BaseApp;
import com.nearme.play.feature.deeplink.DeepLinkWhitelist;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonConfigUtil {
    private static final String CONFIG_KEY_AUTH_LOGIN_FREQUENCY = "auto_login_frequency";

    private static final String CONFIG_KEY_MARKET_ORDER_URL = "market_order_url";
    // 我的钱包入口
    public static final String CONFIG_KEY_MY_WALLET_ENTRANCE = "my_wallet_entrance";
    // 邀请好友入口
    private static final String CONFIG_KEY_INVITE_FRIEND_ENTRANCE = "invite_friend_entrance";
    private static final String CONFIG_KEY_CARD_PAGE_SIZE = "card_page_size";
    // 排行榜
    private static final String CONFIG_KEY_RANK_AUTO_COLOR_SWITCH = "rank_auto_color_switch";
    // 打开游戏是否需要登录
    private static final String CONFIG_KEY_IS_OPEN_GAME_NEED_LOGIN = "is_open_game_need_login";
    // 邀请入战展示时长
    private static final String CONFIG_KEY_BATTLE_INVITE_DISPLAY_TIME = "battleInviteDisplayTime";
    // 邀请入战免打扰时长
    private static final String CONFIG_KEY_BATTLE_INVITE_FORBID_TIME = "battleInviteForbidTime";
    // 是否支持从SAU渠道更新：默认是支持
    private static final String CONFIG_KEY_IS_UPDATE_FROM_SAU = "is_update_from_sau";
    // onlineservice url
    private static final String CONFIG_KEY_ONLINE_SERVICE_URL = "onlineServiceUrl";
    // host whose web pages skip the web white-list check
    private static final String CONFIG_KEY_TRUSTED_HOST = "trusted_host";

    // 需要白名单管控的跳转协议，以#分隔
    private static final String CONFIG_KEY_DEEPLINK_WHITE_LIST = "deeplink_white_list";


    private static final String CONFIG_KEY_NEED_CHECK_DEEPLINK_WHITE_LIST = "need_check_deeplink_white_list";

    private static final String CONFIG_KEY_SSL_WHITE_LIST = "ssl_white_list";

    private static final String CONFIG_KEY_WEBVIEW_SINGLE_PROCESS = "single_pc";

    // bugly升级白名单
    private static final String CONFIG_KEY_BUGLY_UPGRADE_LIST = "bugly_wl";
    

    //  引擎操作
    public enum XGameOperation {
        INSTALL,
        OPEN
    }

    /**
     * Holds raw key/value text from the last parseWebWhiteListConfig call, with keys including any
     * channel or region suffix; it is empty until the first parse.
     */
    private static HashMap<String, String> configCache = new HashMap<>(8);
    /**
     * Lazily filled by getAppTag; empty means it has not been computed yet.
     */
    private static String appTag = "";
    /**
     * Lazily filled by getRegionTag; empty means it has not been computed yet.
     */
    private static String regionTag = "";

    /**
     * Defaults to 1 when the key is unset or empty; a non-numeric value fails Integer.parseInt, is
     * logged by the catch, and also yields 1.
     */
    public static int getAutoLoginFrequency() {

        int value = 1;
        try {
            String frequencyStr = getConfigValue(CONFIG_KEY_AUTH_LOGIN_FREQUENCY);
            if (!TextUtils.isEmpty(frequencyStr)) {
                value = Integer.parseInt(frequencyStr);
            }
            QGLog.d("APP_CONFIG", "getAutoLoginFrequency value=" + frequencyStr);
        } catch (Exception e) {
            QGLog.e("APP_CONFIG", "getAutoLoginFrequency " + e.toString());
        }
        return value;

    }

    /**
     * Defaults to 10 when unset; a non-numeric value is not caught here, so Integer.parseInt's
     * NumberFormatException reaches the caller.
     */
    public static int getBattleInviteDisplayTime() {
        String result = getConfigValue(CONFIG_KEY_BATTLE_INVITE_DISPLAY_TIME);
        return TextUtils.isEmpty(result) ? 10 : Integer.parseInt(result);
    }

    /**
     * Returned as raw text with the default "5m"; the unit is not parsed here.
     */
    public static String getBattleInviteForbidTime() {
        String result = getConfigValue(CONFIG_KEY_BATTLE_INVITE_FORBID_TIME);
        return TextUtils.isEmpty(result) ? "5m" : result;
    }

    /**
     * Computed once from the channel name and stored without lowercasing; lowercasing happens on
     * each return, e.g. channel "Abc" is stored as "#Abc#" and returned as "#abc#".
     */
    private static String getAppTag() {
        if (TextUtils.isEmpty(appTag)) {
            appTag = "#" + BrandUtils.getChannelName(BaseApp.getBaseApp()) + "#";
        }
        return appTag.toLowerCase();
    }

    /**
     * Defaults to 10 when unset; like getBattleInviteDisplayTime, non-numeric text throws
     * NumberFormatException to the caller.
     */
    public static int getCardPageSize() {
        String result = CommonConfigUtil.getConfigValue(CONFIG_KEY_CARD_PAGE_SIZE);
        QGLog.d("APP_CONFIG", "get card page size : result=" + result);
        result = TextUtils.isEmpty(result) ? "10" : result;
        return Integer.parseInt(result);
    }

    /**
     * Returns null when the key is unset. It also returns null when an element is not an object or
     * a field cannot be read as its type, which raises JSONException. Malformed array text becomes
     * an empty JSONArray inside JsonHelper, so that case yields an empty list instead. Fields that
     * are absent keep their defaults: null region and url, and isShow false.
     */
    public static List<InviteFriendEntrance> getInviteFriendEntrances() {
        String value = CommonConfigUtil.getConfigValue(CONFIG_KEY_INVITE_FRIEND_ENTRANCE);
        QGLog.d("APP_CONFIG", "getConfigKeyInviteFriendEntranceObject =" + value);
        if(TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            List<InviteFriendEntrance> list = new ArrayList<>();
            JSONArray jsonArray = JsonHelper.toJsonArray(value);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                InviteFriendEntrance inviteFriendEntrance = new InviteFriendEntrance();
                if(jsonObject.has("region")) {
                    inviteFriendEntrance.region = jsonObject.getString("region");
                }
                if(jsonObject.has("isShow")) {
                    inviteFriendEntrance.isShow = jsonObject.getBoolean("isShow");
                }
                if(jsonObject.has("url")) {
                    inviteFriendEntrance.url = jsonObject.getString("url");
                }
                list.add(inviteFriendEntrance);
            }
            return list;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the same null and empty-list rules as getInviteFriendEntrances, but the url field is
     * never read, so each entry's url stays null.
     */
    public static List<WalletEntrance> getMyWalletEntrances() {
        String value = CommonConfigUtil.getConfigValue(CONFIG_KEY_MY_WALLET_ENTRANCE);
        QGLog.d("APP_CONFIG", "getConfigKeyMyWalletEntranceObject =" + value);
        if(TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            List<WalletEntrance> list = new ArrayList<>();
            JSONArray jsonArray = JsonHelper.toJsonArray(value);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                WalletEntrance walletEntrance = new WalletEntrance();
                if(jsonObject.has("region")) {
                    walletEntrance.region = jsonObject.getString("region");
                }
                if(jsonObject.has("isShow")) {
                    walletEntrance.isShow = jsonObject.getBoolean("isShow");
                }
                list.add(walletEntrance);
            }
            return list;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Because getIntValue defaults to 1, login stays enabled when the key is unset or not a
     * number; only an explicit integer other than 1 disables it.
     */
    public static boolean isFacebookLoginEnabled() {
        String CONFIG_KEY_FACEBOOK_LOGIN_ENABLE = "facebook_login_enable";
        boolean value = getIntValue(CONFIG_KEY_FACEBOOK_LOGIN_ENABLE) == 1;
        QGLog.d("APP_CONFIG", "getFacebookLoginEnable =" + value);
        return value;
    }

    /**
     * Shared integer parser with a default of 1 for unset, empty or unparseable values; parse
     * failures are logged and never thrown.
     */
    private static int getIntValue(String key) {

        int value = 1;
        try {
            String valueStr = getConfigValue(key);
            if (!TextUtils.isEmpty(valueStr)) {
                value = Integer.parseInt(valueStr);
            }
            QGLog.d("APP_CONFIG", "getIntValue value=" + valueStr);
        } catch (Exception e) {
            QGLog.e("APP_CONFIG", "getIntValue " + e.toString());
        }
        return value;

    }

    /**
     * The configured URL replaces the caller's default only when it is non-empty.
     */
    public static String getMarketOrderUrl(String defaultValue) {
        String marketOrderUrl = getConfigValue(CONFIG_KEY_MARKET_ORDER_URL) ;
        if(!TextUtils.isEmpty(marketOrderUrl)) {
            defaultValue = marketOrderUrl;
        }
        QGLog.d("APP_CONFIG", "marketOrderUrl =" + defaultValue);
        return defaultValue;
    }

    public static String getOnlineServiceUrl() {
        return getConfigValue(CONFIG_KEY_ONLINE_SERVICE_URL);
    }

    /**
     * Null when not configured, so no host is trusted and every page keeps the white-list check.
     */
    public static String getTrustedHost() {
        return getConfigValue(CONFIG_KEY_TRUSTED_HOST);
    }

    /**
     * Defaults to the text "1" when unset or empty.
     */
    public static String getRankAutoColorSwitch() {
        String result = CommonConfigUtil.getConfigValue(CONFIG_KEY_RANK_AUTO_COLOR_SWITCH);
        QGLog.d("APP_CONFIG", "get rank auto color : result=" + result);
        result = TextUtils.isEmpty(result) ? "1" : result;
        return result;
    }

    /**
     * Built once from the region of BaseApp's test host info, e.g. region "IN" becomes "$in$".
     */
    private static String getRegionTag() {
        if(TextUtils.isEmpty(regionTag)) {
            regionTag = "$" + BaseApp.getBaseApp().getTestHostInfo().getRegion().toLowerCase() + "$";
        }
        return regionTag.toLowerCase();
    }

    /**
     * 获取配置，优先使用携带渠道和地区标识的key
     */
    public static String getConfigValue(String key) {
        // A null or empty key returns before any tag is computed; a key missing under all four
        // forms returns null from HashMap.get.
        if(TextUtils.isEmpty(key)) {
            return "";
        }
        String appValue = key + getAppTag();
        String regionValue = key + getRegionTag();
        String appRegionValue = appValue + getRegionTag();

        // Most specific form wins, e.g. key "k" with channel tag "#abc#" and region tag "$in$"
        // tries "k#abc#$in$", then "k$in$", then "k#abc#", then plain "k".
        if (configCache.containsKey(appRegionValue)) {
            key = appRegionValue;
        } else if (configCache.containsKey(regionValue)) {
            key = regionValue;
        } else if (configCache.containsKey(appValue)) {
            key = appValue;
        } else {
            //使用原始key
        }
        String value = configCache.get(key);
        QGLog.d("APP_CONFIG", "getValue key: " + key +" value:"+ value);
        return value;
    }

    public static boolean isInBuglyWhiteList() {
        // Matching is a substring search of "#" plus the device type inside the configured text,
        // e.g. "#X1" is found in "#X1#Y2"; an unset key gives null and therefore false.
        String deviceTag = "#" + DeviceInfo.getDeviceType();
        String value = getConfigValue(CONFIG_KEY_BUGLY_UPGRADE_LIST);
        boolean result = value != null && value.contains(deviceTag);
        QGLog.d("APP_CONFIG", "isInBuglyWhiteList code="+deviceTag +", value="+value+", result=" + result);
        return result;
    }

    /**
     * Only the exact text "true" requires login; unset, empty or any other value gives false.
     */
    public static boolean isInstantGameNeedLogin() {
        String  result = CommonConfigUtil.getConfigValue(CONFIG_KEY_IS_OPEN_GAME_NEED_LOGIN);
        boolean needLogin = !TextUtils.isEmpty(result) && "true".equals(result);
        QGLog.d("APP_CONFIG", "instant_game_need_login : result=" + needLogin);
        return needLogin;
    }

    /**
     * An unset or empty value means true; otherwise only "1" means true, so "0" or "true" give
     * false.
     */
    public static boolean isUpdateFromSau() {
        String result = CommonConfigUtil.getConfigValue(CONFIG_KEY_IS_UPDATE_FROM_SAU);
        if(TextUtils.isEmpty(result)) {
            return true;
        }
        return result.equals("1");
    }

    /**
     * Only the exact text "true" enables the check.
     */
    public static boolean isNeedCheckDeeplinkWhiteList() {
        String value = getConfigValue(CONFIG_KEY_NEED_CHECK_DEEPLINK_WHITE_LIST);
        boolean result = value != null && "true".equals(value);
        QGLog.d("APP_CONFIG", "needCheckDeepLinkWhiteList value=" + value +", result=" + result);
        return result;
    }

    /**
     * Clears the whole cache first, then stores every non-empty key with optString's text form of
     * its value, so numbers and booleans become their written text. The whitelist steps must run
     * after the copy because they read through getConfigValue. An exception partway is logged,
     * keeps only the entries copied so far, and skips both whitelist steps.
     */
    public static void parseWebWhiteListConfig(JSONObject configListData) {
        try {
            configCache.clear();
            Iterator<String> it = configListData.keys();
            while (it.hasNext()) {
                String key = it.next();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                String value = configListData.optString(key, "");
                configCache.put(key, value);
            }
            QGLog.d("APP_CONFIG", "parseWebWhiteListConfig, result=" + configCache);
            applyDeeplinkWhiteList();
            applySslWhiteList();
        } catch (Exception e) {
            QGLog.e("APP_CONFIG", "parseWebWhiteListConfig error:" + e.getMessage());
        }
    }

    private static void applyDeeplinkWhiteList() {
        String value = getConfigValue(CONFIG_KEY_DEEPLINK_WHITE_LIST);
        if (!TextUtils.isEmpty(value)) {
            // Splitting on '#' turns "a.b#c.d" into two package names; a leading '#' gives an
            // empty first element, while trailing empty elements are dropped by String.split.
            String[] arrays = value.split("#");
            if(arrays != null) {
                DeepLinkWhitelist.getInstance().addTrustedPackages(arrays);
            }
        }
    }

    private static void applySslWhiteList() {
        String value = CommonConfigUtil.getConfigValue(CONFIG_KEY_SSL_WHITE_LIST);
        if (!TextUtils.isEmpty(value)) {
            String[] arrays = value.split("#");
            if (arrays != null) {
                // Uses the same '#' format as the deeplink list, but feeds the secondary package
                // set of the same DeepLinkWhitelist singleton.
                DeepLinkWhitelist.getInstance().addSecondaryPackages(arrays);
            }
        }
    }

    /**
     * Only the exact text "false" turns single-process mode off; unset, empty or any other value
     * yields true.
     */
    public static boolean isUseSingleProcessWebView() {
        String value = getConfigValue(CONFIG_KEY_WEBVIEW_SINGLE_PROCESS);
        boolean result = value == null || !"false".equals(value);
        QGLog.d("APP_CONFIG", "useSingleProcessWebView value=" + value + ", result=" + result);
        return result;
    }
}
