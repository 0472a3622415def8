/*
 * Converts one GameSearchRsp into view-ready lists: each GameDto in the main list and in the
 * recommended list becomes a GameCardModel, and the response's sids are kept. The constructor
 * fills all state once, and after that the getters only read it. A list missing from the response
 * stays null rather than becoming empty.
 */
package app.core;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.intl.instant.game.proto.search.GameSearchRsp;

import java.util.ArrayList;
import java.util.List;

public class GameSearchResult {

    private List<GameCardModel> games;
    // 1 when the response carries a game list, 2 otherwise
    private int gameStatus;
    private boolean loaded;
    private String pageToken;
    private List<GameCardModel> recommendGames;

    private String sids;

    /**
     * The response must not be null, since getGames and getSids are called on it without a check.
     */
    public GameSearchResult(GameSearchRsp gameSearchRsp) {
        if (gameSearchRsp.getGames() != null) {
            this.gameStatus = 1;
        } else {
            this.gameStatus = 2;
        }
        this.games = toGameList(gameSearchRsp);
        this.recommendGames = toRecommendList(gameSearchRsp);
        // Set unconditionally, so every constructed instance reports isLoaded true.
        this.loaded = true;
        this.sids = gameSearchRsp.getSids();
    }

    private List<GameCardModel> toRecommendList(GameSearchRsp gameSearchRsp) {
        if (gameSearchRsp == null) {
            return null;
        }
        List<GameDto> recommendGames = gameSearchRsp.getRecommendGames();
        if (recommendGames == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (GameDto gameDto : recommendGames) {
            arrayList.add(new GameCardModel(gameDto));
        }
        return arrayList;
    }

    private List<GameCardModel> toGameList(GameSearchRsp gameSearchRsp) {
        if (gameSearchRsp == null) {
            return null;
        }
        List<GameDto> games = gameSearchRsp.getGames();
        if (games == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (GameDto gameDto : games) {
            arrayList.add(new GameCardModel(gameDto));
        }
        return arrayList;
    }

    public List<GameCardModel> getRecommendGames() {
        return this.recommendGames;
    }

    public List<GameCardModel> getGames() {
        return this.games;
    }

    public String getSids() {
        return this.sids;
    }

    public String getPageToken() {
        return this.pageToken;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    /**
     * Checks presence, not size: an empty games list still sets gameStatus to 1, so this returns
     * true while getGames() is empty.
     */
    public boolean hasGames() {
        return this.gameStatus == 1;
    }
}
