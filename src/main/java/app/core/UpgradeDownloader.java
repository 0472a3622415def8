/*
 * Downloads and cleans up upgrade packages, with one task per request key held in a map. init must
 * run before the other methods, because it creates that map. startDownload checks free space,
 * reuses a live task or replaces a finished one, and then starts it on the thread pool. start and
 * showMessage cancel and release tasks, either all of them or one, and remove them from the map.
 */
package app.core;

import android.content.Context;
import android.os.AsyncTask;

import com.heytap.upgrade.UpgradeSDK;
import com.heytap.upgrade.model.UpgradeInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

public class UpgradeDownloader extends BaseUpgradeManager {
  private HashMap<String, UniversalApkTask> tasks;

  @Override
  public void onUpgradeResult(com.heytap.upgrade.f installParam) {
    File file;
    Preconditions.checkNotNull(installParam, "install param cannot be null");
    String rootPath = UpgradeSDK.instance.getInitParam().b().getAbsolutePath();
    UpgradeInfo upgradeInfo = installParam.c();
    Preconditions.checkNotNull(upgradeInfo, "upgradeInfo cannot be null");
    file = new File(SysDirPaths.buildSysDirPath(rootPath, installParam.b(), upgradeInfo.getMd5()));
    FileCleaner.clean(context, file);

  }

  @Override
  public boolean isAllowed(String key) {
    boolean pending = false;
    UniversalApkTask task = tasks.get(key);
    if (task != null && task.isPending()) {
      pending = true;
    }
    return pending;
  }

  @Override
  public boolean startDownload(com.heytap.upgrade.b request) {
    String rootPath = UpgradeSDK.instance.getInitParam().b().getAbsolutePath();
    String key = request.c();
    File file = new File(SysDirPaths.buildSysDirPath(rootPath, key, request.e().getMd5()));
    // Only the bytes still missing need to fit. A 50,000,000-byte package with 20,000,000 already
    // on disk checks for 30,000,000. File.length() is 0 for a file that does not exist, so then
    // the whole size is checked.
    long missingBytes = request.e().getApkFileSize() - file.length();
    if (!FileCleaner.hasEnoughSpace(missingBytes)) {
      com.heytap.upgrade.d callback = request.b();
      if (callback != null) {
        // Reports the space failure through the request's callback, if there is one, and no task
        // is created.
        callback.K(20016);
      }

      return false;
    } else {
      UniversalApkTask existing = tasks.get(key);
      UniversalApkTask task;
      if (existing != null) {
        task = existing;
        // A finished task cannot run again, so it is replaced under the same key.
        if (existing.isFinished()) {
          task = new UniversalApkTask(request, listeners);
          tasks.put(key, task);
        }
      } else {
        task = new UniversalApkTask(request, listeners);
        tasks.put(key, task);
      }

      if (task.canStart()) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
      }

      // True even when canStart refused, for example when the existing task is already running.
      return true;
    }

  }

  @Override
  public void start() {
    Iterator taskIterator = tasks.values().iterator();

    while (taskIterator.hasNext()) {
      UniversalApkTask task = (UniversalApkTask) taskIterator.next();
      if (task != null) {
        task.cancel(true);
        task.release();
      }
    }

    tasks.clear();
  }

  @Override
  public void showMessage(String key) {
    UniversalApkTask task = tasks.get(key);
    if (task != null) {
      task.cancel(true);
      task.release();
    }

    tasks.remove(key);
  }

  @Override
  public void init(Context appContext, com.heytap.upgrade.e upgradeParam) {
    super.init(appContext, upgradeParam);
    tasks = new HashMap();
  }
}
