/*
 * Static navigation helpers. Most methods forward straight to the launcher returned by
 * App.getApp().getLauncher(). The rest build intents for specific activities: a normal card list,
 * a rank page, game lists chosen by a "datasrc" key, market and H5 web pages, app settings,
 * external launch and plain ACTION_VIEW URLs. A static activityOptions Bundle is shared by
 * setActivityOptions, startVideoPlayer and startGameList; only startGameList resets it after use.
 */
package com.nearme.play.common.util;

import app.core.AccountLoginHelper;
import app.core.ActivityStack;
import app.core.ServiceLocatorHolder;
import app.core.UserAccountManager;
import app.core.UserService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.nearme.play.app.App;
import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.feature.deeplink.ExternalLaunchActivity;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.VideoDto;
import com.nearme.play.module.cardlist.NormalCardListActivity;
import com.nearme.play.module.category.GameListActivity;
import com.nearme.play.module.gamelist.AlgorithmGameListActivity;
import com.nearme.play.module.gamelist.MenuGameCardListActivity;
import com.nearme.play.module.gamelist.MenuGameListActivity;
import com.nearme.play.module.gamelist.NewGamesListActivity;
import com.nearme.play.module.gamelist.RankGameListActivity;
import com.nearme.play.module.gamelist.TagGameListActivity;
import com.nearme.play.module.others.rank.RankActivityV2;
import com.nearme.play.module.others.web.H5WebActivity;
import com.nearme.play.module.others.web.MarketWebActivity;

import java.util.HashMap;
import java.util.List;

public class TransferUtil {

    /**
     * Does nothing when launchData is null; "id" and "name" must be Strings, or the casts throw
     * ClassCastException.
     */
    public static void startNormalCardList(Context context, HashMap<String, Object> launchData) {
        if (checkLaunchData(NormalCardListActivity.class, launchData)) {
            // A null context falls back to the current activity reported by ActivityStack.
            Context appContext = context != null ? context : ActivityStack.getCurrentActivity();

            Intent targetIntent = new Intent(appContext, NormalCardListActivity.class);
            String id = (String) launchData.get("id");
            String name = (String) launchData.get("name");

            targetIntent.putExtra("id", id);
            targetIntent.putExtra("name", name);

            appContext.startActivity(targetIntent);
        }
    }

    public static void openWebPage(Context context, String url) {
        App.getApp().getLauncher().openLink(context, url);
    }

    public static void openGameCenter(Context context, String tab) {
        App.getApp().getLauncher().openSearch(context, tab);
    }

    public static void openHomePage(Context context) {
        App.getApp().getLauncher().openCart(context);
    }

    /**
     * When the user is logged out, this triggers UserService login and does not open the page. A
     * null pkgName is sent as an empty string.
     */
    public static void startRankActivity(Context context, int rank_mode, String pkgName) {
        if (UserAccountManager.isPlatformLoggedIn()) {
            Intent intent = new Intent(context, RankActivityV2.class);
            intent.putExtra("pkgName", pkgName != null ? pkgName : "");
            intent.putExtra("rank_mode", rank_mode);

            // NEW_TASK is added only for a non-Activity context, which Android requires in order
            // to start an activity from outside an activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        } else {
            ServiceLocatorHolder.get(UserService.class).login();
        }
    }

    public static void openMainPage(Context context) {
        App.getApp().getLauncher().openHome(context);
    }

    public static void openAccountPage(Context context, HashMap<String, Object> launchData) {
        AccountLoginHelper.openAccountPage(context, null);
    }

    public static void openSearchPage(Context context) {
        App.getApp().getLauncher().openAbout(context);
    }

    /**
     * Passes all eleven string fields through unchanged, in the same order, to the launcher's
     * openRoom.
     */
    public static void openGameInfo(Context context, String vip_ids, String category_names,
            String full_name, String ma, String pkgvn, String icon, String pkg, String source,
            String btnstatus, String crs, String gamesrc) {
        App.getApp().getLauncher().openRoom(context, vip_ids, category_names, full_name, ma, pkgvn, icon,
                pkg, source, btnstatus, crs, gamesrc);
    }

    public static void openDownloadPage(Context context) {
        App.getApp().getLauncher().openDownloads(context);
    }

    public static void openGameByStatus(Context context, String pkg, OnlineStatusEnum statusEnum,
            String ranktype_bid) {
        App.getApp().getLauncher().openGameDetail(context, pkg, statusEnum, ranktype_bid);
    }

    public static void openGameDetail(Context context, String vip, String rightIcon) {
        App.getApp().getLauncher().openWeb(context, vip, rightIcon);
    }

    public static void startVideoPlayer(Context context, VideoDto videoDto) {
        // Uses whatever Bundle setActivityOptions last stored, possibly null; unlike
        // startGameList, this path leaves it in place.
        App.getApp().getLauncher().openVideo(context, videoDto, getActivityOptions());
    }

    /**
     * Returns the shared Bundle itself, which may be null.
     */
    public static Bundle getActivityOptions() {
        return activityOptions;
    }

    /**
     * Returns true for any non-null map; only null fails, and it is logged with the target
     * activity's simple name.
     */
    private static boolean checkLaunchData(Class clazz, HashMap<String, Object> launchData) {
        if (launchData != null) {
            return true;
        }
        QGLog.debug("TransferUtil", "launchData can not be null, when you open " + clazz
                .getSimpleName());
        return false;
    }

    /**
     * Returns the intent built by the launcher's createSettingsIntent without starting it.
     */
    public static Intent createSearchIntent(Context context) {
        return App.getApp().getLauncher().createSettingsIntent(context);
    }

    public static Intent createGameListIntent(Context context, List<GameCamp> campList,
            String selectId, boolean isFromSearch) {
        return App.getApp().getLauncher().createGameListIntent(context, campList, selectId, isFromSearch);
    }

    public static Intent createIntent(Context context) {
        return App.getApp().getLauncher().createHomeIntent(context);
    }

    public static void setActivityOptions(Bundle activityOptions) {
        TransferUtil.activityOptions = activityOptions;
    }

    /**
     * Shared across calls; null means launching with no options.
     */
    private static Bundle activityOptions;

    /**
     * A null or empty URL, or an intent that IntentHelper.isIntentResolvable rejects, is logged
     * and dropped. NEW_TASK is always added, so any context can start it.
     */
    public static void startViewUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (IntentHelper.isIntentResolvable(context, intent)) {
                startIntentSafely(context, intent);
            } else {
                QGLog.error("TransferUtil",
                        "startActionViewIntent intent is not available");
            }
        } else {
            QGLog.error("TransferUtil",
                    "startActionViewIntent error url can not be null");
        }
    }


    /**
     * A null context or intent makes this a no-op; exceptions from startActivity are not caught.
     */
    public static void startIntentSafely(Context context, Intent intent) {
        if (context != null && intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Opens the system app-details screen for this package through a "package:" URI, with NEW_TASK
     * added unconditionally.
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openNotificationPage(Context context) {
        App.getApp().getLauncher().openMessageCenter(context);
    }

    public static void openLoginPage(Activity activity) {
        App.getApp().getLauncher().openNotifications(activity);
    }

    public static void openGameWithParams(Context context, String gameInfo, String url, String params) {
        App.getApp().getLauncher().openShare(context, gameInfo, url, params);
    }

    /**
     * A null intent is replaced by an empty one. A caller's intent keeps its extras and data, but
     * its component is replaced and setFlags overwrites any existing flags with NEW_TASK alone.
     */
    public static void startExternalLaunch(Activity activity, Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(activity, ExternalLaunchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void openTopicPage(Context context, String id) {
        App.getApp().getLauncher().openPlayer(context, id);
    }

    public static void openActivityPage(Context context, String statId, String url, String backUrl) {
        App.getApp().getLauncher().openProfile(context, statId, url, backUrl);
    }

    public static void openFeedbackPage(Context context) {
        App.getApp().getLauncher().openSettings(context);
    }

    /** The daily arena: its tips once, then the arena; a login first when logged out. */
    public static void openDailyArena(Activity activity) {
        App.getApp().getLauncher().openFeedback(activity);
    }

    public static void openGameTab(int gameCategoryId, Context context) {
        App.getApp().getLauncher().openTab(gameCategoryId, context);
    }

    /**
     * Returns without launching when launchData is null or "datasrc" is empty. An unrecognised
     * datasrc launches nothing, even though the extras are still built.
     */
    public static void startGameList(Context context, HashMap<String, Object> launchData) {
        if (checkLaunchData(GameListActivity.class, launchData)) {
            Intent intent = new Intent();
            boolean launchGameList = false;
            String launchDataSrc = (String) launchData.get("datasrc");
            if (TextUtils.isEmpty(launchDataSrc)) {
                return;
            }
            intent.putExtra("id", (String) launchData.get("id"));
            intent.putExtra("name", (String) launchData.get("name"));
            // Like showType and type, showRankNum is skipped when empty; any other value present
            // must be numeric.
            Object showRankNum = launchData.get("showRankNum");
            if (showRankNum != null && !TextUtils.isEmpty(showRankNum.toString())) {
                intent.putExtra("showRankNum", Integer.valueOf(showRankNum.toString()));
            }
            Object showType = launchData.get("showType");
            // topicType is only used by the "topic" branch, where it is passed to
            // CommonUtils.setTopicGameListIntent together with the intent.
            Object topicType = launchData.get("topicType");
            Object type = launchData.get("type");
            if (showType != null && !TextUtils.isEmpty(showType.toString())) {
                intent.putExtra("showType", Integer.valueOf(showType.toString()));
            }
            if (type != null && !TextUtils.isEmpty(type.toString())) {
                intent.putExtra("type", Integer.valueOf(type.toString()));
            }
            // Matching is case-sensitive; e.g. "Rank" matches no branch, so nothing is launched.
            if (launchDataSrc.equals("topic")) {
                CommonUtils.setTopicGameListIntent(intent, context, topicType);
                launchGameList = true;
            } else if (launchDataSrc.equals("rank")) {
                intent.setClass(context, RankGameListActivity.class);
                launchGameList = true;
            } else if (launchDataSrc.equals("tag")) {
                intent.setClass(context, TagGameListActivity.class);
                launchGameList = true;
            } else if (launchDataSrc.equals("algorithm")) {
                intent.setClass(context, AlgorithmGameListActivity.class);
                launchGameList = true;
            } else if (launchDataSrc.equals("newGame")) {
                intent.setClass(context, NewGamesListActivity.class);
                launchGameList = true;
            } else if (launchDataSrc.equals("gameMenuList")) {
                intent.setClass(context, MenuGameCardListActivity.class);
                launchGameList = true;
            } else if (launchDataSrc.equals("gameMenuContent")) {
                intent.setClass(context, MenuGameListActivity.class);
                launchGameList = true;
            }
            if (launchGameList) {
                String data = (String) launchData.get("data");
                String name = (String) launchData.get("name");
                String desc = (String) launchData.get("desc");
                // Without "data", the shared options are neither used nor cleared. With it,
                // "data", "title" (taken from "name") and "desc" are added, and the options are
                // consumed and reset to null so they apply to this one launch.
                if (TextUtils.isEmpty(data)) {
                    context.startActivity(intent);
                } else {
                    intent.putExtra("data", data);
                    intent.putExtra("title", name);
                    intent.putExtra("desc", desc);
                    context.startActivity(intent, TransferUtil.getActivityOptions());
                    TransferUtil.setActivityOptions(null);
                }
            }
        }
    }

    public static void openRecommendPage(Context context) {
        App.getApp().getLauncher().openHelp(context);
    }

    /**
     * extras are merged only when category is non-empty, so a call with extras but no category
     * drops them. Because the merge comes after "url", an extras key "url" overrides it, while
     * "coin_num" and "openGoldenMarket" are written afterwards and always win.
     */
    public static void startMarketWeb(Context context, Bundle extras, String url, String category, long coinNum) {
        Intent intent = new Intent(context, MarketWebActivity.class);
        intent.putExtra("url", url);
        if (!TextUtils.isEmpty(category) && extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("coin_num", coinNum);
        intent.putExtra("openGoldenMarket", true);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Passes null extras, so category has no effect here, and a coin count of 0.
     */
    public static void startMarketWebSimple(Context context, String url, String category) {
        startMarketWeb(context, null, url, category, 0);
    }

    /**
     * Extras are merged after "url" and "title", so same-named keys in extras replace those two
     * values.
     */
    public static void startH5Web(Context context, Bundle extras, String url, String title) {
        QGLog.debug("TransferUtil", "------------------>startH5WebActivity");
        Intent intent = new Intent(context, H5WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            QGLog.debug("TransferUtil", "------------------>startH5WebActivity, !(context instanceof Activity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startH5WebSimple(Context context, String url, String title) {
        startH5Web(context, null, url, title);
    }

    /**
     * Forwards all ten arguments unchanged, in the same order, to the launcher's openGameRoom.
     */
    public static void openGameWithStatus(Context context, String packageName, String downloadUrl, String appName, String iconUrl, long verifyCode, OnlineStatusEnum statusEnum, boolean showToast, int versionCode, int landscape) {
        App.getApp().getLauncher().openGameRoom(context, packageName, downloadUrl, appName, iconUrl, verifyCode, statusEnum, showToast, versionCode, landscape);
    }

    public static void openCoinPage(Context context) {
        App.getApp().getLauncher().openRanking(context);
    }

    public static void openRankPage(Context context) {
        App.getApp().getLauncher().openLogin(context);
    }
}
