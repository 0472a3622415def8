/*
 * Sends leaderboard requests over a connection and turns decoded replies into JSON DTOs delivered
 * to registered callbacks. receive must run before any query, because every query sends through
 * the stored connection and receive is where the reply listeners are registered. Query methods
 * return nothing: results arrive later on the client's listener, go through GameDataConverter
 * (using the GameStoreApi from the service locator), and are handed to the matching callback by
 * CallbackDispatcher. queryBattleInfo is the exception and returns an Observable from
 * RequestSender instead of using a callback. Rank updates only log whether the server accepted
 * them.
 */
package app.core;

import com.heytap.game.instant.platform.proto.rank.RankInfoRsp;
import com.heytap.game.instant.platform.proto.rank.UpdRankReq;
import com.heytap.game.instant.platform.proto.rank.UpdRankRsp;
import com.heytap.game.instant.platform.proto.rank.UserInRankInfoReq;
import com.heytap.game.instant.platform.proto.rank.UserInRankInfoRsp;
import com.heytap.game.instant.platform.proto.rank.UserInRanksInfoReq;
import com.heytap.game.instant.platform.proto.rank.UserInRanksInfoRsp;
import com.heytap.game.instant.platform.proto.request.GetBattleInfoReq;
import com.heytap.game.instant.platform.proto.request.GetBattleInfoRsp;
import com.heytap.game.instant.platform.proto.request.RankInfoReq;
import com.nearme.play.common.model.data.entity.BattleInfo;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonRankInfoDto;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonSingleGameRankDto;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonUserInRankInfoDto;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RankModule implements RankApi, EventReceiver {

    /**
     * Null until receive is called. Queries made before then have no connection to send on.
     */
    private Event connection;

    /**
     * Each callback is replaced by its setter and read only when a matching reply arrives, so the
     * latest setter wins.
     */
    private ValueConsumer<JsonRankInfoDto> rankInfoCallback;
    private ValueConsumer<JsonUserInRankInfoDto> userRankInfoCallback;
    private ValueConsumer<List<JsonSingleGameRankDto>> rankListCallback;

    /* leaderboard */

    @Override
    public void setRankInfoCallback(ValueConsumer<JsonRankInfoDto> callback) {
        this.rankInfoCallback = callback;
    }

    @Override
    public void queryRankInfo(String gameId, String id, int startIndex, int maxNum, String region, long timestamp, String token) {
        QGLog.debug("RankModule", "queryRankInfo id=" + id + ", start=" + startIndex + ", size=" + maxNum);
        RankInfoReq req = new RankInfoReq();
        req.setGameId(gameId);
        req.setRankId(id);
        req.setStart(startIndex);
        req.setSize(maxNum);
        req.setRegion(region);
        req.setTimeStamp(timestamp);
        req.setExtra(token);
        // Fire-and-forget: the decoded result reaches rankInfoCallback only through onRankInfoRsp.
        connection.getClient().sendMessage(10119, req);
    }

    private void onRankInfoRsp(RankInfoRsp rsp) {
        GameStoreApi gameStoreApi = ServiceLocatorHolder.get(GameStoreApi.class);
        JsonRankInfoDto jsonRankInfoRsp = GameDataConverter.toJsonRankInfoDto(rsp, gameStoreApi);
        QGLog.debug("RankModule", "onRankInfoRsp jsonRankInfoRsp=" + jsonRankInfoRsp.toString());
        MessageBusinessApi messageBusinessApi = ServiceLocatorHolder.get(MessageBusinessApi.class);
        // Starts loading user info for every uid in the ranking before the callback fires, so the
        // receiver may see entries whose user details are still loading.
        messageBusinessApi.loadUserInfo(GameDataConverter.getUidList(jsonRankInfoRsp));
        CallbackDispatcher.dispatch(rankInfoCallback, jsonRankInfoRsp);
    }

    /**
     * Only logs the outcome. No callback reports failure to the caller.
     */
    private void onUpdRankRsp(UpdRankRsp rsp) {
        if (rsp.isUpdResult()) {
            QGLog.debug("RankModule", "Upd result true");
        } else {
            QGLog.error("RankModule", "Upd result false");
        }
    }

    @Override
    public void setUserRankInfoCallback(ValueConsumer<JsonUserInRankInfoDto> callback) {
        this.userRankInfoCallback = callback;
    }

    @Override
    public void queryUserRankInfo(String gameId, String id, String uid, String region, long timestamp, String token) {
        QGLog.debug("RankModule", "queryUserRankInfo id=" + id);
        UserInRankInfoReq req = new UserInRankInfoReq();
        req.setUid(uid);
        req.setGameId(gameId);
        req.setRankId(id);
        req.setRegion(region);
        req.setTimeStamp(timestamp);
        req.setExtra(token);
        // The reply is delivered to userRankInfoCallback via onUserInRankInfoRsp.
        connection.getClient().sendMessage(10118, req);
    }

    private void onUserInRankInfoRsp(UserInRankInfoRsp rsp) {
        GameStoreApi gameStoreApi = ServiceLocatorHolder.get(GameStoreApi.class);
        JsonUserInRankInfoDto userInRankInfo =  GameDataConverter.toJsonUserInRankInfoDto(rsp, gameStoreApi);
        QGLog.debug("RankModule", "onUserInRankInfoRsp userInRankInfo=" + userInRankInfo.toString());
        CallbackDispatcher.dispatch(userRankInfoCallback, userInRankInfo);
    }

    @Override
    public void setRankListCallback(ValueConsumer<List<JsonSingleGameRankDto>> callback) {
        this.rankListCallback = callback;
    }

    @Override
    public void queryRankNumberBatch(String rankId, String uid, String region, long timestamp, List<String> gameIds) {
        QGLog.debug("RankModule", "queryRankNumberBatch id=" + rankId);
        UserInRanksInfoReq req = new UserInRanksInfoReq();
        req.setRankId(rankId);
        req.setGameIds(gameIds);
        req.setRegion(region);
        req.setUid(uid);
        req.setTimeStamp(timestamp);
        connection.getClient().sendMessage(10140, req);
    }

    private void onUserInRanksInfoRsp(UserInRanksInfoRsp rsp) {
        GameStoreApi gameStoreApi = ServiceLocatorHolder.get(GameStoreApi.class);
        List<JsonSingleGameRankDto> list = GameDataConverter.toJsonSingleGameRankDtoList(rsp, gameStoreApi);
        QGLog.debug("RankModule", "onUserInRanksInfoRsp");
        CallbackDispatcher.dispatch(rankListCallback, list);
    }

    @Override
    public io.reactivex.Observable<BattleInfo> queryBattleInfo(String pkg, String uid) {
        GetBattleInfoReq req = new GetBattleInfoReq();
        req.setPkgName(pkg);
        req.setPkUid(uid);
        // Sends code 10142 and waits for code 11208 decoded as GetBattleInfoRsp, then copies
        // ranking, win and loss counts into a new BattleInfo.
        return RequestSender.sendRequest(connection, 10142, req, 11208, GetBattleInfoRsp.class)
                .map((rsp) -> {
                    QGLog.debug("getBattleInfoRsp", "rank:--"+rsp.getRanking()+" win:--"+rsp.getWinCount());
                    BattleInfo result = new BattleInfo();
                    result.setRanking(rsp.getRanking());
                    result.setLoseCount(rsp.getLoseCount());
                    result.setWinCount(rsp.getWinCount());

                    return result;
                });
    }

    @Override
    public void uploadRankInfo(String uid, String gameId, Integer score, String region) {
        QGLog.debug("RankModule", "uploadRankInfo score=" + score);
        UpdRankReq req = new UpdRankReq();
        req.setUid(uid);
        req.setGameId(gameId);
        req.setDataType(0);
        req.setRegion(region);
        // The rank id is sent as null, unlike the query methods that pass one.
        req.setRankId(null);
        List<Integer> data = new ArrayList<>();
        data.add(score);
        // Param holds the score followed by the current time in whole seconds since the epoch,
        // truncated to int. For example, 1700000000123 ms becomes 1700000000.
        data.add((int)(new Date().getTime()/1000));
        req.setParam(data);
        connection.getClient().sendMessage(10117, req);
    }

    /**
     * Stores the connection, then registers a response type and a listener for each reply code.
     * Registering the type first lets the codec decode that code in the listener.
     */
    @Override
    public void receive(Event connection) {
        this.connection = connection;


        this.connection.getMessageCodec().registerType(11201, RankInfoRsp.class);
        this.connection.getClient().registerListener(11201, (code, body) -> {
            // Each listener decodes the body with the same code it was registered for, casts it to
            // that response type and forwards it to the private handler.
            RankInfoRsp rsp = (RankInfoRsp) this.connection.getMessageCodec().decode(11201, body);
            onRankInfoRsp(rsp);
        });

        this.connection.getMessageCodec().registerType(11200, UserInRankInfoRsp.class);
        this.connection.getClient().registerListener(11200, (code, body) -> {
            UserInRankInfoRsp rsp = (UserInRankInfoRsp) this.connection.getMessageCodec().decode(11200, body);
            onUserInRankInfoRsp(rsp);
        });

        this.connection.getMessageCodec().registerType(11206, UserInRanksInfoRsp.class);
        this.connection.getClient().registerListener(11206, (code, body) -> {
            UserInRanksInfoRsp rsp = (UserInRanksInfoRsp) this.connection.getMessageCodec().decode(11206, body);
            onUserInRanksInfoRsp(rsp);
        });

        this.connection.getMessageCodec().registerType(11202, UpdRankRsp.class);
        this.connection.getClient().registerListener(11202, (code, body) -> {
            UpdRankRsp rsp = (UpdRankRsp) this.connection.getMessageCodec().decode(11202, body);
            onUpdRankRsp(rsp);
        });
    }
}
