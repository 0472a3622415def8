/*
 * POST request that reports a game score. The constructor builds a protobuf UserGameScoreReq from
 * the caller's values plus the package name and game id of the launched game. request then sends
 * it with a token header through NetworkManager to the score-record URL, expecting a Response.
 */
package app.core;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.intl.instant.game.proto.usergame.UserGameScoreReq;
import com.nearme.network.internal.HttpRequestBody;
import com.nearme.network.proto.ProtobufRequestBody;
import com.nearme.network.request.PostRequest;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.HostBridge.GameInfo;
import com.nearme.play.sdk.network.UrlConfig;
import com.nearme.transaction.TransactionEndListener;

import java.util.HashMap;

public class GameResultScoreRequest extends PostRequest {
    public static final String TAG = "GameResultScoreRequest";
    /**
     * Stays null when no launch game info was available at construction; getRequestBody and
     * request both check it.
     */
    private UserGameScoreReq mGameScoreReq = null;

    public GameResultScoreRequest(String openId, String score, String sign, String region,
                                  String timeStamp) {
        // The game info is read once, here, so later changes to the launched game do not reach
        // this request.
        GameInfo gameInfo = InstantGameSdk.getLaunchGameInfo();
        if (gameInfo != null) {
            this.mGameScoreReq = new UserGameScoreReq();
            this.mGameScoreReq.setOpenId(openId);
            this.mGameScoreReq.setScore(score);
            this.mGameScoreReq.setSign(sign);
            this.mGameScoreReq.setRegion(region);
            this.mGameScoreReq.setTimeStamp(timeStamp);
            String pkgName = gameInfo.getPkgName();
            String appId = gameInfo.getGameId();
            this.mGameScoreReq.setPkgName(pkgName);
            this.mGameScoreReq.setAppId(appId);
            QGLog.debug(TAG, "req is " + this.mGameScoreReq.toString());
        } else {
            QGLog.debug(TAG, "req is null, please check game info is null?");
        }
    }

    @Override
    public HttpRequestBody getRequestBody() {
        // Returns null when the request object was never built.
        return this.mGameScoreReq != null ? new ProtobufRequestBody(this.mGameScoreReq) : null;
    }

    @Override
    public Class<Response> getResultDtoClass() {
        return Response.class;
    }

    @Override
    public String getUrl() {
        return UrlConfig.getScoreRecordUrl();
    }

    public void request(TransactionEndListener<Response<?>> listener) {
        // With no request object the network is not touched; the listener, if any, gets -1 for
        // every code plus a message.
        if (this.mGameScoreReq == null) {
            if (listener != null) {
                listener.onTransactionFailed(-1, -1, -1, "has illegal request object");
            }

        } else {
            // The token header carries the value of the host bridge's getAppId.
            String token = InstantGameSdk.getHostBridge().getAppId();
            HashMap<String, String> header = new HashMap<>();
            header.put("token", token);
            NetworkManager.getInstance().request(this, header, listener);
        }
    }
}
