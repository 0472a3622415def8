/*
 * Caches game info, home pages and rank lists in memory, in a singleton created from the first
 * Context passed in. Game info is keyed by package name, and the save methods also forward it to
 * the remote GameInventoryRepository when asked. savePage and saveRank feed the games they contain
 * into the same cache. The updateOnlineCount methods then copy each cached online count back onto
 * the page and rank objects. Raw page JSON is Base64-encoded and written to a named preference as
 * one joined string.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;

import com.google.common.util.concurrent.FutureCallback;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.common.util.preference.IPreference;
import com.nearme.play.common.util.preference.PreferenceHelper;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.disposables.Disposable;

public class GamePageRepository {

    /**
     * The singleton is created lazily; a Context passed to any later call is ignored.
     */
    private static GamePageRepository instance;
    private IPreference preference;
    /**
     * Maps a page index to Base64 page JSON. The whole map is persisted together by savePageList.
     */
    private SparseArray<String> pageJsonArray;
    private final SparseArray<PageEntity> pages;

    /**
     * Keyed by buildKey(parentRankId, subRankId).
     */
    private final Map<String, com.nearme.play.common.model.data.entity.GameListResult> rankCache;
    /**
     * Filled by saveRankSecondary. updateOnlineCountForRanks does not read it.
     */
    private final Map<String, com.nearme.play.common.model.data.entity.GameListResult> rankCacheSecondary;

    /**
     * Keyed by package name. It is a ConcurrentHashMap, so reads and writes from the callback
     * scheduler and from callers can overlap.
     */
    private final Map<String, GameInfo> gameInfoCache;

    private GameInventoryRepository remote;

    /**
     * For example, gameId 12 and rankId 3 give "12-3".
     */
    private String buildKey(long gameId, int rankId) {
        return gameId + "-" + rankId;
    }


    private GamePageRepository(Context context) {
        preference = PreferenceHelper.getNamed(context, "sp_game_page_repo");
        remote = RepositoryLocator.getService(GameInventoryRepository.class);
        rankCache = new HashMap<>();
        rankCacheSecondary = new HashMap<>();
        gameInfoCache = new ConcurrentHashMap<>();
        pageJsonArray = new SparseArray<>();
        pages = new SparseArray<>();
        new SparseArray<>();
        new HashMap<>();
        new HashMap<>();
    }

    public static GamePageRepository getInstance(Context context) {
        if (instance == null) {
            instance = new GamePageRepository(context);
        }
        return instance;
    }

    /**
     * Joins the entries as key_split_page_value and separates them with "-split-page-list-", then
     * deletes the leading separator. For {1:"A", 2:"B"} the result is
     * "1_split_page_A-split-page-list-2_split_page_B". An empty map stores "".
     */
    private synchronized void savePageList(SparseArray<String> array) {
        int size = array.size();
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < size; ++i) {
            page.append("-split-page-list-");
            int key = array.keyAt(i);
            String dataSet = array.get(key);
            page.append(key).append("_split_page_").append(dataSet);
        }

        page = page.length() > 0 ? page.delete(0, "-split-page-list-".length()) : page;
        preference.put("sp_key_page", page.toString());
    }


    /**
     * The returned list is a snapshot, so later cache changes do not affect it. If copying runs
     * out of memory, an empty list is returned instead.
     */
    public List<GameInfo> getAllGames() {
        List<GameInfo> gameInfoList = null;
        try {
            gameInfoList = new ArrayList<>(gameInfoCache.values());
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return new ArrayList<>(0); // 返回一个空列表
        }
        return gameInfoList;
    }

    public List<String> getAllPackageNames() {
        List<String> packageNames = null;
        try {
            packageNames = new ArrayList<>(gameInfoCache.keySet());
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return new ArrayList<>(0); // 返回一个空列表
        }
        return packageNames;
    }


    public io.reactivex.Observable<GameInfo> queryGame(String pkgName) {
        return remote.getGameInfo(pkgName);
    }

    /**
     * A null name returns null. Only the in-memory cache is consulted, so a game not loaded yet
     * also gives null.
     */
    public GameInfo getGame(String pkgName) {
        QGLog.debug("BUSINESS_MODULE", "[MatchModule.onMatchResultRsp]:pkgName" + pkgName);

        if (pkgName == null) {
            return null;
        }

        GameInfo gameInfo = gameInfoCache.get(pkgName);

        return gameInfo;
    }

    public PageEntity getPage(int pageIndex) {
        return pages.get(pageIndex);
    }


    /**
     * Each fetched game that has a package name gets its extra data cleared and is merged into the
     * cache. Entries missing from the result are kept. onSuccess(true) runs on the callback
     * scheduler after the merge, and errors go to onFailure. The caller holds the Disposable and
     * can use it to cancel.
     */
    public Disposable refreshGames(final FutureCallback<Boolean> callback) {
        return remote.getAllGameInfo()
                .observeOn(SchedulerProvider.callbackScheduler())
                .subscribe(gameInfoList -> {
                    for (GameInfo gameInfo : gameInfoList) {
                        if (gameInfo.getPkgName() != null) {
                            gameInfo.setExtraData(null);
                            gameInfoCache.put(gameInfo.getPkgName(), gameInfo);
                        }
                    }

                    callback.onSuccess(true);

                }, throwable -> {
                    callback.onFailure(throwable);
                });
    }


    /**
     * An empty or null name is ignored. The remote record is deleted before the cache entry.
     */
    public void removeExpiredPkg(String packageName) {
        QGLog.info("game_list", "removeExpirePkg " + packageName);
        if (!TextUtils.isEmpty(packageName)) {
            remote.deleteGameInfo(packageName);
            QGLog.debug("BUSINESS_MODULE", "[MatchModule.onMatchResultRsp]:removeExpirePkg:" + packageName);
            gameInfoCache.remove(packageName);
        }
    }

    /**
     * Empty names are skipped for the cache, but the whole list, empties included, is passed to
     * deleteGameInfoBatch.
     */
    public void removeExpiredPkgs(List<String> packageName) {
        QGLog.info("game_list", "removeExpirePkg " + packageName);
        if (packageName != null && packageName.size() != 0) {
            for (String pkg : packageName) {
                if (!TextUtils.isEmpty(pkg)) {
                    QGLog.debug("BUSINESS_MODULE", "[MatchModule.onMatchResultRsp]:removeExpirePkg pkgNames:" + pkg);
                    gameInfoCache.remove(pkg);
                }
            }

            remote.deleteGameInfoBatch(packageName);
        }
    }

    /**
     * The cache keeps the caller's object with its extra data, while the remote store gets a copy
     * whose extra data is cleared. Each step catches OutOfMemoryError separately, so a failure in
     * the cache put does not skip the save.
     */
    public void saveGameInfo(GameInfo gameInfo, boolean saveToDb) {
        if (gameInfo == null || TextUtils.isEmpty(gameInfo.getPkgName())) {
            return;
        }

        try {
            gameInfoCache.put(gameInfo.getPkgName(), gameInfo);
        } catch (OutOfMemoryError e) {
            QGLog.error("saveGameInfoToCache ", "oom " + e.getMessage());
            e.printStackTrace();
        }

        if (saveToDb) {
            try {
                GameInfo gameInfoCopy = GameDataConverter.copyGameInfo(gameInfo);
                gameInfoCopy.setExtraData(null);
                remote.saveGameInfo(gameInfoCopy);
            } catch (OutOfMemoryError e) {
                QGLog.error("saveGameInfoToCache ", "oom " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public void saveGameInfo(GameInfo entity) {
        saveGameInfo(entity, true);
    }


    /**
     * The caller's objects are changed in place: their extra data is cleared before they are
     * cached and before the same list goes to the remote store.
     */
    public void saveGameInfos(List<GameInfo> entity, boolean saveToDb) {
        if (entity == null || entity.size() == 0) {
            return;
        }
        for (GameInfo gameInfo : entity) {
            gameInfo.setExtraData(null);
            gameInfoCache.put(gameInfo.getPkgName(), gameInfo);
        }

        if (saveToDb) {
            remote.saveGameInfoList(entity);
        }
    }

    /**
     * A null rankInfo is still stored under its key; only a non-null one has its games saved.
     */
    public void saveRank(long parentRankId, int subRankId, com.nearme.play.common.model.data.entity.GameListResult rankInfo) {
        rankCache.put(buildKey(parentRankId, subRankId), rankInfo);
        if (rankInfo != null) {
            saveGameInfos(rankInfo.getGameList(), true);
        }
    }

    /**
     * The page is stored first. Then the non-null games of its RankInfo and BannerElement entries
     * are gathered and saved to the cache and the remote store. Other element types add nothing.
     */
    public void savePage(int pageIndex, PageEntity gamePage) {
        pages.put(pageIndex, gamePage);
        List<GameInfo> infos = new ArrayList<>();
        for (PageElement element : gamePage.getElements()) {
            if (element instanceof RankInfo) {
                RankInfo rankInfo = (RankInfo) element;
                if (rankInfo.getGames() == null) {
                    continue;
                }
                for (GameInfo gameInfo : rankInfo.getGames()) {
                    if (gameInfo == null) {
                        continue;
                    }
                    infos.add(gameInfo);
                }
            } else if (element instanceof BannerElement) {
                GameInfo bannerGame = ((BannerElement) element).getGameInfo();
                if (bannerGame != null) {
                    infos.add(bannerGame);
                }
            }

        }
        saveGameInfos(infos, true);
    }

    /**
     * Encoding happens on the calling thread. The map update and the write to the preference run
     * on the io scheduler under the instance lock, the same lock savePageList takes, so concurrent
     * saves cannot interleave. Errors are only printed.
     */
    public Disposable savePageBytes(int pageIndex, byte[] jsonData) {
        final String dataSet = Base64.encodeToString(jsonData, Base64.DEFAULT);
        return io.reactivex.Observable.create(emitter -> {
                    synchronized (GamePageRepository.this) {
                        pageJsonArray.put(pageIndex, dataSet);
                        savePageList(pageJsonArray);
                    }
                })
                .subscribeOn(RxSchedulers.io())
                .subscribe(ignore -> {
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    public void saveRankSecondary(long parentRankId, int subRankId, com.nearme.play.common.model.data.entity.GameListResult rankInfo) {
        rankCacheSecondary.put(buildKey(parentRankId, subRankId), rankInfo);
        if (rankInfo != null) {
            saveGameInfos(rankInfo.getGameList(), true);
        }
    }

    /**
     * Each game in a RankInfo takes the online count of the cached game with the same package
     * name. Games that are not cached keep their own count.
     */
    public void updateOnlineCountForPages() {
        QGLog.debug("game_list_count", "更新page页面的在线人数");
        int key, size = pages.size();
        for (int i = 0; i < size; i++) {
            key = pages.keyAt(i);
            List<PageElement> pageElements = pages.get(key).getElements();
            // A page without elements is skipped, and later pages are still updated.
            if (pageElements == null) continue;

            for (PageElement pageElement : pageElements) {
                if (pageElement instanceof RankInfo) {
                    RankInfo rankInfo = (RankInfo) pageElement;
                    if (rankInfo.getGames() == null) {
                        continue;
                    }
                    for (GameInfo game : rankInfo.getGames()) {
                        GameInfo cachedGame = gameInfoCache.get(game.getPkgName());
                        if (cachedGame != null) {
                            game.setOnlineCount(cachedGame.getOnlineCount());
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the primary rank cache is updated; null results, game lists and games are skipped.
     */
    public void updateOnlineCountForRanks() {
        QGLog.debug("game_list_count", "更新rank数据的在线人数");
        for (String key : rankCache.keySet()) {
            com.nearme.play.common.model.data.entity.GameListResult gameListResult = rankCache.get(key);
            // A null entry is skipped, and later keys are still updated.
            if (gameListResult == null) continue;
            List<GameInfo> games = gameListResult.getGameList();
            if (games == null) continue;
            for (GameInfo game : games) {
                if (game == null) continue;

                GameInfo cachedGame = gameInfoCache.get(game.getPkgName());
                if (cachedGame == null) continue;

                game.setOnlineCount(cachedGame.getOnlineCount());
            }
        }
    }
}
