package app.core;

import com.nearme.play.common.model.data.entity.BattleInfo;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonRankInfoDto;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonSingleGameRankDto;
import com.nearme.play.common.model.data.json.webviewInteractive.JsonUserInRankInfoDto;

import java.util.List;

/**
 * Rank requests over the lobby connection. Replies of the query methods reach the callbacks set
 * here; the battle record comes back as a stream.
 */
public interface RankApi {

    void setRankInfoCallback(ValueConsumer<JsonRankInfoDto> callback);

    void queryRankInfo(String gameId, String id, int startIndex, int maxNum, String region, long timestamp, String token);

    void setUserRankInfoCallback(ValueConsumer<JsonUserInRankInfoDto> callback);

    void queryUserRankInfo(String gameId, String id, String uid, String region, long timestamp, String token);

    void setRankListCallback(ValueConsumer<List<JsonSingleGameRankDto>> callback);

    void queryRankNumberBatch(String rankId, String uid, String region, long timestamp, List<String> gameIds);

    io.reactivex.Observable<BattleInfo> queryBattleInfo(String pkg, String uid);

    void uploadRankInfo(String uid, String gameId, Integer score, String region);
}
