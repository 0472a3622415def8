package app.core;

import com.nearme.play.common.model.data.entity.ScoreRecord;

/**
 * Rank business: uploads a game score, queries rank pages and a user's place in a rank, the
 * battle record against another user, and the user's rank in each recently played game.
 */
public interface SearchApi extends BaseView {
    void uploadRankInfo(String gameId, Integer score);

    io.reactivex.Observable<ScoreRecord> queryBattleInfo(String gameId, String userId);

    void requestRank();

    void queryUserRankInfo(String gameId, String rankId, String uid, String region,
                           long timestamp, String token);

    void queryRankInfo(String gameId, String rankId, int startIndex, int maxNum, String region,
                       long timestamp, String token);
}
