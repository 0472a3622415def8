/*
 * Sends a recent-games request over the websocket and, on each reply, converts the proto games
 * into RecentPlayGameWrap entries. It passes the uid and list to whatever callback was set last.
 * Events from receive are ignored.
 */
package app.core;

import com.heytap.game.instant.platform.proto.MsgIdDef;
import com.heytap.game.instant.platform.proto.common.RecentGame;
import com.heytap.game.instant.platform.proto.request.UserGameInfoRecentlyReq;
import com.heytap.game.instant.platform.proto.response.UserGameInfoRecentlyRsp;
import com.nearme.play.common.model.data.entity.RecentPlayGameWrap;
import com.nearme.play.common.model.data.json.JsonRecentPlayGame;
import com.nearme.play.common.util.GameDataConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries a user's recent games over the long connection and turns each reply into the recent-play
 * list that RecentPlayGameBusiness keeps: the game and its battle counts.
 */
public class RecentPlayQueryModule implements RecentPlayQueryApi, EventReceiver {
    private TwoArgCallback<String, List<RecentPlayGameWrap>> resultCallback;

    @Override
    public void queryRecentPlay(String uid) {
        UserGameInfoRecentlyReq req = new UserGameInfoRecentlyReq();
        req.setUid(uid);
        // The request and response message ids pair this query with its reply. The reply's uid is
        // preferred, and the queried uid is used when the reply carries none.
        NetClient.websocketRequestSimple(MsgIdDef.Msg_C2S_UserGameInfoRecentlyReqID, req,
                MsgIdDef.Msg_C2S_UserGameInfoRecentlyRspID, UserGameInfoRecentlyRsp.class,
                rsp -> CallbackDispatcher.dispatchPair(resultCallback,
                        rsp.getUid() != null ? rsp.getUid() : uid, toRecentPlayList(rsp.getRecentGames())));
    }

    @Override
    public void setResultCallback(TwoArgCallback<String, List<RecentPlayGameWrap>> callback) {
        this.resultCallback = callback;
    }

    @Override
    public void receive(Event event) {
    }

    /**
     * A null list gives an empty result, and entries without a game are skipped. Missing times and
     * counts become 0, so a game with a count of 5 and no win or loss data gives totalPlayTimes 5,
     * winningTimes 0 and loseTimes 0.
     */
    private static List<RecentPlayGameWrap> toRecentPlayList(List<RecentGame> games) {
        List<RecentPlayGameWrap> list = new ArrayList<>();
        if (games == null) {
            return list;
        }
        for (RecentGame game : games) {
            if (game == null || game.getGame() == null) {
                continue;
            }
            RecentPlayGameWrap wrap = new RecentPlayGameWrap();
            wrap.setGameInfo(GameDataConverter.toGameInfoFromProto(game.getGame()));
            JsonRecentPlayGame record = new JsonRecentPlayGame();
            // The record's pkgName is filled from the proto game's id.
            record.pkgName = game.getGame().getGameID();
            record.lastPlayTime = game.getLastBattleTime() == null ? 0L : game.getLastBattleTime();
            record.totalPlayTimes = game.getCount() == null ? 0 : game.getCount();
            record.winningTimes = game.getWinCount() == null ? 0 : game.getWinCount();
            record.loseTimes = game.getLoseCount() == null ? 0 : game.getLoseCount();
            wrap.setRecentPlayGame(record);
            list.add(wrap);
        }
        return list;
    }
}
