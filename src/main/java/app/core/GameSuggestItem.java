package app.core;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.nearme.play.app.BaseApp;

/**
 * One game of a search suggestion: the GameInfo that the app-wide BaseApp makes from the DTO.
 */
public class GameSuggestItem {
    private final GameInfo gameInfo;

    public GameSuggestItem(GameDto gameDto) {
        this.gameInfo = BaseApp.getBaseApp().toGameInfo(gameDto);
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }
}
