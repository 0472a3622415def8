package app.core;

import com.nearme.play.common.model.data.entity.GameResult;
import com.nearme.play.common.model.data.entity.MatchResult;

/**
 * Battle matching over the platform connection: starts and cancels a match and asks for a
 * battle's result; the answers come back through the listeners set here.
 *
 * The game lifecycle states call some of these under other names; those default methods pass on
 * to the method they stand for.
 */
public interface MatchModule {

    void startMatch(String gameId, String activityId);

    void cancelMatch(String gameId, String matchId);

    void requestMatchResult();

    void queryGameResult(String battleId);

    void queryMultiPlayerGameResult(String battleId);

    void setMatchStartListener(TwoArgCallback<Integer, String> listener);

    void setMatchResultListener(ValueConsumer<MatchResult> listener);

    void setGameResultListener(ValueConsumer<GameResult> listener);

    void setCancelListener(ValueConsumer<Boolean> listener);

    /** Hears the id of the player who left a match in a multi-player end state. */
    void setCancelUidListener(ValueConsumer<String> listener);

    /** Drops the match result and cancel listeners. */
    void clearListeners();

    default void requestGameResult(String battleId) {
        queryGameResult(battleId);
    }

    default void requestMultiPlayerGameResult(String battleId) {
        queryMultiPlayerGameResult(battleId);
    }

    default void setOnStartMatchCallback(TwoArgCallback<Integer, String> listener) {
        setMatchStartListener(listener);
    }

    default void setOnMatchEndListener(ValueConsumer<MatchResult> listener) {
        setMatchResultListener(listener);
    }

    default void setMatchEndListener(ValueConsumer<MatchResult> listener) {
        setMatchResultListener(listener);
    }

    default void setMatchEndCallback(ValueConsumer<MatchResult> listener) {
        setMatchResultListener(listener);
    }

    default void setResultCallback(ValueConsumer<GameResult> listener) {
        setGameResultListener(listener);
    }

    default void removeResultCallback() {
        setGameResultListener(null);
    }

    default void setOnCancelMatchListener(ValueConsumer<Boolean> listener) {
        setCancelListener(listener);
    }

    default void setCancelMatchListener(ValueConsumer<String> listener) {
        setCancelUidListener(listener);
    }

    default void setCancelMatchCallback(ValueConsumer<String> listener) {
        setCancelUidListener(listener);
    }

    default void clearCallback() {
        clearListeners();
    }

    default void release() {
        clearListeners();
    }
}
