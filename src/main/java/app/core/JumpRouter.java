package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenrenia.oaps.OapsParams;
import com.heytap.quickgame.QgNavigator;
import com.heytap.quickgame.module.game.zone.BattleRecordActivity;
import com.heytap.quickgame.module.game.zone.GameZoneListActivity;
import com.heytap.quickgame.module.main.MainTabSelector;
import com.nearme.platform.route.IRouteModule;
import com.nearme.platform.route.RouteCallbackWrapper;
import com.nearme.platform.route.WildcardJumpRegister;
import com.nearme.play.ClassNameConstants;
import com.nearme.play.app.App;
import com.nearme.play.common.router.JumpContants.ActionEnum;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant.StatEvent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.ProcessUtil;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.tab.TabManager;

import java.util.HashMap;
import java.util.Map;

public class JumpRouter extends WildcardJumpRegister {
    public static String logTag = "QgRouter";

    @Override
    public Object handleJump(final Context context, String path, Map<String, Object> map, RouteCallbackWrapper routeCallbackWrapper) {
        return dispatchJump(context, map);
    }

    private static Object dispatchJump(final Context context, Map<String, Object> map) {
        if (context == null) {
            return false;
        }

        HashMap<String, Object> realMap = (HashMap<String, Object>) map;
        if (realMap == null) {
            realMap = new HashMap<>();
        }
        OapsParams oapsParams = OapsParams.from(realMap);

        try {
            String shareFromType = (String) realMap.get("shareFromType");
            if (TextUtils.isEmpty(shareFromType)) {
                String weburl = (String) realMap.get("weburl");
                if (!TextUtils.isEmpty(weburl) && weburl.contains("&shareFromType=")) {
                    String substring = weburl.substring(weburl.indexOf("&shareFromType=") + 1);
                    // the parameter may be the last one in the url
                    int end = substring.indexOf("&");
                    shareFromType = end < 0
                            ? substring.substring(substring.indexOf("=") + 1)
                            : substring.substring(substring.indexOf("=") + 1, end);
                }
            }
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
        if (ActionEnum.HOME.equals(action)) {
            QGLog.debug(logTag, "jump home, tabID = " + TabManager.Companion.getInstanceLazy().getFirstPageId());
            MainTabSelector.getInstance().selectTab(realMap, TabManager.Companion.getInstanceLazy().getFirstPageId());
            return true;
        } else if (ActionEnum.MESSAGE.equals(action)) {
            MainTabSelector.getInstance().selectTab(realMap, 102);
            return true;
        } else if (ActionEnum.WELFARE.equals(action)) {
            MainTabSelector.getInstance().selectTab(realMap, 101);
            return true;
        } else if (ActionEnum.MINE.equals(action)) {
            MainTabSelector.getInstance().selectTab(realMap, 103);
            return true;
        } else if (ActionEnum.CATEGORY.equals(action)) {
            TransferUtil.jumpToCategory(context);
            return true;
        } else if (ActionEnum.GAME_LIST.equals(action)) {
            TransferUtil.jumpToGameList(context, realMap);
            return true;
        } else if (ActionEnum.CARD_LIST.equals(action)) {
            TransferUtil.jumpToCardList(context, realMap);
            return true;
        } else if (ActionEnum.WEB.equals(action)) {
            String weburl = (String) realMap.get("weburl");
            String title = (String) realMap.get("title");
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
            TransferUtil.jumpToWeb(context, extras, weburl, title);
            return true;
        } else if (ActionEnum.GAME.equals(action)) {
            final String pkgName = (String) realMap.get("pkgName");
            String needUpdateEngine = (String) realMap.get("needUpdateEngine");
            if (!TextUtils.isEmpty(pkgName)) {
                if (!TextUtils.isEmpty(needUpdateEngine) && "false".equals(needUpdateEngine)) {
                    GameStartUtil.startGameFromSplash(context, pkgName);
                }
                GameStartUtil.loadAndStartGame(context, pkgName);
            }
            return true;
        } else if (ActionEnum.SEARCH.equals(action)) {
            TransferUtil.jumpToSearch(context, realMap);
            return true;
        } else if (ActionEnum.TASK.equals(action)) {
            TransferUtil.jumpToTask(context);
            return true;
        } else if (ActionEnum.INTENT_VIEW.equals(action)) {
            final String url = (String) realMap.get("url");
            TransferUtil.jumpToIntentView(context, url);
            return true;
        } else if (ActionEnum.UCENTER.equals(action)) {
            String uid = (String) realMap.get("uid");
            TransferUtil.jumpToUserCenter(context, uid, ClassNameConstants.qgRouterUcenter);
            return true;
        } else if (ActionEnum.PROMODE.equals(action)) {
            TransferUtil.jumpToProMode(context);
        } else if (ActionEnum.GOLD_MARKET.equals(action)) {
            String weburl = (String) realMap.get("weburl");
            String title = (String) realMap.get("title");
            TransferUtil.jumpToGoldMarket(context, null, weburl, title, 0L);
            return true;
        } else if (ActionEnum.FAVORITE_LIST.equals(action)) {
            final String pkgName = (String) realMap.get("pkgName");
            if ("com.heytap.quickgame".equals(ProcessUtil.getCurrentProcessName())) {
                TransferUtil.jumpToFavoriteList(context, pkgName, "", "");
            } else if ("com.heytap.quickgame:sub".equals(ProcessUtil.getCurrentProcessName())) {
                IpcUtil.jumpToFavorite(pkgName);
            }
        } else if (ActionEnum.GAME_ZONE_LIST.equals(action)) {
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
        } else if (ActionEnum.PEOPLE_PLAY_LIST.equals(action)) {
            String gameName = (String) realMap.get("name");
            TransferUtil.jumpToPeoplePlayList(context, gameName);
        } else if (ActionEnum.FRIEND_RELEATIONSHIP_LIST.equals(action)) {
            int index = Integer.parseInt((String) realMap.get("page_index"));
            TransferUtil.jumpToFriendRelationshipList(index, context);
        } else if (ActionEnum.GAME_RECORD.equals(action)) {
            context.startActivity(new Intent(context, BattleRecordActivity.class));
            return true;
        } else if (ActionEnum.SHARE.equals(action)) {
            String preview_type = (String) realMap.get("share_preview_type");
            String method_type = (String) realMap.get("share_method_type");
            String activity_id = (String) realMap.get("share_activity_id");
            String channel = (String) realMap.get("share_business_channel");
            if (!TextUtils.isEmpty(channel)) {
                channel = channel.toLowerCase();
            }
            QGLog.debug(logTag, "shareBusinessChannel----------------->" + channel);
            if (!TextUtils.isEmpty(preview_type)) {
                if (TextUtils.isEmpty(channel)) {
                    ShareCaller.INSTANCE.startShareV2NoChannel(context, preview_type, method_type, (String) realMap.get("share_preview_info"), (String) realMap.get("share_method_info"), activity_id);
                    return true;
                } else {
                    ShareCaller.INSTANCE.startShareV2(context, preview_type, method_type, (String) realMap.get("share_preview_info"), (String) realMap.get("share_method_info"), activity_id, channel);
                    return true;
                }
            }
        } else if (ActionEnum.MATCH_SHARE.equals(action)) {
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
            if (!TextUtils.isEmpty(mShareType) && ShareCaller.INSTANCE.getTypeCode3().equals(mShareType)) {
                QGLog.debug(logTag, "share_type ------------->" + mShareType + "from share task");
                ShareCaller.INSTANCE.shareMyInfo(context);
                return true;
            } else {
                TransferUtil.jumpToMatchShare(context, pic, name, timer, mTitle1, mTitle2, mShareBg, mShareType, mMatchLevel, mShareLinkUrl, mContestId, innerShareWay);
                return true;
            }
        } else if (ActionEnum.FANS_PAGER_TAB.equals(action)) {
            String type = (String) realMap.get("tabIndex");
            TransferUtil.jumpToFansPagerTab(context, type);
            return true;
        } else if (ActionEnum.GOLD_DETAIL_PAGE.equals(action)) {
            TransferUtil.jumpToGoldDetail(context);
            return true;
        } else if (ActionEnum.MY_VOUCHERS_PAGE.equals(action)) {
            TransferUtil.jumpToMyVouchers(context);
            return true;
        } else if (ActionEnum.FEED_BACK_PAGE.equals(action)) {
            TransferUtil.jumpToFeedback(context);
            return true;
        } else if (ActionEnum.DYNAMIC_TAB_DETAIL.equals(action)) {
            String moduleId = (String) realMap.get("moduleId");
            String pageId = (String) realMap.get("pageId");
            String title = (String) realMap.get("title");
            QGLog.debug(logTag, "DYNAMIC_TAB_DETAIL -------------> moduleId = " + moduleId + " pageId = " + pageId + " title = " + title);
            TransferUtil.jumpToDynamicTabDetail(context, moduleId, pageId, title);
            return true;
        } else if (ActionEnum.MY_WALLET_PAGE.equals(action)) {
            TransferUtil.jumpToMyWallet(context);
            return true;
        } else if (ActionEnum.REFRESH_ACTIVITY_MASK.equals(action)) {
            QGLog.debug("game_mask", "h5页面登录刷新蒙版请求");
            ServiceLocatorHolder.get(GameStoreApi.class).reloadAll();
            return true;
        }else if (ActionEnum.INVITE_FRIEND.equals(action)) {
            QGLog.debug(logTag, "-----------> invite_friend");
            InvitePresenter inviteP=new InvitePresenter(context);
            inviteP.loadInviteEntrance(context);
        }

        return false;
    }

    @Override
    public void registerJumpRouters(final IRouteModule router) {
        ActionEnum[] actions = ActionEnum.values();
        for (ActionEnum action : actions) {
            router.registerJump(this, action.path());
        }
    }
}
