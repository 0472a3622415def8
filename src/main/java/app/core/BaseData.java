package app.core;

import java.util.List;

/**
 * A list item that stands for a whole card of games (a rank or a game card) and carries the
 * display data of its games.
 */
public abstract class BaseData extends NamedItem {

    private List<GameItemDisplayData> gameItems;

    public List<GameItemDisplayData> getGameItems() {
        return gameItems;
    }

    public void setGameItems(List<GameItemDisplayData> gameItems) {
        this.gameItems = gameItems;
    }
}
