/*
 * Sends preload requests for game links to PreloadService over a bound Messenger and routes each
 * reply back to the callback that asked for it. preload checks the link with GameLinkRegistry and
 * stores the callback in a SparseArray keyed by its hash code. It then sends a what=1 message
 * whose arg2 carries that key; the service echoes arg2, so ResultHandler can look up and remove
 * the callback on the main thread. Requests made before the connection exists are queued and run
 * in onServiceConnected. If the service process dies, outstanding callbacks fail with code 2 and
 * binding starts again.
 */
package com.nearme.instant.dispatcher.preload;

import app.core.DeepLinkCallback;
import app.core.GameLinkRegistry;
import app.core.UpdateLogger;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;

import com.nearme.common.util.AppContextHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PreloadManager {
  // 0: disconnected, 1: connecting, 2: connected
  private int connectionState = 0;
  private final Context context;
  private Messenger serviceMessenger;
  /**
   * Wraps ResultHandler and is attached as replyTo on every outgoing message, so the service's
   * answers arrive on the main thread.
   */
  private Messenger clientMessenger;
  private final ResultHandler handler;
  /**
   * Request id to callback. Every access is synchronized on this object, because preload and
   * sendMessage may run on any thread. A second callback with the same hash code replaces the
   * first entry.
   */
  private final SparseArray<DeepLinkCallback> callbacks;
  /**
   * CopyOnWriteArrayList, so sendMessage can add a task while onServiceConnected iterates without
   * a ConcurrentModificationException.
   */
  private List<Runnable> pendingTasks;
  /**
   * On service death, onServiceDisconnected runs first so connectionState is 0 again; without
   * that, bind() at the end would do nothing. Outstanding callbacks fail with code 2 on the
   * handler's thread (the main thread), holding the SparseArray's lock like its other uses.
   */
  private final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
    @Override public void binderDied() {
      serviceConnection.onServiceDisconnected(null);
      handler.post(new Runnable() {
        @Override public void run() {
          synchronized (callbacks) {
            for (int i = 0; i < callbacks.size(); i++) {
              DeepLinkCallback callback = callbacks.valueAt(i);
              if (callback != null) {
                callback.onResult(2, "service disconnected");
              }
            }
            callbacks.clear();
          }
        }
      });
      bind(context, serviceConnection);
    }
  };
  private final ServiceConnection serviceConnection = new ServiceConnection() {
    @Override public void onServiceConnected(ComponentName name, IBinder service) {
      connectionState = 2;
      serviceMessenger = new Messenger(service);
      clientMessenger = new Messenger(handler);
      try {
        // The death link is what lets deathRecipient fail pending callbacks and rebind; if it
        // cannot be set up, this is only logged.
        service.linkToDeath(deathRecipient, 0);
      } catch (RemoteException e) {
        UpdateLogger.error("PreloadManager", "linkToDeath", e);
      }
      // serviceMessenger is assigned above, so each queued sendMessage now sends instead of
      // queuing itself again.
      for (Runnable runnable : pendingTasks) {
        runnable.run();
      }
      pendingTasks.clear();
    }

    @Override public void onServiceDisconnected(ComponentName name) {
      connectionState = 0;
      serviceMessenger = null;
      clientMessenger = null;
    }
  };

  public static PreloadManager getInstance() {
    return InstanceHolder.instance;
  }

  private void bind(Context context, ServiceConnection connection) {
    // Binds only from the disconnected state, so calls made while connecting or connected do
    // nothing.
    if (connectionState == 0) {
      connectionState = 1;
      Intent intent = new Intent(context, PreloadService.class);
      context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
  }

  public void preload(String url, DeepLinkCallback callback) {
    GameLinkRegistry.GameLinkInfo info = GameLinkRegistry.create(url);
    // A link with no usable URL fails at once with code 2, and no message reaches the service.
    if (TextUtils.isEmpty(info.getUrl())) {
      UpdateLogger.debug("PreloadManager", "invalid url");
      if (callback != null) {
        callback.onResult(2, "invalid url");
      }
    } else {
      Message msg = Message.obtain();
      msg.what = 1;
      Bundle data = msg.getData();
      // Only the link's last segment crosses to the service, under the key "uri".
      data.putString("uri", info.getLastSegment());
      msg.setData(data);
      if (callback != null) {
        // Without a callback, arg2 stays 0 and the reply matches no entry, so it is dropped.
        int identify = callback.hashCode();
        synchronized (callbacks) {
          callbacks.put(identify, callback);
        }
        msg.arg2 = identify;
      }
      sendMessage(msg);
    }
  }

  private void sendMessage(final Message msg) {
    Messenger serviceMessenger = this.serviceMessenger;
    if (serviceMessenger == null) {
      UpdateLogger.warn("PreloadManager", "mServiceMessenger is null");
      Runnable r = new Runnable() {
        @Override public void run() {
          sendMessage(msg);
        }
      };
      // Queue until connected when on the main thread, otherwise retry through the handler
      if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
        pendingTasks.add(r);
      } else {
        // Off the main thread the retry runs later on the main thread: it sends if connected by
        // then, or else lands in pendingTasks, e.g. worker call → handler → main-thread queue →
        // flushed on connect.
        handler.post(r);
      }
    } else {
      try {
        // Set on every send, because the Messenger is recreated on each reconnect.
        msg.replyTo = clientMessenger;
        serviceMessenger.send(msg);
      } catch (RemoteException e) {
        // A failed send resolves the preload callback with code 2 and the exception message, and
        // removes it so no late reply can fire it twice.
        if (msg.what == 1) {
          synchronized (callbacks) {
            DeepLinkCallback callback = callbacks.get(msg.arg2);
            if (callback != null) {
              callback.onResult(2, e.getMessage());
            }
            callbacks.remove(msg.arg2);
          }
        }
      }
    }
  }

  private PreloadManager() {
    context = AppContextHolder.getAppContext();
    handler = new ResultHandler();
    callbacks = new SparseArray<>();
    pendingTasks = new CopyOnWriteArrayList<>();
    // Binding starts when the singleton is first created, so the first getInstance call starts the
    // connection.
    bind(context, serviceConnection);
  }

  @SuppressLint("HandlerLeak") private class ResultHandler extends Handler {
    ResultHandler() {
      // Main looper, so every callback runs on the main thread whatever thread sent the request.
      super(Looper.getMainLooper());
    }

    @Override public void handleMessage(Message msg) {
      if (msg.what == 1) {
        synchronized (callbacks) {
          final DeepLinkCallback callback = callbacks.get(msg.arg2);
          if (callback != null) {
            Bundle data = msg.getData();
            String message = data != null ? data.getString("result") : null;
            callback.onResult(msg.arg1, message);
          }
          // Removed after one delivery, so each request gets at most one result; a repeat reply
          // with the same id finds nothing.
          callbacks.remove(msg.arg2);
        }
      } else {
        UpdateLogger.debug("PreloadManager", "unknown message:" + msg);
      }
    }
  }

  private static class InstanceHolder {
    /**
     * Holder class, so the instance and its bindService call are created on the first getInstance
     * call, not when PreloadManager loads.
     */
    private static PreloadManager instance = new PreloadManager();
  }
}
