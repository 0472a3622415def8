/*
 * Removes installed games on a background thread and reports each step to a GameRemoveCallback.
 * For each name in params.packageNames that has a record under params.appId, the record is
 * deleted, followed by the files at savePaths and downloadUrls for the same index. The path in
 * versions is also removed when no record for that package remains and the path exists. Progress
 * objects travel through publishProgress to onProgressUpdate on the main thread, and onPostExecute
 * passes the names whose records were deleted to onRemovedList; a failed file deletion ends the
 * run with null, so no list is delivered.
 */
package com.nearme.instant.game;

import app.core.AppInfoBean;
import com.nearme.instant.game.content.GameAuthorityDao;
import com.nearme.instant.game.utils.FileUtils;

import android.os.AsyncTask;

import java.util.ArrayList;

class RemoveGameTask extends AsyncTask<RemoveGameParams, RemoveGameProgress, String[]> {

    private String tag = RemoveGameTask.class.getSimpleName();
    private InstantGameRuntime.GameRemoveCallback listener;

    RemoveGameTask(InstantGameRuntime.GameRemoveCallback listener) {
        this.listener = listener;
    }

    @Override
    protected String[] doInBackground(RemoveGameParams... ts) {
        RemoveGameParams params = ts[0];

        String[] appIds = params.packageNames;
        String appName = params.appId;
        ArrayList<String> deleteList = new ArrayList<>();
        // All four arrays are read at index j, so each must be at least as long as packageNames;
        // names without a record are skipped silently.
        for (int j = 0; j < appIds.length; j++) {
            String appId = appIds[j];
            AppInfoBean bean = GameAuthorityDao.queryAppInfo(appName, appId);
            if (bean != null) {
                RemoveGameProgress progress = new RemoveGameProgress();
                progress.succeeded = true;
                onProgressUpdate(progress);
                GameAuthorityDao.deleteAppInfo(appName, appId);
                // The name is listed as soon as its record is deleted, before any file work; it is
                // dropped along with the whole list if a later deletion fails.
                deleteList.add(appId);
                // delete file
                String savePath = params.savePaths[j];
                String url = params.downloadUrls[j];
                if (FileUtils.deleteFile(savePath) && FileUtils.deleteFile(url)) {
                    String versionSavePath = params.versions[j];
                    // versions[j] is used as a path and is removed only when no record with this
                    // package name remains.
                    if (GameAuthorityDao.countByPackageName(appId) == 0 && FileUtils.fileExists(versionSavePath)) {
                        RemoveGameProgress p = new RemoveGameProgress();
                        p.appInfo = bean;
                        if (!FileUtils.deleteFile(versionSavePath)) {
                            p.failed = true;
                            publishProgress(p);
                            return null;
                        }
                        p.succeeded = false;
                        publishProgress(p);
                    } else {
                        RemoveGameProgress p = new RemoveGameProgress();
                        p.appInfo = bean;
                        p.succeeded = false;
                        publishProgress(p);
                    }
                } else {
                    RemoveGameProgress p = new RemoveGameProgress();
                    p.appInfo = bean;
                    p.failed = true;
                    publishProgress(p);
                    return null;
                }
            }
        }
        String[] packageNames = new String[deleteList.size()];
        deleteList.toArray(packageNames);
        return packageNames;
    }

    @Override
    protected void onPostExecute(String[] packageNames) {
        try {
            if (packageNames != null) {
                listener.onRemovedList(packageNames);
            }
        } catch (Exception e) {
            String er  = "onPostExecute e:" + e;
        }
    }

    @Override
    protected void onProgressUpdate(RemoveGameProgress... values) {
        try {
            RemoveGameProgress progress = values[0];
            // A failed event goes to onFailure with the package name and extend value in the
            // message; otherwise, succeeded true goes to onItemFailed and false goes to
            // onItemRemoved. Exceptions thrown by the listener are swallowed.
            if (!progress.failed) {
                if (progress.succeeded) {
                    listener.onItemFailed(
                            progress.appInfo.packageName, progress.appInfo.extend);
                } else {
                    listener.onItemRemoved(
                            progress.appInfo.packageName, progress.appInfo.extend);
                }
            } else {
                String err = String.format("removeGameList remove file fail that appID :%s and extra : %s", progress.appInfo.packageName, progress.appInfo.extend);
                listener.onFailure(new IllegalArgumentException(err));
            }
        } catch (Exception e) {
            String er  = "onProgressUpdate e:" + e;
        }

    }
}
