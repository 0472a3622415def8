/*
 * Singleton that holds one subscription for a set of uids and delivers the results to one
 * listener. subscribe ignores a null, empty or unchanged set; otherwise it resets, records the set
 * and listener, and queries the uids. When the connection is LOGINED it uses the websocket, with
 * an initial query plus pushed updates, and otherwise it sends one HTTP GET. If login arrives
 * later while the state is still Subscribing, onConnectionEvent moves to the websocket. Every
 * reply is mapped into a UserOnlineStatus list.
 */
package com.nearme.play.feature.onlinestatus;

import app.core.ApiUrls;
import app.core.ConnectionHandler;
import app.core.HttpRequestUtil;
import app.core.LatestNewsCallback;
import app.core.ResultError;
import app.core.ServiceLocatorHolder;

import com.heytap.game.instant.platform.proto.common.CommonCode;
import com.heytap.game.instant.platform.proto.common.SubscribeUserOnlineStatusReq;
import com.heytap.game.instant.platform.proto.common.UserOnlineStatusRsp;
import com.heytap.game.instant.platform.proto.util.ProtoUnderlyingList;
import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.play.common.event.ConnectionStateEvent;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineStatusManager {

  private static OnlineStatusManager instance;

  private HashSet<String> uids = new HashSet<>();
  private OnlineStatusListener listener;
  /**
   * The state is UnSubscribe after reset and Subscribing once subscribe has stored the set. It
   * becomes Subscribed only when the websocket is set up, so the HTTP path stays in Subscribing
   * and a later login can still move it to the websocket.
   */
  private SubscribeStatus subscribeStatus = SubscribeStatus.UnSubscribe;

  private enum SubscribeStatus {
    UnSubscribe,
    Subscribing,
    Subscribed
  }

  private OnlineStatusManager() {
    // Registering with the event bus in the constructor lets the singleton receive connection
    // events for as long as it is registered.
    EventBusUtil.registerSafely(this);
  }

  private void onUserStatusReceived(String from, List<UserOnlineStatusRsp> queryRsps) {
    // Once reset has cleared the listener, a reply that arrives later, such as a late HTTP
    // response, is only logged and dropped.
    if (queryRsps != null && listener != null) {
      QGLog.dFormat(
          "online_status", "OnUserOnlineStatuReceiveRsp %s rspList:" + queryRsps.toString(), from);
      List<UserOnlineStatus> list = new ArrayList<>();
      for (UserOnlineStatusRsp rsp : queryRsps) {
        if (rsp != null) {
          UserOnlineStatus userStatus = new UserOnlineStatus();
          userStatus.uid = rsp.getUid();
          // Codes are compared with equals on the code values, so a null status or any other code
          // maps to Unknow.
          if (CommonCode.STATUS_ON_LINE.getCode().equals(rsp.getOnlineStatus())) {
            userStatus.onlineStatus = OnlineStatusEnum.Online;
          } else if (CommonCode.STATUS_OFF_LINE.getCode().equals(rsp.getOnlineStatus())) {
            userStatus.onlineStatus = OnlineStatusEnum.Offline;
          } else {
            userStatus.onlineStatus = OnlineStatusEnum.Unknow;
          }
          list.add(userStatus);
        }
      }
      listener.onStatusChanged(list);
    } else {
      QGLog.d("online_status", "OnUserOnlineStatuReceiveRsp rspList null");
    }
  }

  /**
   * For the name "uidSet" and {"a","b"}, this gives "uidSet=a&uidSet=b"; a null or empty array
   * gives "".
   */
  private String buildQueryString(String name, String[] spValues) {
    StringBuffer sb = new StringBuffer();
    if (spValues != null) {
      for (int i = 0; i < spValues.length; i++) {
        String spValue = spValues[i];
        sb.append(name);
        sb.append("=");
        sb.append(spValue);
        if (i < spValues.length - 1) {
          sb.append("&");
        }
      }
    }
    return sb.toString();
  }

  public static OnlineStatusManager getInstance() {
    if (instance == null) {
      synchronized (OnlineStatusManager.class) {
        if (instance == null) {
          instance = new OnlineStatusManager();
        }
      }
    }
    return instance;
  }

  private void requestByHttp(HashSet<String> uids) {
    // The array follows HashSet iteration order, so the order of the uids in the URL is not
    // defined.
    String[] spUids = new String[uids.size()];
    uids.toArray(spUids);

    HttpRequestUtil.httpGet(
        ApiUrls.getOnlineStatusUrl() + "?" + buildQueryString("uidSet", spUids),
        null,
        Response.class,
        new LatestNewsCallback<ArrayList<UserOnlineStatusRsp>>() {
          @Override
          public void onLatestNewsError(ResultError error) {
            QGLog.d("online_status", "httpRequestUserOnlineStatus  Error");
          }

          @Override
          public void onResultError(ResultError error) {
            QGLog.d("online_status", "httpRequestUserOnlineStatus  Failure");
          }

          @Override
          public void onLatestNewsSuccess(ArrayList<UserOnlineStatusRsp> queryRsps) {
            onUserStatusReceived("http", queryRsps);
          }
        });
  }

  private boolean isSameUids(HashSet<String> uids) {
    // Set equality ignores order, and reset clears this.uids, so after a reset any non-empty set
    // counts as new.
    return this.uids.equals(uids);
  }

  private void subscribeWebSocket(HashSet<String> uids) {
    SubscribeUserOnlineStatusReq request = new SubscribeUserOnlineStatusReq();
    request.setUidList(uids);
    // Initial query over the websocket, then listen for pushed status changes.
    HttpRequestUtil.websocketRequest(
        2000,
        request,
        2001,
        ProtoUnderlyingList.class,
        rsp -> {
          if (rsp != null) {
            onUserStatusReceived("websocket", rsp.getCommonResults());
          }
        });

    HttpRequestUtil.subscribeProtostuff(
        2002,
        UserOnlineStatusRsp.class,
        rsp -> {
          if (rsp != null) {
            ArrayList<UserOnlineStatusRsp> list = new ArrayList<>();
            list.add(rsp);
            onUserStatusReceived("websocket", list);
          }
        });
    // The state is marked Subscribed as soon as the requests are issued, without waiting for a
    // reply, so later login events do not subscribe again.
    subscribeStatus = SubscribeStatus.Subscribed;
  }

  public void reset() {
    this.listener = null;
    uids.clear();
    subscribeStatus = SubscribeStatus.UnSubscribe;
  }

  public void subscribe(HashSet<String> uids, OnlineStatusListener listener) {
    if (uids == null || uids.isEmpty()) {
      QGLog.d("online_status", "the uids array can not be null, give up subscribe");
      return;
    }
    if (isSameUids(uids)) {
      QGLog.d("online_status", "the uids array is exist,  give up subscribe");
      return;
    }
    // reset drops the previous listener and uids before the new ones are stored, so replies to the
    // old request no longer reach the caller.
    reset();
    subscribeStatus = SubscribeStatus.Subscribing;
    // The uids are copied into this manager's own set because the dispatcher's caller reuses and
    // clears the set it passed, and isSameUids compares against this copy.
    this.uids.addAll(uids);
    this.listener = listener;
    // Use the websocket when logged in, otherwise fall back to a one-off HTTP query.
    ConnectionHandler connectionHandler = ServiceLocatorHolder.get(ConnectionHandler.class);
    if (connectionHandler != null && connectionHandler.getConnectionState() == ConnectionState.LOGINED) {
      subscribeWebSocket(uids);
      QGLog.d("online_status", "subscribeWsUserOnlineStatus" + uids.toString());
    } else {
      requestByHttp(uids);
      QGLog.d("online_status", "httpRequestUserOnlineStatus" + uids.toString());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onConnectionEvent(ConnectionStateEvent event) {
    // A login upgrades to the websocket only when an HTTP-path subscription is still pending.
    // After reset the uids are empty and the listener is null, so nothing is subscribed.
    if (event.getConnectionState() == ConnectionState.LOGINED
        && subscribeStatus == SubscribeStatus.Subscribing
        && !uids.isEmpty()
        && listener != null) {
      subscribeWebSocket(uids);
      QGLog.d("online_status", "onConnectionEvent LOGINED subscribeWsUserOnlineStatus" + uids.toString());
    }
  }
}
