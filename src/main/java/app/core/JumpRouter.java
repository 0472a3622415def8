/*
 * Routes in-app jump requests. Each path of the action enum is registered to this handler, and
 * each jump is dispatched on the path that OapsParams parses from the parameter map. Before
 * dispatch, a share-origin value, taken from the map or from a weburl query string, sends a launch
 * stat event and opens a launch page. Each action then reads its own string parameters from the
 * map and opens a tab, activity, web page, game or share flow. The result is true for most handled
 * actions. It is false for a null context, for unknown actions and for the few branches that fall
 * through.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.heytap.quickgame.QgNavigator;
import com.heytap.quickgame.module.game.zone.BattleRecordActivity;
import com.heytap.quickgame.module.game.zone.GameZoneListActivity;
import com.heytap.quickgame.module.main.MainTabSelector;
import com.nearme.platform.route.IRouteModule;
import com.nearme.platform.route.RouteCallbackWrapper;
import com.nearme.platform.route.WildcardJumpRegister;
import com.nearme.play.ClassNameConstants;
import com.nearme.play.app.App;
import com.nearme.play.common.router.JumpContants$ActionEnum;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant.StatEvent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.ProcessUtil;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.tab.TabManager;
import com.nearme.play.module.category.change.NewCategoryActivity;
import com.nearme.play.module.recommend.SingleDayRecommendListActivity;

import java.util.HashMap;
import java.util.Map;

public class JumpRouter extends WildcardJumpRegister {
    public static String logTag = "QgRouter";

    @Override
    public Object handleJump(final Context context, String path, Map<String, Object> map, RouteCallbackWrapper routeCallbackWrapper) {
        return dispatchJump(context, map);
    }

    /**
     * Returns a Boolean boxed as Object, as handleJump requires.
     */
    private static Object dispatchJump(final Context context, Map<String, Object> map) {
        if (context == null) {
            return false;
        }

        // Callers must pass a HashMap or null. Any other Map type fails this cast with a
        // ClassCastException.
        HashMap<String, Object> realMap = (HashMap<String, Object>) map;
        if (realMap == null) {
            realMap = new HashMap<>();
        }
        OapsParams oapsParams = OapsParams.create(realMap);

        // The share-origin step sits in a try block, so any exception here, such as a non-String
        // value in the cast, is printed and dispatch still goes on.
        try {
            String shareFromType = (String) realMap.get("shareFromType");
            if (TextUtils.isEmpty(shareFromType)) {
                String weburl = (String) realMap.get("weburl");
                if (!TextUtils.isEmpty(weburl) && weburl.contains("&shareFromType=")) {
                    // Example: a weburl ending in "?a=1&shareFromType=wx&b=2" gives
                    // "shareFromType=wx&b=2". The next '&' is at 16, so the value is substring(14,
                    // 16) = "wx". The parameter is only found when a '&' comes before it, not when
                    // it directly follows '?'.
                    String substring = weburl.substring(weburl.indexOf("&shareFromType=") + 1);
                    // the parameter may be the last one in the url
                    int end = substring.indexOf("&");
                    shareFromType = end < 0
                            ? substring.substring(substring.indexOf("=") + 1)
                            : substring.substring(substring.indexOf("=") + 1, end);
                }
            }
            // A non-empty share origin records an OVERSEA_LAUNCH_APK event with the channel, then
            // opens the "app_launch" page using the application instance.
            if (!TextUtils.isEmpty(shareFromType)) {
                StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_LAUNCH_APK, StatManager.getStatType(true));
                statAgent.putValue("enter_mod", "share_launch");
                statAgent.putValue("calling_channel", shareFromType);
                statAgent.send();
                QgNavigator.getInstance().openPage(App.getApp(), "app_launch");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String action = oapsParams.getPath();
        QGLog.debug(logTag, oapsParams.toString());
        // HOME selects whatever page id the tab manager reports as first. The other tab actions
        // use fixed ids, and WELFARE and TASK both select 101.
        if (JumpContants$ActionEnum.HOME.equals(action)) {
            QGLog.debug(logTag, "jump home, tabID = " + TabManager.Companion.getInstanceLazy().getFirstPageId());
            MainTabSelector.getInstance().selectTab(realMap, TabManager.Companion.getInstanceLazy().getFirstPageId());
            return true;
        } else if (JumpContants$ActionEnum.MESSAGE.equals(action)) {
            MainTabSelector.getInstance().selectTab(realMap, 102);
            return true;
        } else if (JumpContants$ActionEnum.WELFARE.equals(action)) {
            MainTabSelector.getInstance().selectTab(realMap, 101);
            return true;
        } else if (JumpContants$ActionEnum.MINE.equals(action)) {
            MainTabSelector.getInstance().selectTab(realMap, 103);
            return true;
        } else if (JumpContants$ActionEnum.CATEGORY.equals(action)) {
            context.startActivity(new Intent(context, NewCategoryActivity.class));
            return true;
        } else if (JumpContants$ActionEnum.GAME_LIST.equals(action)) {
            TransferUtil.startGameList(context, realMap);
            return true;
        } else if (JumpContants$ActionEnum.CARD_LIST.equals(action)) {
            TransferUtil.startNormalCardList(context, realMap);
            return true;
        } else if (JumpContants$ActionEnum.WEB.equals(action)) {
            String weburl = (String) realMap.get("weburl");
            String title = (String) realMap.get("title");
            // Boolean.valueOf gives false for null or for any text but "true" (in any case), so
            // formExternal is never null and the extras Bundle is always created.
            Boolean formExternal = false;
            try {
                String formExternalStr = (String) realMap.get("form_external");
                formExternal = Boolean.valueOf(formExternalStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bundle extras = null;
            if (formExternal != null) {
                extras = new Bundle();
                extras.putBoolean("form_external", formExternal);
            }
            TransferUtil.startH5Web(context, extras, weburl, title);
            return true;
        } else if (JumpContants$ActionEnum.GAME.equals(action)) {
            final String pkgName = (String) realMap.get("pkgName");
            String needUpdateEngine = (String) realMap.get("needUpdateEngine");
            if (!TextUtils.isEmpty(pkgName)) {
                // The engine update is skipped only when needUpdateEngine is exactly "false".
                // Missing or other values go through loadAndStartGame. An empty pkgName starts
                // nothing but still returns true.
                if (!TextUtils.isEmpty(needUpdateEngine) && "false".equals(needUpdateEngine)) {
                    GameStartUtil.startGameFromSplash(context, pkgName);
                } else {
                    GameStartUtil.loadAndStartGame(context, pkgName);
                }
            }
            return true;
        } else if (JumpContants$ActionEnum.SEARCH.equals(action)) {
            SearchBarHelper.openSearch(context, (String) realMap.get("keyword"));
            return true;
        } else if (JumpContants$ActionEnum.TASK.equals(action)) {
            MainTabSelector.getInstance().selectTab(realMap, 101);
            return true;
        } else if (JumpContants$ActionEnum.INTENT_VIEW.equals(action)) {
            final String url = (String) realMap.get("url");
            TransferUtil.startViewUrl(context, url);
            return true;
        } else if (JumpContants$ActionEnum.UCENTER.equals(action)) {
            String uid = (String) realMap.get("uid");
            TransferUtil.openGameDetail(context, uid, ClassNameConstants.qgRouterUcenter);
            return true;
        } else if (JumpContants$ActionEnum.PROMODE.equals(action)) {
            // this program has no pro-mode screen (README)
        } else if (JumpContants$ActionEnum.GOLD_MARKET.equals(action)) {
            String weburl = (String) realMap.get("weburl");
            String title = (String) realMap.get("title");
            TransferUtil.startMarketWeb(context, null, weburl, title, 0L);
            return true;
        } else if (JumpContants$ActionEnum.FAVORITE_LIST.equals(action)) {
            final String pkgName = (String) realMap.get("pkgName");
            // The favorites jump acts only in the ":sub" process, forwarding the package name over
            // IPC. In either process this branch returns false.
            if ("com.heytap.quickgame".equals(ProcessUtil.getCurrentProcessName())) {
                // this program has no favorites list screen (README)
            } else if ("com.heytap.quickgame:sub".equals(ProcessUtil.getCurrentProcessName())) {
                IpcUtil.jumpToFavorite(pkgName);
            }
        } else if (JumpContants$ActionEnum.GAME_ZONE_LIST.equals(action)) {
            Context navContext = context;
            if (navContext == null) {
                navContext = ActivityStack.getCurrentActivity();
            }
            Intent intent = new Intent(navContext, GameZoneListActivity.class);
            String id = (String) realMap.get("id");
            String name = (String) realMap.get("name");
            intent.putExtra("id", id);
            intent.putExtra("name", name);
            navContext.startActivity(intent);
            return true;
        } else if (JumpContants$ActionEnum.PEOPLE_PLAY_LIST.equals(action)) {
            // Opens the topic page but falls through to return false.
            String gameName = (String) realMap.get("name");
            TransferUtil.openTopicPage(context, gameName);
        } else if (JumpContants$ActionEnum.FRIEND_RELEATIONSHIP_LIST.equals(action)) {
            // Integer.parseInt throws NumberFormatException for a missing or non-numeric
            // page_index. This is outside any try, so the exception reaches the caller. This
            // branch also returns false.
            int index = Integer.parseInt((String) realMap.get("page_index"));
            TransferUtil.openGameTab(index, context);
        } else if (JumpContants$ActionEnum.RECOMMEND.equals(action)) {
            context.startActivity(new Intent(context, SingleDayRecommendListActivity.class));
            return true;
        } else if (JumpContants$ActionEnum.GAME_RECORD.equals(action)) {
            context.startActivity(new Intent(context, BattleRecordActivity.class));
            return true;
        } else if (JumpContants$ActionEnum.SHARE.equals(action)) {
            String preview_type = (String) realMap.get("share_preview_type");
            String method_type = (String) realMap.get("share_method_type");
            String activity_id = (String) realMap.get("share_activity_id");
            String channel = (String) realMap.get("share_business_channel");
            // The channel is lowercased before use. With an empty channel, the no-channel share
            // variant is used.
            if (!TextUtils.isEmpty(channel)) {
                channel = channel.toLowerCase();
            }
            QGLog.debug(logTag, "shareBusinessChannel----------------->" + channel);
            // Without a preview type, no share starts and the result is false.
            if (!TextUtils.isEmpty(preview_type)) {
                if (TextUtils.isEmpty(channel)) {
                    ShareCaller.INSTANCE.startShareV2NoChannel(context, preview_type, method_type, (String) realMap.get("share_preview_info"), (String) realMap.get("share_method_info"), activity_id);
                    return true;
                } else {
                    ShareCaller.INSTANCE.startShareV2(context, preview_type, method_type, (String) realMap.get("share_preview_info"), (String) realMap.get("share_method_info"), activity_id, channel);
                    return true;
                }
            }
        } else if (JumpContants$ActionEnum.MATCH_SHARE.equals(action)) {
            String pic = (String) realMap.get("gameIcon");
            String name = (String) realMap.get("gameName");
            String timer = (String) realMap.get("matchDate");
            String mTitle1 = (String) realMap.get("shareDesc");
            String mTitle2 = (String) realMap.get("shareDesc1");
            String mShareBg = (String) realMap.get("shareBg");
            String mShareType = (String) realMap.get("shareType");
            String mMatchLevel = (String) realMap.get("matchLevel");
            String mShareLinkUrl = (String) realMap.get("linkUrl");
            String mContestId = (String) realMap.get("contestId");
            String innerShareWay = (String) realMap.get("innerShareWay");
            QGLog.debug(logTag, "share_type ------------->" + mShareType);
            // When the share type matches ShareCaller's type code, only the user's own info is
            // shared and all the match fields are ignored. Otherwise every field, nulls included,
            // goes to openGameInfo.
            if (!TextUtils.isEmpty(mShareType) && ShareCaller.INSTANCE.getTypeCode3().equals(mShareType)) {
                QGLog.debug(logTag, "share_type ------------->" + mShareType + "from share task");
                ShareCaller.INSTANCE.shareMyInfo(context);
                return true;
            } else {
                TransferUtil.openGameInfo(context, pic, name, timer, mTitle1, mTitle2, mShareBg, mShareType, mMatchLevel, mShareLinkUrl, mContestId, innerShareWay);
                return true;
            }
        } else if (JumpContants$ActionEnum.FANS_PAGER_TAB.equals(action)) {
            String type = (String) realMap.get("tabIndex");
            TransferUtil.openWebPage(context, type);
            return true;
        } else if (JumpContants$ActionEnum.GOLD_DETAIL_PAGE.equals(action)) {
            TransferUtil.openRecommendPage(context);
            return true;
        } else if (JumpContants$ActionEnum.MY_VOUCHERS_PAGE.equals(action)) {
            TransferUtil.openCoinPage(context);
            return true;
        } else if (JumpContants$ActionEnum.FEED_BACK_PAGE.equals(action)) {
            TransferUtil.openFeedbackPage(context);
            return true;
        } else if (JumpContants$ActionEnum.DYNAMIC_TAB_DETAIL.equals(action)) {
            String moduleId = (String) realMap.get("moduleId");
            String pageId = (String) realMap.get("pageId");
            String title = (String) realMap.get("title");
            QGLog.debug(logTag, "DYNAMIC_TAB_DETAIL -------------> moduleId = " + moduleId + " pageId = " + pageId + " title = " + title);
            TransferUtil.openActivityPage(context, moduleId, pageId, title);
            return true;
        } else if (JumpContants$ActionEnum.MY_WALLET_PAGE.equals(action)) {
            TransferUtil.openRankPage(context);
            return true;
        } else if (JumpContants$ActionEnum.REFRESH_ACTIVITY_MASK.equals(action)) {
            QGLog.debug("game_mask", "h5页面登录刷新蒙版请求");
            // Asks the GameStoreApi from the service locator to reload all its data.
            ServiceLocatorHolder.get(GameStoreApi.class).reloadAll();
            return true;
        }else if (JumpContants$ActionEnum.INVITE_FRIEND.equals(action)) {
            QGLog.debug(logTag, "-----------> invite_friend");
            // Builds the invite dialog and loads its entrance, yet the branch still falls through
            // to return false.
            InviteFriendDialog inviteP = new InviteFriendDialog(context);
            inviteP.loadInviteEntrance(context);
        }

        return false;
    }

    @Override
    public void registerJumpRouters(final IRouteModule router) {
        // Registers the path of every enum value to this router, so each action path reaches
        // handleJump.
        JumpContants$ActionEnum[] actions = JumpContants$ActionEnum.values();
        for (JumpContants$ActionEnum action : actions) {
            router.registerJump(this, action.path());
        }
    }
}
