package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.nearme.instant.quickgame.GameActivity;

import java.lang.ref.WeakReference;

/**
 * Sets the game's name and icon as the task description shown in recents.
 */
public class TaskDescriptionUpdater extends AsyncTask<Void, Void, Object> {

    /**
     * A weak reference, so the background work does not keep a finished activity alive.
     */
    private final WeakReference<GameActivity> activityRef;

    public TaskDescriptionUpdater(GameActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    protected Object doInBackground(Void... voids) {

        GameActivity activity = activityRef.get();
        ActivityManager.TaskDescription taskDescription = null;
        // Without an activity or a game id, no description is built.
        if (activity == null || activity.gameId == null) return null;

        // gameName is used as the name. When it is empty, the cached manifest's app name is used
        // instead, and the name stays empty if that is missing too.
        String gameName = activity.gameName;
        if (TextUtils.isEmpty(gameName)) {
            AppManifest gameInfo = GameCacheManager.getInstance().getGameInfo(activity.gameId);
            if (gameInfo != null) {
                gameName = gameInfo.getAppName();
            }
        }
        Bitmap iconBitmap = BitmapUtils.loadBitmap(activity,
                GameCacheManager.getInstance().getInstalledUri(activity.gameId), 30.0F);
        // TaskDescription(String, Bitmap) exists from API 21 on. Without an icon nothing is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && iconBitmap != null) {
            taskDescription = new ActivityManager.TaskDescription(gameName, iconBitmap);
        }
        return taskDescription;
    }

    @Override
    protected void onPostExecute(Object taskDescription) {
        Activity activity = activityRef.get();
        // The activity may have finished while the icon was loading, so it is checked again on the
        // main thread.
        if (activity != null && !activity.isFinishing() &&
                !activity.isDestroyed() && taskDescription != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.setTaskDescription((ActivityManager.TaskDescription) taskDescription);
        }
    }

}
