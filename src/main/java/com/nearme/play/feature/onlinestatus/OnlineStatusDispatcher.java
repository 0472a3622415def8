/*
 * Singleton that connects one observer at a time to OnlineStatusManager. startObserving subscribes
 * the uids that the observer computes and retries while none are visible. statusListener passes
 * each update from the manager back to the current observer. subscribeUids replaces the observer
 * and resubscribes in one step, so the component that called it last receives the updates.
 * stopObserving clears the observer and resets the manager.
 */
package com.nearme.play.feature.onlinestatus;

import android.os.Handler;
import android.os.Looper;

import com.nearme.play.log.QGLog;

import java.util.HashSet;
import java.util.List;

public class OnlineStatusDispatcher implements OnlineStatusObserver {

  private static OnlineStatusDispatcher instance;

  /**
   * With 3 retries 1500 ms apart, there are at most 4 attempts, and the last one comes about 4.5 s
   * after the first.
   */
  private int maxRetryCount = 3;
  private int retryDelayMs = 1500;
  private boolean observing = false;
  private String observerClassName = "";

  private OnlineStatusDispatcher() {}

  public static OnlineStatusDispatcher getInstance() {
    if (instance == null) {
      synchronized (OnlineStatusDispatcher.class) {
        if (instance == null) {
          instance = new OnlineStatusDispatcher();
        }
      }
    }

    return instance;
  }

  private OnlineStatusObserver observer;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  // The list may not be laid out yet, so retry a few times while no uids are visible.
  private void subscribeWithRetry(final OnlineStatusObserver obs, final int retryCount) {
    // Every attempt calls subscribe, and the manager ignores an empty set. Retries compute on the
    // main thread, retryDelayMs later.
    HashSet<String> uids = subscribeUids(obs);
    // When retryCount is 0, 1 or 2 and no uids are found, another attempt is scheduled; at 3 the
    // method gives up.
    if ((uids == null || uids.isEmpty()) && retryCount < maxRetryCount) {
      mainHandler.postDelayed(
          new Runnable() {
            @Override
            public void run() {
              QGLog.dFormat(
                  "online_status", "startSubscribe , the uids id empty , retry the %d time", retryCount + 1);
              // A stopped or replaced observer retries no more, so it can't take the current one's place.
              if (observer == obs) {
                subscribeWithRetry(obs, retryCount + 1);
              }
            }
          },
          retryDelayMs);
    }
  }

  @Override
  public void onOnlineStatusChanged(List<UserOnlineStatus> statusList) {
    if (observer != null) {
      QGLog.d(
          "online_status",
          "onUsersOnlineStatusChange , the lifecycler is " + observer.getClass().getCanonicalName());
      observer.onOnlineStatusChanged(statusList);
    } else {
      QGLog.d("online_status", "onUsersOnlineStatusChange , the lifecycler is null");
    }
  }

  public void startObserving(OnlineStatusObserver obs) {
    // A repeated start from the same class while observing is skipped. Classes are compared by
    // canonical name, so two instances of one class count as the same observer, and the stored
    // observer is not replaced.
    if (observing && observerClassName.equals(obs.getClass().getCanonicalName())) {
      return;
    }
    subscribeWithRetry(obs, 0);
    observing = true;
    observerClassName = obs.getClass().getCanonicalName();
  }

  public HashSet<String> subscribeUids(OnlineStatusObserver obs) {
    // The observer is set before computing because computeSubscribeUids delegates to this field.
    observer = obs;

    HashSet<String> uids = computeSubscribeUids();
    OnlineStatusManager.getInstance().subscribe(uids, statusListener);

    return uids;
  }

  public void stopObserving() {
    observer = null;
    observing = false;

    OnlineStatusManager.getInstance().reset();
  }

  @Override
  public HashSet<String> computeSubscribeUids() {
    // After stopObserving the observer is null, so this yields null and the manager ignores the
    // subscribe call.
    if (observer != null) {
      return observer.computeSubscribeUids();
    } else {
      QGLog.d("online_status", "onComputeSubscribeUids , the lifecycler is null");
    }
    return null;
  }

  OnlineStatusListener statusListener =
      new OnlineStatusListener() {
        @Override
        public void onStatusChanged(List<UserOnlineStatus> list) {
          if (list != null) {
            QGLog.d("online_status", "UserOnlineStatusChange  list:" + list.toString());
          }
          onOnlineStatusChanged(list);
        }
      };
}
