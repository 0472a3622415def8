/*
 * Watches activity lifecycles for the whole application. It keeps a static list of live activities
 * so they can all be finished at once, remembers the last created game activity, and counts
 * started-minus-stopped activities. It reports to GameStatisticsManager when that count moves
 * between 0 and 1 on the remembered game activity.
 */
package com.nearme.instant.quickgame;

import app.core.GameStatisticsManager;
import app.core.GameRuntimeLogger;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.nearme.instant.base.statis.StatisticsReporter;

import java.util.ArrayList;

public class GameActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Started minus stopped activities; 0 means nothing of the app is visible.
     */
    private int activityCount;
    private AbsGameActivity foregroundActivity;

    /**
     * Static so finishAllActivities can reach it without an instance; entries are removed only in
     * onActivityDestroyed.
     */
    private static ArrayList<Activity> activities = new ArrayList<>();

    public static void finishAllActivities(){
        // finish() does not remove the activity from the list here. Removal waits for the destroy
        // callback, so the index loop walks the list as it stood.
        for (int i = 0; i < activities.size();i++) {
            Activity activity = activities.get(i);
            try {
                GameRuntimeLogger.debug("GameActivityCallbacks", "finishing " + activity);
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof AbsGameActivity) {
            // The most recently created AbsGameActivity replaces any earlier one.
            this.foregroundActivity = (AbsGameActivity) activity;
        }
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The remembered activity is cleared only when the destroyed activity is a GameActivity
        // and the same instance; other AbsGameActivity subclasses stay referenced.
        if (activity instanceof GameActivity && this.foregroundActivity == activity) {
            this.foregroundActivity = null;
        }
        activities.remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++this.activityCount;
        // Fires only on the 0→1 transition for the remembered game activity. For example, the game
        // starting from nothing visible reports onBackground with its gameId, while a second
        // activity starting (1→2) reports nothing.
        if (this.activityCount == 1 && this.foregroundActivity != null && this.foregroundActivity == activity) {
            GameRuntimeLogger.info("GameActivityCallbacks", this.foregroundActivity.getClass().getSimpleName() + " into foreground");
            GameStatisticsManager.getInstance().onBackground(this.foregroundActivity.gameId);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        --this.activityCount;
        // Fires only when the last visible activity stops and it is the remembered game activity;
        // with an empty gameId, the statistics calls are skipped and only the log and noop run.
        if (this.activityCount == 0 && this.foregroundActivity != null && this.foregroundActivity == activity) {
            GameRuntimeLogger.info("GameActivityCallbacks", this.foregroundActivity.getClass().getSimpleName() + " into background");
            String gameId = this.foregroundActivity.gameId;
            if (!TextUtils.isEmpty(gameId)) {
                GameStatisticsManager.getInstance().removeLaunchFromKey(gameId, "click_id");
                GameStatisticsManager.getInstance().onEnterBackground(gameId);
            }
            StatisticsReporter.noop();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
