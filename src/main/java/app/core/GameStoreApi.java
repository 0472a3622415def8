/*
 * Declares the game store's operations. They include synchronous lookups and local edits of
 * GameInfo records, an RxJava Observable for a single game, and paged requests that report back
 * through Guava FutureCallback objects, many of them with a CounterPair passed alongside.
 */
package app.core;

import com.nearme.play.common.model.data.entity.GameInvitationBattleResult;
import com.nearme.play.common.model.data.entity.GameListResult;
import com.nearme.play.common.stat.StatTuple;

import java.lang.ref.WeakReference;
import java.util.List;

public interface GameStoreApi extends BaseView {
    GameInfo findGameById(String gameId);

    void clearAll();

    /**
     * Returns an Observable rather than a value, so callers subscribe to receive the game.
     */
    io.reactivex.Observable<GameInfo> observeGame(String gameId);

    void loadAll(com.google.common.util.concurrent.FutureCallback<GameInvitationBattleResult> callback);

    void insertGame(GameInfo gameInfo);

    void checkConnected(com.google.common.util.concurrent.FutureCallback<Boolean> callback);

    void saveCredentials(String userName, String token, String extra);

    void requestComments(long id, int page, int size, com.google.common.util.concurrent.FutureCallback<StatTuple<GameListResult>> callback);

    void deleteGame(String gameId);

    /**
     * The callback is held through a WeakReference, so the caller must keep its own strong
     * reference to it; once the callback is collected, nothing can receive the result.
     */
    void requestSearchResult(String keyword, int page, int size, String source, WeakReference<com.google.common.util.concurrent.FutureCallback<CardListResult>> callbackRef, CounterPair counterPair, boolean refresh);

    void setSyncEnabled(int type, boolean enabled);

    void updateGame(GameInfo gameInfo);

    void updateGames(List<GameInfo> games);

    /**
     * As with requestSearchResult, the callback here is reachable only weakly.
     */
    void requestRank(String id, int page, int size, WeakReference<com.google.common.util.concurrent.FutureCallback<CardListResult>> callbackRef, CounterPair counterPair);

    void reloadAll();

    /**
     * Unlike the rank and app-list requests, this one takes the callback directly rather than
     * through a WeakReference.
     */
    void requestCategory(String id, int page, int size, com.google.common.util.concurrent.FutureCallback<CardListResult> callback, CounterPair counterPair);

    PageEntity queryTask(int type, String key);

    void requestTaskList(int type, String taskId, int page, int size, com.google.common.util.concurrent.FutureCallback<CardListResult> pageObserver, CounterPair counterPair);

    /**
     * The callback is again weakly referenced.
     */
    void requestAppList(String id, int page, int size, String source, WeakReference<com.google.common.util.concurrent.FutureCallback<CardListResult>> callbackRef, CounterPair counterPair);

    void requestPage(long id, int page, int size, com.google.common.util.concurrent.FutureCallback<StatTuple<GameListResult>> callback);

    void setDownloadState(String packageName, int playType);

    void requestGameDetail(String gameId, int appType, int source, com.google.common.util.concurrent.FutureCallback<CardListResult> pageObserver, CounterPair counterPair);

    /**
     * pageObserver is also wrapped in a WeakReference.
     */
    void requestGameList(String appId, int pageType, int pageId, WeakReference<com.google.common.util.concurrent.FutureCallback<CardListResult>> pageObserver, CounterPair counterPair);
}
