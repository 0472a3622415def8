package com.heytap.quickgame.app;

import app.core.ContextActionProvider;
import app.core.GameInfo;
import app.core.LogParams;
import app.core.UserAccountManager;
import app.core.ActivityStack;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.nearme.play.app.App;
import com.nearme.play.app.TraceIds;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.feature.push.PushMsgIdStore;
import com.nearme.play.log.QGLog;

import org.json.JSONObject;

public class GameLauncher implements ContextActionProvider {

    /**
     * Static and shared across launches. It is returned by getProviderInfo and serialized into
     * EXTRA_FROM on every launch.
     */
    public static LogParams jumpParams = new LogParams();

    /**
     * Returns true only if the intent was built and started without an exception. Errors such as a
     * malformed URI or no matching activity are logged, and false is returned.
     */
    private static boolean launchWithUri(Context context, String uri, String fromExtra, String id, Long vid,
            String battleInfo, String gameEngineExtra) {
        String TAG = "XGameRunner";
        QGLog.debug("XGameRunner", "jumpWithHap==> " + uri + ":::" + "fromExtra==>" + fromExtra);
        QGLog.debug(TAG, "gameEngineExtra==>" + gameEngineExtra);
        if (uri.startsWith("hap")) {
            uri = "xgame" + uri.substring("hap".length());
        }

        try {
            Intent intent;

            Bundle extendParams = new Bundle();

            // With battle info, an explicit "com.heytap.xgame.battle" action intent carries the
            // URI as data plus the battle and engine extras. Without it, the URI is parsed as an
            // intent-scheme URI and started in a new task.
            if (!TextUtils.isEmpty(battleInfo)) {
                intent = new Intent();
                intent.setAction("com.heytap.xgame.battle");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(uri));
                extendParams.putString("battle_info", battleInfo);
                extendParams.putString("game_engine_info", gameEngineExtra);
                extendParams.putString("in_one_task", "1");
            } else {
                intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            extendParams.putString("launch_from", "apk_hall");
            // A null vid becomes 0. intValue keeps only the low 32 bits, so vid 4294967297 becomes
            // 1.
            int iVid = vid == null ? 0 : vid.intValue();
            QGLog.debug(TAG, "gameEngineExtra==> vid" + iVid);
            extendParams.putInt("game_vid", iVid);
            intent.putExtra("extend_params", extendParams);
            intent.putExtra("raw_hap_uri", uri);
            // The intent is restricted to this app's package, taken from the context when there is
            // one and from the application otherwise.
            if (context == null) {
                intent.setPackage(App.getApp().getPackageName());
            } else {
                intent.setPackage(context.getPackageName());
            }

            intent.putExtra("EXTRA_FROM", fromExtra);
            JSONObject testParams = new JSONObject();
            testParams.put("show_toolbar_test_view", false);
            intent.putExtra("customer_test_params", testParams.toString());
            QGLog.debug(TAG, "battleInfo==>" + battleInfo);

            // Starts from the given Activity when there is one. Otherwise it uses the current top
            // activity, or the application context when no activity is on the stack.
            if (context instanceof Activity) {
                context.startActivity(intent);
            } else {
                if (ActivityStack.getCurrentActivity() == null) {
                    App.getApp().startActivity(intent);
                } else {
                    ActivityStack.getCurrentActivity().startActivity(intent);
                }
            }
            // The event is reported only after startActivity returned without throwing.
            App.getApp().getRouteHelper().reportEvent(id);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            QGLog.error(TAG, "jumpWithHap error=" + e.getMessage());
        }
        return false;
    }


    @Override
    public LogParams getProviderInfo() {
        return jumpParams;
    }

    @Override
    public int checkStatus(Context context, GameInfo gameInfo) {
        return checkStatusForKeyAndSource(context, gameInfo, "", "");
    }

    @Override
    public int checkStatusForKey(Context context, GameInfo gameInfo, String battleInfo) {
        LogParams params = App.getApp().getStatManager().getProviderInfo();
        params.setModId(StatCache.getInstance().getModule());
        // "push_launch" is used while a push message id is pending, and "apk_hall" otherwise.
        params.setEnterMod(TextUtils.isEmpty(PushMsgIdStore.getPushMsgId()) ? "apk_hall" : "push_launch");
        params.setPreEnterId(StatManager.getInstance().getModuleId());
        params.setClickId(TraceIds.getGeneratedTraceId());
        params.setUserTokenOverseaApk(UserAccountManager.getPlatformTokenOrEmpty());
        params.setUserIdOverseaApk(UserAccountManager.getPlatformUserId());
        params.setPreEnterMod(StatManager.getInstance().getModuleId());
        params.setMessageId(PushMsgIdStore.getPushMsgId());
        // The id is cleared before the gameInfo checks, so even a launch that fails consumes the
        // push attribution.
        PushMsgIdStore.setPushMsgId("");

        if (gameInfo == null) {
            return 3;
        }

        String gameId = gameInfo.getGameId();
        if (TextUtils.isEmpty(gameId)) {
            return 3;
        }

        String pkg = "xgame://lg/" + gameId;

        if (launchWithUri(context, pkg, jumpParams.toJson(), gameInfo.getGameId(), gameInfo.getVid(), battleInfo, "")) {
            return 0;
        }
        return 3;
    }

    @Override
    public int checkStatusForKeyAndSource(Context context, GameInfo gameInfo, String battleInfo,
            String gameEngineExtra) {
        LogParams params = App.getApp().getStatManager().getProviderInfo();
        params.setModId(StatCache.getInstance().getModule());
        params.setEnterMod(TextUtils.isEmpty(PushMsgIdStore.getPushMsgId()) ? "apk_hall" : "push_launch");
        params.setPreEnterId(StatManager.getInstance().getModuleId());
        params.setClickId(TraceIds.getGeneratedTraceId());
        params.setUserTokenOverseaApk(UserAccountManager.getPlatformTokenOrEmpty());
        params.setUserIdOverseaApk(UserAccountManager.getPlatformUserId());
        params.setPreEnterMod(StatManager.getInstance().getModuleId());
        params.setMessageId(PushMsgIdStore.getPushMsgId());
        PushMsgIdStore.setPushMsgId("");

        if (gameInfo == null) {
            return 3;
        }

        // This path needs the game's hap url; a missing url returns 3 without trying to launch.
        if (TextUtils.isEmpty(gameInfo.getHapUrl())) {
            return 3;
        }

        String pkg = gameInfo.getHapUrl();

        if (launchWithUri(context, pkg, jumpParams.toJson(), gameInfo.getGameId(), gameInfo.getVid(), battleInfo, gameEngineExtra)) {
            return 0;
        }
        return 3;
    }
}
