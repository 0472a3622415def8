/*
 * Lazily created singleton that issues the message module's HTTP calls. Two calls fetch the
 * followed-user id string: one hands it to a caller's FutureCallback and the other pushes it to
 * MessageBusinessApi. The third posts a page request carrying the ids of assistant messages cached
 * locally. It reports the outcome as a MessageEvent of type 2 on the local event bus. Results
 * arrive only through these callbacks and events, never as return values.
 */
package com.nearme.play.module.message;

import app.core.ApiUrls;
import app.core.HttpRequestUtil;
import app.core.MessageBusinessApi;
import app.core.MessageUrls;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;
import app.core.ServiceLocatorHolder;

import android.content.Context;

import com.google.common.util.concurrent.FutureCallback;
import com.heytap.game.instant.platform.proto.response.OperationMessageList;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.instant.game.web.proto.login.OperationMessageListReq;
import com.nearme.play.app.App;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class MessageManager {

    private Context context;

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object.
     */
    private static volatile MessageManager instance;

    public static MessageManager getInstance() {
        if (instance == null) {
            synchronized (MessageManager.class) {
                if (instance == null) {
                    instance = new MessageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Holds the application context, so the singleton does not keep an activity alive.
     */
    public MessageManager() {
        this.context = App.getApp().getApplicationContext();
    }

    public void requestFindFriends(String uidSet, FutureCallback<String> callback) {
        final RequestParams.Builder builder = new RequestParams.Builder();
        // uidSet is sent only when it is non-empty; otherwise the request carries no parameters.
        if(uidSet != null && !uidSet.isEmpty()){
            builder.addString("uidSet",uidSet);
        }
        HttpRequestUtil.httpGet(ApiUrls.getFollowingUidUrl(), builder.build(),
                Response.class, new ResponseCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.error("TAG","FindFriendsFollow :" +error.message);
                if (callback!= null) {
                    // The error message is wrapped in a plain Throwable so it fits
                    // FutureCallback.onFailure.
                    Throwable throwable = new Throwable(error.message);
                    callback.onFailure(throwable);
                }
            }

            @Override
            public void onSuccess(Response response) {
                // A null response or null data ends silently, so the callback gets neither success
                // nor failure.
                if (response == null) return;
                if (response.getData() != null) {
                    QGLog.debug("TAG","FindFriendsFollow : " + response.getData());
                    String userIdSet =(String) response.getData();
                    if (callback!= null) {
                        callback.onSuccess(userIdSet);
                    }
                }
            }
        });
    }

    /**
     * Same request without uidSet; the result goes to MessageBusinessApi instead of a callback,
     * and failures are only logged.
     */
    public void refreshFindFriends() {
        final RequestParams.Builder builder = new RequestParams.Builder();

        HttpRequestUtil.httpGet(ApiUrls.getFollowingUidUrl(), builder.build(),
                Response.class, new ResponseCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.error("TAG","FindFriendsFollow :" +error.message);
            }

            @Override
            public void onSuccess(Response response) {
                if (response == null) return;
                if (response.getData() != null) {
                    QGLog.debug("TAG","FindFriendsFollow : " + response.getData());
                    String userIdSet =(String) response.getData();
                    ServiceLocatorHolder.get(MessageBusinessApi.class).updateFollowingUids(userIdSet);
                }
            }
        });
    }

    public void requestMessagePage(Integer pageNo, Integer size) {
        OperationMessageListReq req = new OperationMessageListReq();
        try {
            // Collects the ids of the cached assistant messages into the request; a null or empty
            // cache gives an empty list.
            List<MessageTypeDto> messagetypeDto = MessageListCache.readMessageList(context, "Assistant");
            List<Long> messageList = new ArrayList<>();
            if (messagetypeDto != null && messagetypeDto.size() > 0) {
                for (int i = 0; i < messagetypeDto.size(); i++) {
                    messageList.add(messagetypeDto.get(i).getMessageId());
                }
            }
            req.setMsgIds(messageList);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        QGLog.debug("MessageManager", "reqPageMessageList req : " + req);
        final RequestParams.Builder builder = new RequestParams.Builder();
        builder.setBody(req);

        // Paging travels as query parameters on the URL, while the id list travels in the body.
        HttpRequestUtil.httpPost(MessageUrls.getOperationMessageListUrl() + "?pageNo=" + pageNo + "&size=" + size, builder.build(), Response.class, new ResponseCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.error("MessageManager", "reqPageMessageList error" + error);
                // Network failure posts a failed type-2 event whose payload is a two-element
                // array: code "-2" and a fixed message.
                EventBusUtil.postEventLocal(new MessageEvent(2, false, new Object[]{"-2", "网络错误"}));
            }

            @Override
            public void onSuccess(Response response) {
                // A null response is only logged, so listeners get no event.
                if (response == null) {
                    QGLog.error("MessageManager", "reqPageMessageList response null");
                    return;
                }

                String code = response.getCode();
                String msg = response.getMsg();

                OperationMessageList data = null;
                // Data of any other type leaves data null.
                if (response.getData() instanceof OperationMessageList) {
                    data=(OperationMessageList) response.getData();
                }
                QGLog.debug("MessageManager", "reqPageMessageList code=" + code + ", msg=" + msg +", ret="+data+", getData = "+response.getData());

                // A success code posts data even when it is null, so listeners must handle a null
                // payload; any other code posts {code, msg} as a failure.
                if (ResponseCode.SUCCESS.getCode().equals(code)) {
                    if (data != null) {
                        EventBusUtil.postEventLocal(new MessageEvent(2, true, data));
                    } else {
                        EventBusUtil.postEventLocal(new MessageEvent(2, true, data));
                    }
                } else {
                    EventBusUtil.postEventLocal(new MessageEvent(2, false, new Object[]{code, msg}));
                }
            }
        });
    }

}
