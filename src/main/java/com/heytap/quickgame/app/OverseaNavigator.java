/*
 * Implements the platform's page-launching hooks for this build. About half of the entry points
 * first check UserAccountManager.isPlatformLoggedIn. When the user is signed in they start the
 * target activity directly; otherwise they ask the PrivacyDialogFragment service from App settings
 * to open a login or web page with a request code such as 1001, 1101 or 1200. Some hooks have
 * empty bodies, and createGameListIntent returns null. Several signed-out branches cast the given
 * Context to Activity, so those hooks need an activity context when no user is signed in.
 */
package com.heytap.quickgame.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.core.ActivityStack;
import app.core.DailyArenaHelper;
import app.core.DailyArenaPrefs;
import app.core.NewMineFragment;
import app.core.NumberParser;
import app.core.ShareCaller;
import app.core.UserAccountManager;

import com.heytap.quickgame.common.util.StatReporter;
import com.heytap.quickgame.module.dynamictab.DynamicTabActivity;
import com.heytap.quickgame.module.game.EndGameActivity;
import com.heytap.quickgame.module.others.setting.SettingActivity;
import com.heytap.quickgame.module.others.video.VideoDetailsActivity;
import com.heytap.quickgame.module.peopleplay.PeoplePlayListActivity;
import com.heytap.quickgame.module.recentplay.RecentlyPlayedActivity;
import com.heytap.quickgame.module.user.MineFriendShipActivity;
import com.heytap.quickgame.module.user.UserActivity;
import com.heytap.quickgame.module.user.voucher.MyVouchersActivity;
import com.heytap.quickgame.module.user.wallet.activity.MyWalletActivity;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.app.App;
import com.nearme.play.app.BasePageLauncher;
import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.game.BattleMatchActivity;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.VideoDto;
import com.nearme.play.module.base.PreLoginCallBackDtoRepository;
import com.nearme.play.module.im.IMActivity;
import com.nearme.play.module.others.privacy.PrivacyDialogFragment;
import com.nearme.play.view.component.DailyArenaTipsDialog;
import com.oplus.play.module.welfare.component.assignment.AssignmentTabKeys;
import com.oplus.play.module.welfare.component.assignment.GoldOperationDetailedActivity;

import java.util.List;

public class OverseaNavigator extends BasePageLauncher {

    @Override
    public void openGameDetail(Context context, String userId, OnlineStatusEnum status,
        String tab) {
        // When signed out, the context is cast to Activity for openSettings, so a non-activity
        // context throws ClassCastException here.
        if (UserAccountManager.isPlatformLoggedIn()) {
            UserActivity.startWithPrePage(context, userId, status, tab);
        } else {
            App.getInstance().getSettings().getService(PrivacyDialogFragment.class).openSettings((Activity) context);
        }
    }

    @Override
    public void openSettings(Context context) {
        if (UserAccountManager.isPlatformLoggedIn()) {
            // When signed in, feedback opens through NewMineFragment and the context argument is
            // not used. When signed out, the feedback page request uses request code 1103.
            NewMineFragment.gotoFeedback();
        } else {
            App.getInstance().getSettings().getService(PrivacyDialogFragment.class).openWebPageFromContext(
                context, "apk", "500", "50", "widget",
                StatReporter.feedbackPage, 1103);
        }
    }

    @Override
    public void openLogin(Context context) {
        // openHelp makes the same signed-out call with identical arguments and request code 1101,
        // so both hooks produce the same login request.
        if (UserAccountManager.isPlatformLoggedIn()) {
            //如果已经登录，直接跳转我的金币页面
            context.startActivity(new Intent(context, MyWalletActivity.class));
        } else {
            //打开登录框
            App.getInstance().getSettings().getService(PrivacyDialogFragment.class).openWebPageFromContext(
                context, "apk", "10000", "100", "widget",
                AssignmentTabKeys.myGoldTab, 1101);
        }
    }

    @Override
    public void openWeb(Context context, String packageName, String delivery) {
        if (UserAccountManager.isPlatformLoggedIn()) {
            UserActivity.startFromMissUid(context, packageName, delivery);
        } else {
            QGLog.debug("MessageFragment", "---------->not login");
            // clearInstance runs before the package name is stored, so state left by an earlier
            // signed-out call, such as openPlayer's delivery id, is not carried into this request
            // with code 1002.
            PreLoginCallBackDtoRepository.clearInstance();
            PreLoginCallBackDtoRepository.getInstance().setPackageName(packageName);
            App.getInstance().getSettings().getService(PrivacyDialogFragment.class)
                .openPageForResult((Activity) context, 1002);
        }
    }

    @Override
    public void openSearch(Context context, String name) {
        // No login check: EndGameActivity starts with the name under the "Extra" key.
        Intent intent = new Intent(context, EndGameActivity.class);
        intent.putExtra("Extra", name);
        context.startActivity(intent);
    }

    @Override
    public void openHelp(Context context) {
        if (UserAccountManager.isPlatformLoggedIn()) {
            //如果已经登录，直接跳转我的金币页面
            context.startActivity(new Intent(context, GoldOperationDetailedActivity.class));
        } else {
            //打开登录框
            App.getInstance().getSettings().getService(PrivacyDialogFragment.class).openWebPageFromContext(
                context, "apk", "10000", "100",
                "widget",
                AssignmentTabKeys.myGoldTab, 1101);
        }
    }

    @Override
    public void openAbout(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public void openHome(Context context) {
        // The null check guards only the signed-in branch. While signed out, openPageForResult
        // uses ActivityStack's current activity instead of the passed context.
        if (UserAccountManager.isPlatformLoggedIn() && context != null) {
            Intent intent = new Intent(context, RecentlyPlayedActivity.class);
            // NEW_TASK lets the start succeed when the context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            App.getInstance().getSettings().getService(PrivacyDialogFragment.class)
                .openPageForResult(ActivityStack.getCurrentActivity(), 1200);
        }
    }

    /**
     * openCart, openDownloads, openMessageCenter and openShare have empty bodies, so calling them
     * has no effect.
     */
    @Override
    public void openCart(Context context) {

    }

    @Override
    public void openPlayer(Context context, String playerId) {
        if (UserAccountManager.isPlatformLoggedIn()) {
            Intent intent = new Intent(context, PeoplePlayListActivity.class);
            intent.putExtra("name", playerId);
            context.startActivity(intent);
        } else {
            // Mirrors openWeb: it clears earlier pre-login state, stores the player id as the
            // delivery id and requests login with code 1001.
            PreLoginCallBackDtoRepository.clearInstance();
            PreLoginCallBackDtoRepository.getInstance().setDeliveryId(playerId);
            App.getInstance().getSettings().getService(PrivacyDialogFragment.class)
                .openPageForResult((Activity) context, 1001);
        }
    }

    @Override
    public void openTab(int position, Context context) {
        MineFriendShipActivity.start(position, context);
    }

    @Override
    public Intent createHomeIntent(Context context) {
        // Returns an intent for BattleMatchActivity with no flags or extras; the caller decides
        // how to start it.
        return new Intent(context, BattleMatchActivity.class);
    }

    @Override
    public void openDownloads(Context context) {
    }

    @Override
    public void openMessageCenter(Context context) {
    }

    @Override
    public void openGameRoom(Context context, String friendName, String friendId, String friendIconUrl,
        String conversationId, long fOid, OnlineStatusEnum onlineState, boolean isExchangingGame, int type,
        int source) {
        if (UserAccountManager.isPlatformLoggedIn()) {
            // The intent is built on the application instance with NEW_TASK, so it can start
            // outside an activity. startIntentSafely launches it.
            Intent intent = new Intent(App.getInstance(), IMActivity.class);
            intent.putExtra("friendName", friendName);
            intent.putExtra("friendId", friendId);
            intent.putExtra("friendIconUrl", friendIconUrl);
            intent.putExtra("conversationId", conversationId);
            intent.putExtra("fOid", fOid);
            // The enum goes in as a Serializable extra, so the receiving activity has to read it
            // back with getSerializableExtra.
            intent.putExtra("onlineState", onlineState);
            intent.putExtra("isExchangingGame", isExchangingGame);
            intent.putExtra("type", type);
            intent.putExtra("source", source);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TransferUtil.startIntentSafely(context, intent);
        } else {
            App.getInstance().getSettings().getService(PrivacyDialogFragment.class).openSettings((Activity) context);
        }
    }

    @Override
    public void openShare(Context context, String name, String deliveryId, String desc) {

    }

    @Override
    public void openProfile(Context context, String moduleId, String pageId, String title) {
        Intent intent = new Intent();
        intent.setClass(context, DynamicTabActivity.class);
        intent.putExtra("moduleId", moduleId);
        intent.putExtra("pageId", pageId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void openNotifications(Activity activity) {
        DailyArenaHelper.fetchMarketBanner(activity);
    }

    @Override
    public void openRanking(Context context) {
        if (UserAccountManager.isPlatformLoggedIn()) {
            MyVouchersActivity.start(context);
        } else {
            App.getInstance().getSettings().getService(PrivacyDialogFragment.class).openWebPageFromContext(
                context, "apk", "500", "50", "widget",
                StatReporter.editPage, 1102);
        }
    }

    @Override
    public void openFeedback(Activity activity) {
        if (UserAccountManager.isPlatformLoggedIn()) {
            // tips dialog is shown once before the daily arena starts
            if (DailyArenaPrefs.shouldShowTips()) {
                DailyArenaPrefs.markTipsShown();
                // The callback handed to the dialog calls applyDailyArena. markTipsShown runs
                // before show, so the flag is set whether or not the user goes on to start.
                new DailyArenaTipsDialog(activity, () -> {
                    QGLog.debug("DailyGameArenaCardItem", " start game");
                    DailyArenaHelper.applyDailyArena(activity);
                }).show();
            } else {
                QGLog.debug("DailyGameArenaCardItem", " start game without dialog.");
                DailyArenaHelper.applyDailyArena(activity);
            }
        } else {
            // When signed out, this uses the Activity-typed openWebPage with request code 1007
            // rather than openWebPageFromContext.
            App.getInstance().getSettings().getService(PrivacyDialogFragment.class).openWebPage(
                activity, "apk",
                "500", "50",
                "widget",
                StatReporter.feedbackPage, 1007);
        }
    }

    @Override
    public void openVideo(Context context, VideoDto data, Bundle bundle) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        // data.getGameInfo() is dereferenced twice below, so a VideoDto without game info throws
        // NullPointerException before the activity starts.
        intent.putExtra("video_dto_game_icon", data.getGameIcon());
        intent.putExtra("video_dto_game_name", data.getGameName());
        intent.putExtra("video_dto_video_url", data.getVedioUrl());
        intent.putExtra("video_dto_pre_url", data.getVedioPreviewPicUrl());
        intent.putExtra("video_dto_game_play_count", data.getOnlineCount());
        intent.putExtra("video_dto_traceId", data.getTraceId());
        intent.putExtra("video_action_params", data.getActionParams());
        intent.putExtra("pkgName", data.getPkgName());
        // The keys "game_version_code " and "video_card_pos " end with a space, so the receiving
        // activity must read them with exactly these strings.
        intent.putExtra("game_version_code ", data.getGameInfo().getVersionCode());
        intent.putExtra("video_card_pos ", data.getSrcPosInCard());
        intent.putExtra("app_id", data.getGameInfo().getAppId());
        context.startActivity(intent, bundle);
    }

    @Override
    public void openRoom(Context context, String userId, String gameId, String uid, String tag,
        String traceId, String gameName,
        String version, String iconUrl, String deliveryId, String appId, String clickGame) {
        // Each of the eleven string arguments is replaced by an empty string when null, so none
        // reaches startShareV1 as null; for example, a null traceId arrives as "".
        ShareCaller.INSTANCE.startShareV1(context,
            userId == null ? "" : userId,
            gameId == null ? "" : gameId,
            uid == null ? "" : uid,
            tag == null ? "" : tag,
            traceId == null ? "" : traceId,
            gameName == null ? "" : gameName,
            version == null ? "" : version,
            iconUrl == null ? "" : iconUrl,
            deliveryId == null ? "" : deliveryId,
            appId == null ? "" : appId,
            clickGame == null ? "" : clickGame);

    }

    @Override
    public void openLink(Context context, String url) {
        // The url is parsed as an integer tab position and passed to the same
        // MineFriendShipActivity.start that openTab uses, so "2" opens the same tab as openTab(2,
        // context).
        MineFriendShipActivity.start(NumberParser.parseInt(url), context);
    }

    @Override
    public Intent createSettingsIntent(Context context) {
        // Returns an EndGameActivity intent with no extras, unlike openSearch, which adds the name
        // under "Extra".
        return new Intent(context, EndGameActivity.class);
    }

    @Override
    public Intent createGameListIntent(Context context, List<GameCamp> camps, String name, boolean circular) {
        // Always returns null, so callers must check the result before starting it.
        return null;
    }
}
