/*
 * Lazily created singleton that posts a favorite-count request carrying the current platform
 * token. It turns the reply into a local GameCollectionEvent of kind 2, which carries a success
 * flag plus either the response data or a code-and-message pair.
 */
package app.core;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.instant.game.web.proto.usergame.request.FavoriteCountReq;
import com.heytap.instant.game.web.proto.usergame.response.FavoriteCountRsp;
import com.nearme.play.app.App;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

public class GameCollectionManager {
    private static GameCollectionManager instance = null;

    public GameCollectionManager() {
        App.getApp();
    }

    /**
     * Double-checked locking: the first calls may race, and only the one holding the class lock
     * creates the instance.
     */
    public static GameCollectionManager getInstance() {
        if (instance == null) {
            synchronized (GameCollectionManager.class) {
                if (instance == null) {
                    instance = new GameCollectionManager();
                }
            }
        }
        return instance;
    }

    /**
     * The token may be null and is sent as is. The debug log records only whether a token is
     * present, not its value.
     */
    public void requestFavoriteCount() {
        RequestParams.Builder builder = new RequestParams.Builder();
        FavoriteCountReq req = new FavoriteCountReq();
        req.setToken(PlatformAccountManager.getPlatformTokenOrNull());
        QGLog.debug("GameMyCollecionManager", "getUserFavoriteGetAll UserInfoUtil.getPlatformToken() present : " + (PlatformAccountManager.getPlatformTokenOrNull() != null));
        builder.setBody(req);
        NetClient.httpPost(UrlConfig.getFavoriteCountUrl(), builder.build(), Response.class, new RequestCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.error("GameMyCollecionManager", "getUserFavoriteGetAll fail :" + error.message);
                EventBusUtil.postEventLocal(new GameCollectionEvent(2, false, new Object[]{"-2", "网络错误"}));
            }

            @Override
            public void onSuccess(Response disposableProtoResponse) {
                if (disposableProtoResponse == null) {
                    QGLog.error("GameMyCollecionManager", "getUserFavoriteGetAll response null");
                    return;
                }

                String code = disposableProtoResponse.getCode();
                String msg = disposableProtoResponse.getMsg();
                FavoriteCountRsp favoriteListRsp = null;
                // favoriteListRsp stays null when the data is not a FavoriteCountRsp.
                if (disposableProtoResponse.getData() instanceof FavoriteCountRsp) {
                    favoriteListRsp = (FavoriteCountRsp) disposableProtoResponse.getData();
                }

                QGLog.debug("GameMyCollecionManager", "getUserFavoriteGetAll favoriteListRsp :" + favoriteListRsp);
                if (disposableProtoResponse != null) {
                    // A success code posts a successful event with favoriteListRsp, which may be
                    // null. Any other code posts a failure event with the server's code and
                    // message in an Object array.
                    if (ResponseCode.SUCCESS.getCode().equals(code)) {
                        if (favoriteListRsp != null) {
                            EventBusUtil.postEventLocal(new GameCollectionEvent(2, true, favoriteListRsp));
                        } else {
                            EventBusUtil.postEventLocal(new GameCollectionEvent(2, true, favoriteListRsp));
                        }
                    } else {
                        EventBusUtil.postEventLocal(new GameCollectionEvent(2, false, new Object[]{code, msg}));
                    }
                }
            }
        });
    }
}
