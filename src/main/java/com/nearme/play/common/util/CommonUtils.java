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
     * The id of a float ad: its position id (odsId) as a number, 0 when it has none or it is not
     * numeric.
     */
    public static long getFloatAdId(com.heytap.game.instant.platform.proto.response.FloatAdInfoRsp adInfo) {
        String odsId = adInfo == null ? null : adInfo.getOdsId();
        if (odsId == null) {
            return 0L;
        }
        try {
            return Long.parseLong(odsId.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Told when the float ad info has been stored for the given ad id; nothing in this build waits
     * for it.
     */
    public static void onTimestampUpdate(android.content.Context context, long adId) {
    }

    /**
     * Told when a game item (game) or the card itself (card) has been built from a server game
     * card; nothing in this build waits for it.
     */
    public static void onGameCardBind(com.heytap.instant.game.web.proto.card.GameCardDto gameCard,
                                      com.nearme.play.model.data.GameResourceDto game, app.core.CardDto card) {
    }

    /**
     * Told when the user has applied for a contest from a web page; nothing in this build waits
     * for it.
     */
    public static void markContestApplied(String contestActivityId) {
    }

    /**
     * A topic game list of topicType 1 opens the resource list of the category module
     * (category.TopicGameListActivity, which reads the list id as "elementId" and the name as
     * "topicName"); any other type, and none, opens the card list (gamelist.TopicGameListActivity,
     * whose presenter reads "topicType" as an int, 2 when missing).
     */
    public static void setTopicGameListIntent(android.content.Intent intent, android.content.Context context, Object topicType) {
        if (topicType != null && !android.text.TextUtils.isEmpty(topicType.toString())) {
            intent.putExtra("topicType", Integer.valueOf(topicType.toString()));
        }
        if (intent.getIntExtra("topicType", 2) == 1) {
            intent.setClass(context, com.nearme.play.module.category.TopicGameListActivity.class);
            intent.putExtra("elementId", Long.parseLong(intent.getStringExtra("id")));
            intent.putExtra("topicName", intent.getStringExtra("name"));
        } else {
            intent.setClass(context, com.nearme.play.module.gamelist.TopicGameListActivity.class);
        }
    }

    /**
     * Asks for the storage permission that picking images needs; the callback hears the answer.
     */
    public static void requestStoragePermission(androidx.fragment.app.FragmentActivity activity,
                                                com.nearme.play.common.util.authority.PermissionResultCallback callback) {
        new com.nearme.play.common.util.authority.PermissionHelper(activity).requestPermission(callback,
                new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, activity);
    }

    /**
     * The holder of a chat message content type that MessageAdapterHelper has no holder for: a
     * shared link (7), a shared game (8); any other type shows as not supported by this version.
     */
    public static com.nearme.play.module.im.MessageViewHolder createMessageViewHolder(android.view.ViewGroup parent, int contentType,
                                                                                    android.view.LayoutInflater inflater,
                                                                                    com.nearme.play.module.im.message.ImMessageSender callback) {
        switch (contentType) {
            case 7:
                return new app.core.LinkShareViewHolder(
                        inflater.inflate(com.nearme.play.app_common.R.layout.im_item_message_view_link_share, parent, false), callback);
            case 8:
                return new app.core.GameShareViewHolder(
                        inflater.inflate(com.nearme.play.app_common.R.layout.im_item_message_view_game_share, parent, false), callback);
            default:
                return new app.core.UnsupportedMsgViewHolder(
                        inflater.inflate(com.nearme.play.app_common.R.layout.im_item_message_view_unsupported, parent, false), callback);
        }
    }

    /**
     * Battle games (type 2) are played over the platform connection, so they need a login even
     * where the config does not ask for one.
     */
    public static boolean isSpecialType(app.core.GameInfo gameInfo) {
        return gameInfo != null && gameInfo.getGameType() == 2;
    }
}
