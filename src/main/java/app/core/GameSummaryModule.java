package app.core;

import com.heytap.game.instant.platform.proto.request.ChangeSummaryStatusReq;
import com.nearme.play.common.model.data.entity.BattleInviteInfo;
import com.nearme.play.common.model.data.entity.GamePlayer;
import com.nearme.play.common.model.data.entity.MultiPlayerRoomInfo;
import com.nearme.play.common.model.data.entity.MultiPlayerSoloModePlayerWrap;
import com.nearme.play.common.model.data.entity.UserBattleInfo;
import com.nearme.play.common.model.data.enumerate.GameSummaryState;

import java.util.List;

import io.reactivex.Observable;

/**
 * The battle table after a game: who is at the table, invitations, leaving, playing again and
 * rematching. The server's pushes come back through the subjects set here.
 *
 * The game lifecycle states call some of these under other names; those default methods pass on
 * to the method they stand for.
 */
public interface GameSummaryModule {

    Observable<List<GamePlayer>> fetchUserInfos(List<String> userIds);

    Observable<Boolean> enterTable(String tableId);

    Observable<List<MultiPlayerSoloModePlayerWrap>> queryAllPlayerStatus(String tableId);

    Observable<MultiPlayerRoomInfo> queryCampInviteStatus(String tableId);

    Observable<UserBattleInfo> acceptInvite(String tableId);

    Observable<UserBattleInfo> inviteGame(String tableId);

    void leaveTable(String tableId);

    Observable<Boolean> playAgain(String tableId);

    void changeSummaryStatus(ChangeSummaryStatusReq request);

    void setSummaryStateSubject(ValueConsumer<GameSummaryState> subject);

    void clearSummaryState();

    void setGameInviteSubject(ValueConsumer<BattleInviteInfo> subject);

    void setAcceptedPlayerSubject(ValueConsumer<GamePlayer> subject);

    void setLeftPlayerSubject(ValueConsumer<GamePlayer> subject);

    /** Hears the match id when the table starts matching. */
    void setMatchIdSubject(ValueConsumer<String> subject);

    /** Hears the table id of a kick-off. */
    void setKickOffTableIdSubject(ValueConsumer<String> subject);

    /** Hears the uid of a player who wants to play again. */
    void setBattleAgainUidSubject(ValueConsumer<String> subject);

    /** Hears the table id of a rematch. */
    void setRematchTableIdSubject(ValueConsumer<String> subject);

    default Observable<List<GamePlayer>> queryGamePlayersBatch(List<String> userIds) {
        return fetchUserInfos(userIds);
    }

    default Observable<List<MultiPlayerSoloModePlayerWrap>> queryTablePlayers(String tableId) {
        return queryAllPlayerStatus(tableId);
    }

    default Observable<MultiPlayerRoomInfo> queryInviteStatus(String tableId) {
        return queryCampInviteStatus(tableId);
    }

    default Observable<UserBattleInfo> inviteTeammates(String tableId) {
        return inviteGame(tableId);
    }

    default void setStateCallback(ValueConsumer<GameSummaryState> callback) {
        setSummaryStateSubject(callback);
    }

    default void clearCallback() {
        clearSummaryState();
    }

    default void setTeamBasedInviteCallback(ValueConsumer<BattleInviteInfo> callback) {
        setGameInviteSubject(callback);
    }

    default void setAcceptCallback(ValueConsumer<GamePlayer> callback) {
        setAcceptedPlayerSubject(callback);
    }

    default void setLeaveCallback(ValueConsumer<GamePlayer> callback) {
        setLeftPlayerSubject(callback);
    }

    default void setStartMatchCallback(ValueConsumer<String> callback) {
        setMatchIdSubject(callback);
    }

    default void setStartMatchListener(ValueConsumer<String> listener) {
        setMatchIdSubject(listener);
    }

    default void setKickOffTableListener(ValueConsumer<String> listener) {
        setKickOffTableIdSubject(listener);
    }

    default void setPlayerReadyListener(ValueConsumer<String> listener) {
        setBattleAgainUidSubject(listener);
    }

    default void setRematchListener(ValueConsumer<String> listener) {
        setRematchTableIdSubject(listener);
    }
}
