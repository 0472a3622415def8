/*
 * Stores the app's small persistent settings as typed getters and setters over SharedPrefsHelper
 * stores. Almost every key lives in the single store "quickgame.pref". The invite methods use a
 * separate store per user, named from the foid. Each getter casts the object that getValue returns
 * to the type of its default, so a key must always be written with that same type. A few values
 * are packed into one string here: the colour cache as key@@colour^^ pairs and the pending
 * friend-apply ids as JSON array text. The dynamic tab data is stored once for each region.
 */
package com.nearme.play.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.common.util.AppContextHolder;
import com.nearme.play.app.BaseApp;
import com.nearme.play.imageloader.CategoryColorCache;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class PrefHelper {

    /**
     * Builds a new helper on every call and does not reuse one. The name selects the preference
     * file, so any two calls with the same name read and write the same data.
     */
    public static SharedPrefsHelper createPrefStore(Context context, String name) {
        return new SharedPrefsHelper(context, name);
    }

    /**
     * Nearly every key below goes through this store. If the name changes, values saved under the
     * old name are no longer read.
     */
    public static SharedPrefsHelper getPrefStore(Context context) {
        return createPrefStore(context, "quickgame.pref");
    }

    public static boolean isFirstComeBindAccount() {
        // Reads true until setFirstComeBindAccount writes a value, so "first time" holds until a
        // caller clears it.
        return (boolean) getPrefStore(BaseApp.getBaseApp()).getValue("first_come_bind_account", true);
    }

    public static void setFirstComeBindAccount(boolean isFirstCome) {
        getPrefStore(BaseApp.getBaseApp()).putValueAsync("first_come_bind_account", isFirstCome);
    }

    public static boolean isFirstShowInviteFriendTips() {
        // Reads and writes must use this exact key text. Any change to it points at a different
        // entry, and values already saved are no longer found.
        return (boolean) getPrefStore(BaseApp.getBaseApp()).getValue("first_show_invie_friend_tips", true);
    }

    public static void setFirstShowInviteFriendTips(boolean isFirstCome) {
        getPrefStore(BaseApp.getBaseApp()).putValueAsync("first_show_invie_friend_tips", isFirstCome);
    }

    /**
     * isFirstFirstToBindMobile reads this key back, with true as the default.
     */
    public static void setFirstFirstToBindMobile(boolean isFirstCome) {
        getPrefStore(BaseApp.getBaseApp()).putValueAsync("first_first_to_bind_mobile", isFirstCome);
    }

    public static void setFirstClickSetting(boolean isFirst) {
        getPrefStore(BaseApp.getBaseApp()).putValueAsync("first_click_setting", isFirst);
    }

    public static boolean isFirstFirstToBindFc() {
        return (boolean) getPrefStore(BaseApp.getBaseApp()).getValue("first_first_to_bind_fc", true);
    }

    public static void setFirstFirstToBindFc(boolean isFirstCome) {
        getPrefStore(BaseApp.getBaseApp()).putValueAsync("first_first_to_bind_fc", isFirstCome);
    }

    public static boolean isFirstFirstToBindMobile() {
        return (boolean) getPrefStore(BaseApp.getBaseApp()).getValue("first_first_to_bind_mobile", true);
    }

    private static final String eKEY_PREF_LAST_VERSIONCODE = "KEY_PREF_LAST_VERSIONCODE";

    public static int getLastVersionCode(Context context) {
        // Reads 0 until saveLastVersionCode has run once. The (int) cast needs an Integer stored
        // under the key.
        return (int) getPrefStore(context).getValue(eKEY_PREF_LAST_VERSIONCODE, 0);
    }

    /**
     * Stores the version code of the app that is running now, looked up from the context rather
     * than passed in. A later getLastVersionCode therefore gives the version that last called
     * this.
     */
    public static void saveLastVersionCode(Context context) {
        int versionCode = AppContextHolder.getVersionCode(context);
        getPrefStore(context).putValueAsync(eKEY_PREF_LAST_VERSIONCODE, versionCode);
    }

    public static final String eKEY_FOLLOWER_NOTIFY_MESSAGE = "KEY_FOLLOWER_NOTIFY_MESSAGE";

    public static String getFollowerNotifyMessage(Context context) {
        return (String) getPrefStore(context).getValue(eKEY_FOLLOWER_NOTIFY_MESSAGE, "");
    }

    public static void setFollowerNotifyMessage(Context context, String data) {
        getPrefStore(context).putValueAsync(eKEY_FOLLOWER_NOTIFY_MESSAGE, data);
    }

    /**
     * Writes an empty string rather than removing the key. getFollowerNotifyMessage then returns
     * "", the same as when nothing was ever saved.
     */
    public static void clearFollowerNotifyMessage(Context context) {
        getPrefStore(context).putValueAsync(eKEY_FOLLOWER_NOTIFY_MESSAGE, "");
    }

    private static final String eKEY_COLOR_CACHE = "KEY_COLOR_CACHE";

    public static void saveColorCache(Context context) {
        HashMap<String, int[]> colorCache = CategoryColorCache.getInstance().getColorCache();
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, int[]> map : colorCache.entrySet()) {
            // Keys must not contain "@@" or "^^", because restoreColorCache splits on those
            // markers. An empty int array throws ArrayIndexOutOfBoundsException here.
            stringBuilder.append(map.getKey()).append("@@").append(map.getValue()[0]).append("^^");
        }
        getPrefStore(context).putValueSync(eKEY_COLOR_CACHE, stringBuilder.toString());
    }

    public static void restoreColorCache(Context context) {

        String colorCache = (String) getPrefStore(context).getValue(eKEY_COLOR_CACHE, "");
        HashMap<String, int[]> map = new HashMap<>();
        String[] items = colorCache.split("\\^\\^");
        for (String item : items) {
            if (!TextUtils.isEmpty(item)) {
                String[] values = item.split("@@");
                // A value that is not a number throws NumberFormatException, and an item with no
                // @@ throws ArrayIndexOutOfBoundsException. Neither is caught, and setColorCache
                // below never runs, so the cache keeps its earlier contents.
                map.put(values[0], new int[]{Integer.parseInt(values[1])});
            }
        }
        CategoryColorCache.getInstance().setColorCache(map);
    }

    private static final String eKEY_IM_MESSAGE_SYSTEM_TIPS = "KEY_IM_MESSAGE_SYSTEM_TIPS";

    public static String getImSystemTips(Context context) {
        return (String) getPrefStore(context).getValue(eKEY_IM_MESSAGE_SYSTEM_TIPS, "");
    }

    public static void setImMessageSystemTips(Context context, String data) {
        getPrefStore(context).putValueAsync(eKEY_IM_MESSAGE_SYSTEM_TIPS, data);
    }

    private static final String eKEY_MESSAGE_REVOKE = "KEY_MESSAGE_REVOKE";

    public static String getMessageRevoke(Context context) {
        return (String) getPrefStore(context).getValue(eKEY_MESSAGE_REVOKE, "");
    }

    public static void setMessageRevoke(Context context, String msg) {
        getPrefStore(context).putValueAsync(eKEY_MESSAGE_REVOKE, msg);
    }

    private static final String eKEY_MESSAGE_NOTICE = "KEY_MESSAGE_NOTICE";

    public static void setMessageNotice(Context context, int msg) {
        // Writes through putValueAsyncCopy, not putValueAsync. Several other setters in this class
        // do the same.
        getPrefStore(context).putValueAsyncCopy(eKEY_MESSAGE_NOTICE, msg);
    }


    private static final String eKEY_MESSAGE_ASSISTANT_ID = "KEY_MESSAGE_ASSISTANT_ID";

    public static long getMessageAssistantId(Context context) {
        // The (long) cast unboxes a Long. If an Integer were ever stored under this key, the cast
        // would throw ClassCastException.
        return (long) getPrefStore(context).getValue(eKEY_MESSAGE_ASSISTANT_ID, 0L);
    }

    public static void setMessageAssistantId(Context context, long msg) {
        getPrefStore(context).putValueAsync(eKEY_MESSAGE_ASSISTANT_ID, msg);
    }


    private static final String eKEY_NEW_MESSAGE_ASSISTANT_ID = "KEY_NEW_MESSAGE_ASSISTANT_ID";

    public static void setNewMessageAssistantId(Context context, String msg) {
        getPrefStore(context).putValueAsyncCopy(eKEY_NEW_MESSAGE_ASSISTANT_ID, msg);
    }


    private static final String eKEY_ASSISTANT_MESSAGE_OLD_ID = "KEY_ASSISTANT_MESSAGE_OLD_ID";

    public static void setAssistantMessageOldId(Context context, String msg) {
        getPrefStore(context).putValueAsyncCopy(eKEY_ASSISTANT_MESSAGE_OLD_ID, msg);
    }

    private static final String eKEY_ACCEPT_INVITE_SWITCH = "KEY_ACCEPT_INVITE_SWITCH";


    public static boolean isAcceptInviteSwitch(Context context) {
        // Reads as on (true) until setAcceptInviteSwitch writes false.
        return (boolean) getPrefStore(context).getValue(eKEY_ACCEPT_INVITE_SWITCH, true);
    }

    public static void setAcceptInviteSwitch(Context context, boolean isOpen) {
        getPrefStore(context).putValueAsync(eKEY_ACCEPT_INVITE_SWITCH, isOpen);
    }

    private static final String eKEY_PERSONAL_SWITCH = "KEY_PERSONAL_SWITCH";


    public static boolean isPersonalSwitch(Context context) {
        // Nothing in this class writes this key, so the switch reads true unless other code stores
        // a value.
        return (boolean) getPrefStore(context).getValue(eKEY_PERSONAL_SWITCH, true);
    }

    // the flag is stored per device type
    public static void setBuglyEnabled(boolean enabled) {
        // Stores 1 or 0 as an int, not a boolean, under "bugly_" plus the current device type:
        // type 3 gives "bugly_3". It uses AppContextHolder's context, but the store is the same
        // "quickgame.pref" file.
        getPrefStore(AppContextHolder.getAppContext()).putValueAsync("bugly_" + DeviceInfo.getDeviceType(), enabled ? 1 : 0);
    }

    private static final String eKEY_IS_SCROLL_TAB = "KEY_IS_SCROLL_TAB";

    public static boolean isScrollTab(Context context) {
        // Unlike most flags here, this one defaults to false.
        return (boolean) getPrefStore(context).getValue(eKEY_IS_SCROLL_TAB, false);
    }

    public static void setScrollTab(Context context, boolean isOpen) {
        getPrefStore(context).putValueAsync(eKEY_IS_SCROLL_TAB, isOpen);
    }

    private static final String eKEY_ASSISTANT_MESSAGE_SWITCH = "KEY_ASSISTANT_MESSAGE_SWITCH";

    public static boolean isAssistantMessageSwitch(Context context) {
        return (boolean) getPrefStore(context).getValue(eKEY_ASSISTANT_MESSAGE_SWITCH, true);
    }

    public static void setAssistantMessageSwitch(Context context, boolean isOpen) {
        getPrefStore(context).putValueAsyncCopy(eKEY_ASSISTANT_MESSAGE_SWITCH, isOpen);
    }

    private static final String KEY_IS_LOADING_SUCCESS = "KEY_IS_LOADING_SUCCESS";

    public static boolean isLoadingSuccess(Context context) {
        return (boolean) getPrefStore(context).getValue(KEY_IS_LOADING_SUCCESS, true);
    }

    public static void setLoadingSuccess(Context context, boolean status) {
        getPrefStore(context).putValueAsync(KEY_IS_LOADING_SUCCESS, status);
    }


    private static final String KEY_SAVE_IS_LEAVE_MAIN = "KEY_SAVE_IS_LEAVE_MAIN";

    public static boolean isLeaveMain(Context context) {
        return (boolean) getPrefStore(context).getValue(KEY_SAVE_IS_LEAVE_MAIN, true);
    }

    public static void setSaveIsLeaveMain(Context context, boolean status) {
        getPrefStore(context).putValueAsync(KEY_SAVE_IS_LEAVE_MAIN, status);
    }

    private static final String KEY_SAVE_IS_H5_ = "KEY_SAVE_IS_H5_";

    public static int getSaveIsH5(Context context) {
        // Reads 0 until setSaveIsH5 stores a value. The setter writes through putValueAsyncCopy.
        return (int) getPrefStore(context).getValue(KEY_SAVE_IS_H5_, 0);
    }

    public static void setSaveIsH5(Context context, int status) {
        getPrefStore(context).putValueAsyncCopy(KEY_SAVE_IS_H5_, status);
    }

    private static final String KEY_PUSH_SAVE_TYPE = "KEY_PUSH_SAVE_TYPE";

    public static int getPushSaveType(Context context) {
        return (int) getPrefStore(context).getValue(KEY_PUSH_SAVE_TYPE, 0);
    }

    public static void setPushSaveType(Context context, int type) {
        getPrefStore(context).putValueAsyncCopy(KEY_PUSH_SAVE_TYPE, type);
    }

    private static final String KEY_SAVE_IS_START_H5_WEBVIEW = "KEY_SAVE_IS_START_H5_WEBVIEW";

    public static void setSaveIsStartH5Webview(Context context, boolean status) {
        getPrefStore(context).putValueAsync(KEY_SAVE_IS_START_H5_WEBVIEW, status);
    }

    private static final String KEY_CATEGORY_THREAD_TITLE_POSITION = "KEY_CATEGORY_THREAD_TITLE_POSITION";

    public static int getCategoryThreadTitlePosition(Context context) {
        return (int) getPrefStore(context).getValue(KEY_CATEGORY_THREAD_TITLE_POSITION, 0);
    }

    public static void setCategoryThreadTitlePosition(Context context, int position) {
        getPrefStore(context).putValueAsyncCopy(KEY_CATEGORY_THREAD_TITLE_POSITION, position);
    }

    private static final String KET_IS_REQUEST_RECENT_PLAY_CARD = "KET_IS_REQUEST_RECENT_PLAY_CARD";

    public static boolean isRequestRecentPlayCard(Context context) {
        return (boolean) getPrefStore(context).getValue(KET_IS_REQUEST_RECENT_PLAY_CARD, true);
    }

    public static void setRequestRecentPlayCard(Context context, boolean status) {
        getPrefStore(context).putValueAsync(KET_IS_REQUEST_RECENT_PLAY_CARD, status);
    }

    private static final String KEY_RECENT_PLAY_CARD_POS = "KEY_RECENT_PLAY_CARD_POS";

    public static int getRecentPlayCardPos(Context context) {
        // Defaults to 1, not 0.
        return (int) getPrefStore(context).getValue(KEY_RECENT_PLAY_CARD_POS, 1);
    }

    public static void setRecentPlayCardPos(Context context, int position) {
        getPrefStore(context).putValueAsync(KEY_RECENT_PLAY_CARD_POS, position);
    }

    /**
     * Writes the same key as setRecentPlayCardPos, so each setter overwrites the other.
     * getRecentPlayCardPos returns whichever one ran last.
     */
    public static void setRecentPlayCardIndex(Context context, int index) {
        getPrefStore(context).putValueAsync(KEY_RECENT_PLAY_CARD_POS, index);
    }

    private static final String PICKED_TASK_ID = "PICKED_TASK_ID";
    private static final String PICKED_POSITION = "PICKED_POSITION";
    private static final String PICKED_DATE = "PICKED_DATE";//日期识别

    /**
     * Returns "taskId/position" only when the saved date equals today. Both dates are formatted as
     * yyyy-MM-dd in the device's default time zone, so a pick counts only on the calendar day it
     * was saved. A missing date, or one from any other day, returns "".
     */
    public static String getPickedTaskPosition(Context context) {
        String pickedDate = (String) getPrefStore(context).getValue(PICKED_DATE, "");
        // A new formatter is made on every call. The "" check below returns before this formatter
        // is used.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        if (TextUtils.isEmpty(pickedDate)) {
            return "";
        }
        String today = format.format(new Date(System.currentTimeMillis()));
        if (!pickedDate.equals(today)) {
            return "";
        }

        // Both values are read as Strings. If the date matches but neither value is stored, the
        // result is just "/".
        String taskId = (String) getPrefStore(context).getValue(PICKED_TASK_ID, "");
        String position = (String) getPrefStore(context).getValue(PICKED_POSITION, "");

        return taskId + "/" + position;
    }

    private static final String KEY_FORBID_INVITE_TIME = "KEY_FORBID_INVITE_TIME";


    public static long getForbidInviteTime(Context context) {
        return (long) getPrefStore(context).getValue(KEY_FORBID_INVITE_TIME, 0L);
    }

    public static void setForbidInviteTime(Context context, long time) {
        getPrefStore(context).putValueAsync(KEY_FORBID_INVITE_TIME, time);
    }

    /**
     * The key text ends in "_2", which the constant's name does not show. Look the value up
     * through the constant, not the name.
     */
    private static final String KEY_SEARCH_HISTORY = "KEY_SEARCH_HISTORY_2";

    public static void setSearchHistory(Context context, String searchStr) {
        getPrefStore(context).putValueAsyncCopy(KEY_SEARCH_HISTORY, searchStr);
    }

    public static String getSearchHistory(Context context) {
        return (String) getPrefStore(context).getValue(KEY_SEARCH_HISTORY, "");
    }

    private static final String KEY_SEARCH_USER_HISTORY = "KEY_SEARCH_USER_HISTORY";

    public static void setSearchUserHistory(String searchStr) {
        getPrefStore(BaseApp.getBaseApp()).putValueAsync(KEY_SEARCH_USER_HISTORY, searchStr);
    }

    public static String getSearchUserHistory() {
        return (String) getPrefStore(BaseApp.getBaseApp()).getValue(KEY_SEARCH_USER_HISTORY, "");
    }

    public static void clearSearchUserHistory() {
        // Removes the key entirely, where clearFollowerNotifyMessage writes "". Either way the
        // getter returns "" afterwards.
        getPrefStore(BaseApp.getBaseApp()).removeValue(KEY_SEARCH_USER_HISTORY);
    }

    private static final String KEY_HOT_WORDS = "KEY_HOT_WORDS";

    public static String getHotWords(Context context) {
        return (String) getPrefStore(context).getValue(KEY_HOT_WORDS, "");
    }

    private static final String KEY_IS_SHOW_LOGIN_RED_POINT = "KEY_IS_SHOW_LOGIN_RED_POINT";

    public static void setShowLoginRedPoint(Context context, boolean isShow) {
        getPrefStore(context).putValueAsync(KEY_IS_SHOW_LOGIN_RED_POINT, isShow);
    }

    private static final String KEY_REGION_CACHE = "KEY_REGION_CACHE";

    public static void setRegionCache(Context context, String region) {
        getPrefStore(context).putValueAsync(KEY_REGION_CACHE, region);
    }

    public static String getRegionCache(Context context) {
        return (String) getPrefStore(context).getValue(KEY_REGION_CACHE, "");
    }


    private static final String KEY_APP_VERSION_NAME = "KEY_APP_VERSION_NAME";

    public static void setAppVersionName(Context context, String appVersionName) {
        getPrefStore(context).putValueAsyncCopy(KEY_APP_VERSION_NAME, appVersionName);
    }

    private static final String KEY_WEB_SOCKET_URL = "KEY_WEB_SOCKET_URL";

    public static void setWebSocketUrl(Context context, String url) {
        getPrefStore(context).putValueAsync(KEY_WEB_SOCKET_URL, url);
    }

    public static String getWebSocketUrl(Context context) {
        return (String) getPrefStore(context).getValue(KEY_WEB_SOCKET_URL, "");
    }

    private static final String KEY_IS_SHOW_BIND_ACCOUNT_PAGE = "KEY_IS_SHOW_BIND_ACCOUNT_PAGE";

    public static void resetBindAccountPage() {
        getPrefStore(BaseApp.getBaseApp()).putValueAsync(KEY_IS_SHOW_BIND_ACCOUNT_PAGE, false);
    }

    /**
     * Returns a boxed Boolean that is true until resetBindAccountPage writes false. No method in
     * this class writes true back.
     */
    public static Boolean isShowBindAccountPage() {
        return (Boolean) getPrefStore(BaseApp.getBaseApp()).getValue(KEY_IS_SHOW_BIND_ACCOUNT_PAGE, true);
    }


    private static final String KEY_MESSAGE_NOTIFICATION_SWITCH = "KEY_MESSAGE_NOTIFICATION_SWITCH";

    public static String getMessageNotificationSwitch(Context context) {
        // The default is null, not "", so callers get null when the key was never written.
        return (String) getPrefStore(context).getValue(KEY_MESSAGE_NOTIFICATION_SWITCH, null);
    }

    private static final String KEY_IS_PUSH_MESSAGE = "KEY_IS_PUSH_MESSAGE";

    public static void setPushMessageFlag(Context context, String isPushMessage) {
        // The string is parsed before storing, so "1" is kept as the int 1. A null or non-numeric
        // string throws NumberFormatException, and nothing is written.
        int push = Integer.parseInt(isPushMessage);
        getPrefStore(context).putValueAsyncCopy(KEY_IS_PUSH_MESSAGE, push);
    }

    public static String getPushMessageFlag(Context context) {
        // String.valueOf turns the stored int back into text, so an unset flag reads as "0" and a
        // stored 1 reads as "1".
        return String.valueOf(getPrefStore(context).getValue(KEY_IS_PUSH_MESSAGE, 0));
    }

    private static final String KEY_dynamic_tab_data = "KEY_dynamic_tab_data";

    public static String getDynamicTabData(Context context) {
        // The key is the base name followed by the region from BaseApp's test host info. Region
        // "R" gives "KEY_dynamic_tab_dataR", so each region keeps its own copy, and a change of
        // region reads a different entry.
        return (String) getPrefStore(context).getValue(KEY_dynamic_tab_data + BaseApp.getBaseApp().getTestHostInfo().getRegion(), "");
    }

    public static void setDynamicTabData(Context context, String data) {
        getPrefStore(context).putValueAsync(KEY_dynamic_tab_data + BaseApp.getBaseApp().getTestHostInfo().getRegion(), data);
    }

    private final static String KEY_AD_H5_TYPE = "KEY_AD_H5_TYPE";

    public static void setAdH5Type(Context context, int type) {
        getPrefStore(context).putValueAsync(KEY_AD_H5_TYPE, type);
    }

    public static int getAdH5Type(Context context) {
        // Defaults to 1, so an unset type reads as 1 rather than 0.
        return (int) getPrefStore(context).getValue(KEY_AD_H5_TYPE, 1);
    }

    private final static String KEY_AD_H5_IS_download = "KEY_AD_H5_IS_download";

    public static void setAdH5Download(Context context, boolean isDownload) {
        getPrefStore(context).putValueAsync(KEY_AD_H5_IS_download, isDownload);
    }

    public static boolean isAdH5Download(Context context) {
        return (boolean) getPrefStore(context).getValue(KEY_AD_H5_IS_download, false);
    }

    private final static String KEY_AD_H5_ODS_ID = "KEY_AD_H5_ODS_ID";

    public static void setAdH5OdsId(Context context, String odsId) {
        getPrefStore(context).putValueAsync(KEY_AD_H5_ODS_ID, odsId);
    }

    public static String getAdH5OdsId(Context context) {
        return (String) getPrefStore(context).getValue(KEY_AD_H5_ODS_ID, "");
    }

    private final static String KEY_AD_H5_PIC_PATH = "KEY_AD_H5_PIC_PATH";

    public static String getAdH5PicPath(Context context) {
        return (String) getPrefStore(context).getValue(KEY_AD_H5_PIC_PATH, "");
    }

    private final static String KEY_AD_H5_SHOW_URL = "KEY_AD_H5_SHOW_URL";

    public static void setAdH5ShowUrl(Context context, String url) {
        getPrefStore(context).putValueAsync(KEY_AD_H5_SHOW_URL, url);
    }

    public static String getAdH5ShowUrl(Context context) {
        return (String) getPrefStore(context).getValue(KEY_AD_H5_SHOW_URL, "");
    }

    private final static String KEY_AD_H5_JUMP_URL = "KEY_AD_H5_JUMP_URL";

    public static void setAdH5JumpUrl(Context context, String url) {
        getPrefStore(context).putValueAsync(KEY_AD_H5_JUMP_URL, url);
    }

    public static String getAdH5JumpUrl(Context context) {
        return (String) getPrefStore(context).getValue(KEY_AD_H5_JUMP_URL, "");
    }

    private final static String KEY_AD_H5_TRACE_ID = "KEY_AD_H5_TRACE_ID";

    public static void setAdH5TraceId(Context context, String traceId) {
        getPrefStore(context).putValueAsync(KEY_AD_H5_TRACE_ID, traceId);
    }

    public static String getAdH5TraceId(Context context) {
        return (String) getPrefStore(context).getValue(KEY_AD_H5_TRACE_ID, "");
    }

    private final static String KEY_AD_H5_EXPERIMENT_ID = "KEY_AD_H5_EXPERIMENT_ID";

    public static String getAdH5ExperimentId(Context context) {
        // Defaults to null, unlike the other ad string getters, which default to "".
        return (String) getPrefStore(context).getValue(KEY_AD_H5_EXPERIMENT_ID, null);
    }

    private final static String KEY_AD_H5_ENTRANCE_ID = "KEY_AD_H5_ENTRANCE_ID";

    public static void setAdH5EntranceId(Context context, String entranceId) {
        getPrefStore(context).putValueAsync(KEY_AD_H5_ENTRANCE_ID, entranceId);
    }

    public static String getAdH5EntranceId(Context context) {
        return (String) getPrefStore(context).getValue(KEY_AD_H5_ENTRANCE_ID, "");
    }

    private final static String KEY_AD_H5_RET_CODE = "KEY_AD_H5_RET_CODE";

    public static void setAdH5RetCode(Context context, String retCode) {
        getPrefStore(context).putValueAsync(KEY_AD_H5_RET_CODE, retCode);
    }

    public static String getAdH5RetCode(Context context) {
        return (String) getPrefStore(context).getValue(KEY_AD_H5_RET_CODE, "");
    }

    private final static String KEY_AD_END_TIME = "KEY_AD_END_TIME";

    public static void setAdEndTime(Context context, long endTime) {
        getPrefStore(context).putValueAsync(KEY_AD_END_TIME, endTime);
    }

    public static long getAdEndTime(Context context) {
        // Reads 0L until setAdEndTime stores a value. The value must be stored as a Long for the
        // cast to work.
        return (long) getPrefStore(context).getValue(KEY_AD_END_TIME, 0L);
    }

    private final static String KEY_AD_H5_START_TIME = "KEY_AD_H5_START_TIME";

    public static void setAdH5StartTime(Context context, long startTime) {
        getPrefStore(context).putValueAsync(KEY_AD_H5_START_TIME, startTime);
    }

    public static long getAdH5StartTime(Context context) {
        return (long) getPrefStore(context).getValue(KEY_AD_H5_START_TIME, 0L);
    }

    private final static String KEY_AD_H5_FLAG = "KEY_AD_H5_FLAG";

    /** 1 lets the floating H5 ad of show type 2 show once; it is set back to 0 when it shows. */
    public static void setAdH5Flag(Context context, int flag) {
        getPrefStore(context).putValueAsync(KEY_AD_H5_FLAG, flag);
    }

    public static int getAdH5Flag(Context context) {
        return (int) getPrefStore(context).getValue(KEY_AD_H5_FLAG, 0);
    }

    private final static String KEY_AD_H5_DISABLED = "KEY_AD_H5_DISABLED";

    /** Whether the floating H5 ad is switched off. */
    public static boolean isAdH5Disabled(Context context) {
        // Nothing in this class writes this key, so it reads false unless other code stores true.
        return (boolean) getPrefStore(context).getValue(KEY_AD_H5_DISABLED, false);
    }

    private final static String KEY_AD_H5_LAST_SHOW_TIME = "KEY_AD_H5_LAST_SHOW_TIME";

    public static void setAdH5LastShowTime(Context context, long lastShowTime) {
        getPrefStore(context).putValueAsync(KEY_AD_H5_LAST_SHOW_TIME, lastShowTime);
    }

    public static long getAdH5LastShowTime(Context context) {
        return (long) getPrefStore(context).getValue(KEY_AD_H5_LAST_SHOW_TIME, 0L);
    }

    private final static String KEY_UPDATE_INSTANT_PLATFORM = "KEY_UPDATE_INSTANT_PLATFORM";

    public static String getUpdateInstantPlatform(Context context) {
        return (String) getPrefStore(context).getValue(KEY_UPDATE_INSTANT_PLATFORM, "");
    }

    private final static String KEY_ASSISTANT_MESSAGE_ID = "KEY_ASSISTANT_MESSAGE_ID";

    public static void setAssistantMessageId(Context context, String assistantMessageId) {
        getPrefStore(context).putValueAsyncCopy(KEY_ASSISTANT_MESSAGE_ID, assistantMessageId);
    }


    private static final String KEY_REDPOINT_STATUS_MAP = "KEY_REDPOINT_STATUS_MAP";

    public static void setRedpointStatusMap(String record) {
        getPrefStore(BaseApp.getBaseApp()).putValueAsync(KEY_REDPOINT_STATUS_MAP, record);
    }

    public static String getRedpointStatusMap() {
        // The record is one string that the caller builds, and this class never parses it. The
        // same holds for the show-count map below.
        return (String) getPrefStore(BaseApp.getBaseApp()).getValue(KEY_REDPOINT_STATUS_MAP, "");
    }

    private static final String KEY_REDPOINT_SHOWNUM_MAP = "KEY_REDPOINT_SHOWNUM_MAP";

    public static void setRedpointShowNumMap(String record) {
        getPrefStore(BaseApp.getBaseApp()).putValueAsync(KEY_REDPOINT_SHOWNUM_MAP, record);
    }

    public static String getRedpointShowNumMap() {
        return (String) getPrefStore(BaseApp.getBaseApp()).getValue(KEY_REDPOINT_SHOWNUM_MAP, "");
    }


    private static final String KEY_PREF_APPLY_FRIEND_FOIDS = "KEY_PREF_APPLY_FRIEND_FOIDS";

    /**
     * Parses the stored text as a JSON array. The default "" does not parse, so a first read goes
     * into the catch and returns the empty array made above.
     */
    private static JSONArray getApplyFriendFoids(Context context) {

        String applyFoidsString = (String) getPrefStore(context).getValue(KEY_PREF_APPLY_FRIEND_FOIDS, "");
        JSONArray applyFriendFoids = new JSONArray();
        try {
            applyFriendFoids = new JSONArray(applyFoidsString);
        } catch (Exception e) {
            // unreadable data falls back to an empty array
        }

        return applyFriendFoids;
    }

    /**
     * Removes only the first entry equal to foid. It then writes the whole array back, even when
     * nothing matched. Entries are Strings, as addApplyFriendFoid writes them, and the cast below
     * depends on that.
     */
    public static void removeApplyFriendFoid(Context context, String foid) {
        JSONArray applyFriendFoids = getApplyFriendFoids(context);
        for (int i = 0; i < applyFriendFoids.length(); i++) {
            try {
                String temp = (String) applyFriendFoids.get(i);
                if (temp != null && temp.equals(foid)) {
                    applyFriendFoids.remove(i);
                    // Stopping after the first match is enough, because addApplyFriendFoid never
                    // stores the same id twice.
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        getPrefStore(context).putValueAsync(KEY_PREF_APPLY_FRIEND_FOIDS, applyFriendFoids.toString());
    }

    /**
     * Appends foid only when no equal entry is already stored, so each id is kept once. foid + ""
     * makes sure a String goes into the array.
     */
    public static void addApplyFriendFoid(Context context, String foid) {
        JSONArray applyFriendFoids = getApplyFriendFoids(context);
        boolean isRepeat = false;
        for (int i = 0; i < applyFriendFoids.length(); i++) {
            try {
                String temp = (String) applyFriendFoids.get(i);
                if (temp != null && temp.equals(foid)) {
                    isRepeat = true;
                    break;
                }
            } catch (Exception e) {
                // entries that cannot be read are skipped
            }
        }
        if (!isRepeat) {
            applyFriendFoids.put(foid + "");
        }
        // Saves the array even when foid was already present. In that case the same text is
        // written again.
        getPrefStore(context).putValueAsync(KEY_PREF_APPLY_FRIEND_FOIDS, applyFriendFoids.toString());
    }

    private static final String KEY_PREF_USER_FOIDS = "KEY_PREF_USER_FOIDS";

    public static void saveUserFoids(Context context, long foids) {
        // A zero id is ignored and any earlier value is kept. Other ids are stored as decimal
        // text: 42 becomes "42".
        if (foids != 0) {
            getPrefStore(context).putValueAsync(KEY_PREF_USER_FOIDS, foids + "");
        }
    }

    private static final String KEY_HAS_RED_BADGE = "key_has_red_badge";

    public static void setHasRedBadge(Context context, boolean hasRedBadge) {
        getPrefStore(context).putValueAsync(KEY_HAS_RED_BADGE, hasRedBadge);
    }

    public static boolean isHasRedBadge(Context context) {
        return (boolean) getPrefStore(context).getValue(KEY_HAS_RED_BADGE, false);
    }

    private static final String KEY_RED_POINT_IS_SHOW = "KEY_RED_POINT_IS_SHOW";

    public static void setRedPointShow(Context context, boolean isShow) {
        getPrefStore(context).putValueAsync(KEY_RED_POINT_IS_SHOW, isShow);
    }

    private static final String KEY_RED_MESSAGE_NUMBER = "RED_MESSAGE_NUMBER";


    public static void setRedMessageNumber(Context context, int length) {
        getPrefStore(context).putValueAsyncCopy(KEY_RED_MESSAGE_NUMBER, length);
    }

    public static void setInviteFriendAward(String awardNum, String foid) {
        // Writes into a store for each user, named foid + "invite_score_file": foid "7" gives
        // "7invite_score_file". Unlike the getter, this does not check for an empty foid, so an
        // empty foid writes to "invite_score_file".
        PrefHelper.createPrefStore(BaseApp.getBaseApp(), foid + "invite_score_file").putValueAsync(INVITE_FRIEND_SAVE_AWARD, awardNum);
    }

    static final String INVITE_FRIEND_SAVE_AWARD = "invite_friend_save_award";

    public static String getInviteFriendAward(String foid) {
        if (TextUtils.isEmpty(foid)) return "";
        // A null or empty foid returns "" before any store is opened.
        return (String) PrefHelper.createPrefStore(BaseApp.getBaseApp(), foid + "invite_score_file").getValue(INVITE_FRIEND_SAVE_AWARD, "");
    }

    public static void setPreShowInvite(boolean isShow, String foid) {
        PrefHelper.createPrefStore(BaseApp.getBaseApp(), foid + "invite_score_file").putValueAsync(PRE_SHOW_INVITE_FRIEND, isShow);
    }

    static final String PRE_SHOW_INVITE_FRIEND = "pre_show_invite";

    public static boolean isPreShowInvite(String foid) {
        // A null or empty foid returns false before any store is opened.
        if (TextUtils.isEmpty(foid)) return false;
        return (boolean) PrefHelper.createPrefStore(BaseApp.getBaseApp(), foid + "invite_score_file").getValue(PRE_SHOW_INVITE_FRIEND, false);
    }
}
