/*
 * A process-wide singleton that forwards update, download and install events to a per-package
 * listener looked up by key. onPaused creates a DistributionMetrics listener and stores it under
 * the update info's key. Most other events look that listener up and leave it in place, but a
 * failed onResumed and every onProgress remove it. Download events use the task's extra string as
 * the key, so it must equal the update info key to reach the same listener. An exception thrown by
 * a listener is printed and swallowed, so it does not reach the caller.
 */
package app.core;

import com.nearme.instant.base.download.DownloadException;
import com.nearme.instant.base.download.DownloadTask;
import com.nearme.instant.distribution.PackageUpdateInfo;
import com.nearme.instant.quickgame.distribution.GameDistributor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DistributionCallbackDispatcher implements PackageUpdateListener {
  private static final String TAG = "distribution";
  /**
   * ConcurrentHashMap allows put, get and remove from any thread without extra locking, and it
   * rejects null keys with NullPointerException. Each key holds at most one listener, so a second
   * onPaused for the same key replaces the first.
   */
  private Map<String, PackageUpdateListener> callbacks = new ConcurrentHashMap<>();

  /**
   * Holder idiom: the instance is created on the first getInstance call, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static class InstanceHolder {
    private static final DistributionCallbackDispatcher INSTANCE = new DistributionCallbackDispatcher();
  }

  private DistributionCallbackDispatcher() {
  }

  public static DistributionCallbackDispatcher getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public void onPrepared(AppInfoSource source, PackageUpdateInfo updateInfo, boolean success) {
    UpdateLogger.info(TAG, "[onQueryEnd]:" + updateInfo + "#" + success);
    // Events for a key that onPaused has not registered find no listener and are dropped.
    PackageUpdateListener callback = callbacks.get(updateInfo.getKey());
    if (callback != null) {
      try {
        callback.onPrepared(source, updateInfo, success);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private String getTaskKey(DownloadTask task) {
    // A task whose extra matches no registered key reaches no listener.
    return task.getExtra();
  }

  @Override
  public void onDownloadRetry(DownloadTask task, int complete, boolean succeed) {
    String taskKey = getTaskKey(task);
    UpdateLogger.info(TAG, "[onDownloadRetry]:" + taskKey);
    PackageUpdateListener downloadListener = callbacks.get(taskKey);
    if (downloadListener != null) {
      try {
        downloadListener.onDownloadRetry(task, complete, succeed);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onDownloadEnd(DownloadTask task) {
    String taskKey = getTaskKey(task);
    UpdateLogger.info(TAG, "[onDownloadEnd]:" + taskKey);
    PackageUpdateListener downloadListener = callbacks.get(taskKey);
    if (downloadListener != null) {
      try {
        downloadListener.onDownloadEnd(task);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onDownloadSuccess(DownloadTask task) {
    String taskKey = getTaskKey(task);
    UpdateLogger.info(TAG, "[onDownloadSuccess]:" + taskKey);
    PackageUpdateListener downloadListener = callbacks.get(taskKey);
    if (downloadListener != null) {
      try {
        downloadListener.onDownloadSuccess(task);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onDownloadException(DownloadTask task, DownloadException e) {
    String taskKey = getTaskKey(task);
    // Unlike the other download events, this one is logged at debug level and its stack trace is
    // printed before it is forwarded.
    UpdateLogger.debug(TAG, "[onDownloadException]:" + taskKey + "," + e);
    e.printStackTrace();
    PackageUpdateListener downloadListener = callbacks.get(taskKey);
    if (downloadListener != null) {
      try {
        downloadListener.onDownloadException(task, e);
      } catch (Exception e2) {
        e2.printStackTrace();
      }
    }
  }

  @Override
  public void onDownloadProgress(DownloadTask task, long downloadSize, long totalSize) {
    String taskKey = getTaskKey(task);
    PackageUpdateListener downloadListener = callbacks.get(taskKey);
    if (downloadListener != null) {
      try {
        downloadListener.onDownloadProgress(task, downloadSize, totalSize);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onFailed(PackageUpdateInfo updateInfo, GameDistributor.DownloadProgressListener listener) {
    // onFailed leaves the listener registered, so later events for the key still reach it.
    PackageUpdateListener downloadListener = callbacks.get(updateInfo.getKey());
    if (downloadListener != null) {
      try {
        downloadListener.onFailed(updateInfo, listener);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onDownloadStart(DownloadTask task) {
    String taskKey = getTaskKey(task);
    UpdateLogger.info(TAG, "[onDownloadStart]:" + taskKey);
    PackageUpdateListener downloadListener = callbacks.get(taskKey);
    if (downloadListener != null) {
      try {
        downloadListener.onDownloadStart(task);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onPaused(PackageUpdateInfo updateInfo, boolean firstQuery, boolean forceQuery) {
    // A null update info is ignored, and nothing is registered.
    if (updateInfo != null) {
      UpdateLogger.info(TAG, "[onFetchStart]:" + updateInfo);
      DistributionMetrics distributionMetrics = new DistributionMetrics();
      // The listener is stored before the call is forwarded, and it stays stored even if that call
      // throws.
      callbacks.put(updateInfo.getKey(), distributionMetrics);
      try {
        distributionMetrics.onPaused(updateInfo, firstQuery, forceQuery);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onResumed(AppInfoSource source, PackageUpdateInfo updateInfo, boolean success) {
    UpdateLogger.info(TAG, "[onFetchEnd]:" + updateInfo + "#" + success);
    PackageUpdateListener callback;
    // On success the listener stays registered for later events; on failure it is removed, so this
    // is the last event it receives.
    if (success) {
      callback = callbacks.get(updateInfo.getKey());
    } else {
      callback = callbacks.remove(updateInfo.getKey());
    }
    if (callback != null) {
      try {
        callback.onResumed(source, updateInfo, success);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onProgress(AppInfoSource source, PackageUpdateInfo updateInfo, int status,
                         int installPaused, String information) {
    UpdateLogger.info(TAG, "[onInstallEnd]:" + updateInfo + "#" + status + "#" + installPaused + "#"
            + information);
    // The listener is removed before forwarding, so it gets nothing more for this key unless
    // onPaused registers a new one.
    PackageUpdateListener callback = callbacks.remove(updateInfo.getKey());
    if (callback != null) {
      try {
        callback.onProgress(source, updateInfo, status, installPaused, information);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onDownloadFail(DownloadTask task) {
    String taskKey = getTaskKey(task);
    UpdateLogger.info(TAG, "[onDownloadFail]:" + taskKey);
    PackageUpdateListener downloadListener = callbacks.get(taskKey);
    if (downloadListener != null) {
      try {
        downloadListener.onDownloadFail(task);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onSuccess(AppInfoSource source, PackageUpdateInfo updateInfo) {
    UpdateLogger.info(TAG, "[onInstallStart]:" + updateInfo);
    PackageUpdateListener callback = callbacks.get(updateInfo.getKey());
    if (callback != null) {
      try {
        callback.onSuccess(source, updateInfo);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onCancelled(PackageUpdateInfo updateInfo) {
    UpdateLogger.info(TAG, "[onQueryStart]:" + updateInfo);
    PackageUpdateListener callback = callbacks.get(updateInfo.getKey());
    if (callback != null) {
      try {
        callback.onCancelled(updateInfo);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
