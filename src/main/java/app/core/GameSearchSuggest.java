/*
 * Wraps a search-suggestion response, converting its game DTOs into GameSuggestItem objects once
 * at construction and keeping its sids.
 */
package app.core;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.intl.instant.game.proto.search.GameSearchSuggestRsp;

import java.util.ArrayList;
import java.util.List;

public class GameSearchSuggest {

    private final List<GameSuggestItem> games;

    private String sids;

    private String query;
    private GameSearchSuggestRsp response;

    /**
     * The response must be non-null, since getSids is read from it after parsing.
     */
    public GameSearchSuggest(GameSearchSuggestRsp response) {
        this.response = response;
        games = parseGames(response);
        this.sids = response.getSids();

    }

    /**
     * Returns null when the response or its game list is null, and skips null DTO entries, so the
     * result can be shorter than the input.
     */
    private List<GameSuggestItem> parseGames(GameSearchSuggestRsp response) {
        if (response == null) {
            return null;
        }
        List<GameDto> dtoList = response.getGames();
        if (dtoList == null) {
            return null;
        }
        List<GameSuggestItem> gameList = new ArrayList<>();
        for (GameDto dto : dtoList) {
            if (dto != null) {
                gameList.add(new GameSuggestItem(dto));
            }
        }

        return gameList;
    }

    /**
     * 获取游戏
     *
     * @return 游戏list
     */
    public List<GameSuggestItem> getGames() {
        return games;
    }

    public String getSids() {
        return sids;
    }

    public String getQuery() {
        return query;
    }
}
