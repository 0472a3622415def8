package com.nearme.play.common.util;

import app.core.CardListResult;
import app.core.CounterPair;
import app.core.GameStoreApi;
import app.core.ServiceLocator;

import com.google.common.util.concurrent.FutureCallback;
import com.nearme.common.util.AppContextHolder;

import java.lang.ref.WeakReference;

public class CommonUtils {

    /**
     * The platform version the server matches games against: this app's version code, as text.
     */
    public static String getPlatformVersion() {
        return String.valueOf(AppContextHolder.getVersionCode(AppContextHolder.getAppContext()));
    }

    /**
     * Told when a popup screen has built its content; nothing in this build waits for it.
     */
    public static void onPrepare() {
    }

    /**
     * Requests one page of the card list of the given list type (1 topic, 6 tag, 7 algorithm, 16
     * rank) and list id.
     */
    public static void requestCardList(int type, String listId, int pageNo, int pageSize,
                                       FutureCallback<CardListResult> callback, CounterPair counterPair) {
        ServiceLocator.get(GameStoreApi.class).requestTaskList(type, listId, pageNo, pageSize, callback, counterPair);
    }

    /**
     * The same request with the callback held weakly: a result that arrives after the caller is
     * gone is dropped.
     */
    public static void requestCardList(int type, String listId, int pageNo, int pageSize,
                                       final WeakReference<FutureCallback<CardListResult>> callbackRef, CounterPair counterPair) {
        requestCardList(type, listId, pageNo, pageSize, new FutureCallback<CardListResult>() {
            @Override
            public void onSuccess(CardListResult result) {
                FutureCallback<CardListResult> callback = callbackRef != null ? callbackRef.get() : null;
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                FutureCallback<CardListResult> callback = callbackRef != null ? callbackRef.get() : null;
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        }, counterPair);
    }

    /**
     * A topic game list opens TopicGameListActivity; the topic type, when given, goes along as the
     * "topicType" extra.
     */
    public static void setTopicGameListIntent(android.content.Intent intent, android.content.Context context, Object topicType) {
        intent.setClass(context, com.nearme.play.module.gamelist.TopicGameListActivity.class);
        if (topicType != null && !android.text.TextUtils.isEmpty(topicType.toString())) {
            intent.putExtra("topicType", topicType.toString());
        }
    }
}
