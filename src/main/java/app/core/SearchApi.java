package app.core;

import com.nearme.play.common.model.data.entity.ScoreRecord;

/**
 * View-side search contract; clicks and searches are both reported with the request id rid and the
 * keyword.
 */
public interface SearchApi extends BaseView {
    void updateCount(String keyWord, Integer type);

    io.reactivex.Observable<ScoreRecord> fetchScore(String packageName, String gameId);

    void clearCache();

    void reportClick(String eventId, String click, String rid,
                     String keyWord, long clickTime, String deepAppName);

    void reportSearch(String keyword, String rid, int searchSource, int mode, String cardId,
                      long sort, String sid);
}
