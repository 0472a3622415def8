/*
 * Bound service that takes preload requests from PreloadManager through a Messenger and runs each
 * one through the route registry's fallback handler. RequestHandler reads "uri" from what=1
 * messages and calls preload with a callback. That callback answers msg.replyTo with what=1, the
 * result code in arg1, the echoed request id in arg2 and the text under "result". A request with
 * an empty uri is dropped without any reply.
 */
package com.nearme.instant.dispatcher.preload;

import app.core.DeepLinkCallback;
import app.core.RouteHandler;
import app.core.RouteRegistry;
import app.core.UpdateLogger;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import com.nearme.common.util.AppContextHolder;

public class PreloadService extends Service {
  private final Messenger messenger;

  /**
   * The no-argument Handler attaches to the looper of the constructing thread, the thread the
   * system creates services on.
   */
  public PreloadService() {
    RequestHandler requestHandler = new RequestHandler();
    messenger = new Messenger(requestHandler);
  }

  private void preload(String url, final DeepLinkCallback callback) {
    RouteRegistry registry = RouteRegistry.getInstance();
    RouteHandler handler = registry.findFallbackHandler(url);
    Context context = AppContextHolder.getAppContext();
    // Runs the fallback handler with the app's own package name, the current time and the
    // "sdkPreload" tag; its callback carries the outcome back to the client.
    handler.handle(context, url, null, null, null, null,
        context.getPackageName(), System.currentTimeMillis(), "sdkPreload", callback);
  }

  @Override public IBinder onBind(Intent intent) {
    // Every bind gets the same Messenger binder, so all clients share one RequestHandler.
    IBinder binder = messenger.getBinder();
    UpdateLogger.info("PreloadService", "onBind:" + binder);
    return binder;
  }

  @SuppressLint("HandlerLeak") private class RequestHandler extends Handler {
    @Override public void handleMessage(final Message msg) {
      // what == 1: preload request
      if (msg.what == 1) {
        Bundle bundle = msg.getData();
        final String uri = bundle.getString("uri");
        if (TextUtils.isEmpty(uri)) {
          UpdateLogger.warn("PreloadService", "empty uri");
          // No reply is sent, so the client's callback stays registered until the service
          // connection dies.
          return;
        }
        // replyTo and arg2 are copied now, because the Message is recycled once handleMessage
        // returns and the callback may run later.
        final Messenger replyTo = msg.replyTo;
        final int requestId = msg.arg2;
        preload(uri, new DeepLinkCallback() {
          @Override public void onResult(int code, String message) {
            if (replyTo == null) {
              UpdateLogger.warn("PreloadService", "messenger is null");
              return;
            }

            try {
              Message reply = Message.obtain();
              reply.what = 1;
              Bundle bundle = reply.getData();
              bundle.putString("result", message);
              reply.setData(bundle);
              reply.arg2 = requestId;
              reply.arg1 = code;
              replyTo.send(reply);
            } catch (RemoteException e) {
              // A failed reply is only logged; the client's callback is never resolved.
              UpdateLogger.error("PreloadService", "send result", e);
            }
          }
        });
      } else {
        UpdateLogger.debug("PreloadService", "unknown message:" + msg);
      }
    }
  }
}
