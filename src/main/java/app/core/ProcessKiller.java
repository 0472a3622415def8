/*
 * Kills a process by pid. With command 2, it first inserts into the kill URI of the game provider
 * numbered by processSeq, so that provider is notified before the process dies.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Process;

import com.nearme.common.util.AppUtil;

public class ProcessKiller {
    public static void kill(int killCmd, int processSeq, int pid) {
        if (killCmd == 2) {
            // Notify the game process through its provider before killing it
            try {
                Context context = AppUtil.getAppContext();
                Uri parse = Uri.parse("content://xgame.provider.InGameProvider" + processSeq + "/kill");
                context.getContentResolver().insert(parse, new ContentValues());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The kill runs in finally, so a failed provider call still ends the process.
                Process.killProcess(pid);
            }
        } else {
            Process.killProcess(pid);
        }
    }
}
