/*
 * Restarts a game in a fresh process. requestRestart, called from the game activity, packs that
 * activity's launch extras, intent flags and its own process id into a "restart" command for this
 * service. onStartCommand runs the restart, then stops the service after each command. restartGame
 * rebuilds the launch intent from the saved raw_hap_uri, kills the old process and sends the new
 * intent through DeepLinkRouter.
 */
package com.nearme.instant.quickgame;

import app.core.DeepLinkRouter;
import app.core.GameLauncherUtil;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

public class CommandService extends Service {

    /**
     * Every failure, whether a bad URI or an error while dispatching, is caught and logged.
     * Missing extras or an empty raw_hap_uri end the method without killing anything.
     */
    private static void restartGame(Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            int pid = intent.getIntExtra("restart_pid", 0);
            int flags = intent.getIntExtra("restart_intent_flags", 0);
            String msg = "actionRestart extra=" + extras + ", pid=" + pid + ", flags=" + flags;
            if (extras == null) {
                return;
            }
            String rawHapUri = extras.getString("raw_hap_uri", null);
            if (TextUtils.isEmpty(rawHapUri)) {
                return;
            }
            Intent newIntent = Intent.parseUri(rawHapUri, Intent.URI_INTENT_SCHEME);
            // Clearing component and selector makes the parsed intent resolve again through the
            // normal routing, and replaceExtras restores the original launch extras.
            newIntent.setComponent(null);
            newIntent.setSelector(null);
            newIntent.replaceExtras(extras);
            // A saved flag value replaces the parsed flags outright instead of being added to
            // them. A value of 0 keeps whatever the URI carried.
            if (flags > 0) {
                newIntent.setFlags(flags);
            }
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Drop FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
            newIntent.setFlags(newIntent.getFlags() & ~0x00100000);
            // URI permission grant flags are stripped, so the relaunch carries no read, write,
            // persistable or prefix grants from the old intent.
            newIntent.setFlags(newIntent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            // The old game process is killed only after the new intent is fully built; pid 0 (no
            // extra) kills nothing.
            if (pid > 0) {
                Process.killProcess(pid);
            }
            newIntent.putExtra("key_is_restart_game", true);
            // If mainApplication is null, the old process has already been killed and no new
            // launch is dispatched.
            if (GameLauncherUtil.mainApplication != null) {
                DeepLinkRouter.dispatchIntent(GameLauncherUtil.mainApplication, newIntent);
            }
        } catch (Exception ex) {
            String msg = "actionRestart ex=" + ex.getMessage();
            Log.e("CommandService", msg, ex);
        }
    }

    public static void requestRestart(AbsGameActivity activity) {
        // Without extras there is no raw_hap_uri to relaunch, so nothing is sent.
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        Intent intent = new Intent(activity, CommandService.class);
        intent.replaceExtras(activity.getIntent().getExtras());
        intent.putExtra("restart_intent_flags", activity.getIntent().getFlags());
        intent.putExtra("restart_pid", Process.myPid());
        intent.putExtra("cs_action", "restart");
        activity.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getStringExtra("cs_action");
        if ("restart".equals(action)) {
            restartGame(intent);
        }
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
