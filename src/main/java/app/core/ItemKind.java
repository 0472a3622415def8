/*
 * Tags list items with an integer kind. DtoItem sets 1 and carries a GameDto, and EmptyItem sets
 * 2. Each subclass assigns kind in its constructor.
 */
package app.core;

import com.heytap.instant.game.web.proto.card.GameDto;

public class ItemKind {
    /**
     * Stays 0 for a plain ItemKind; only the subclass constructors assign 1 or 2.
     */
    protected int kind;

    public int getKind() {
        return kind;
    }

    public static class DtoItem extends ItemKind {
        private GameDto gameDto;
        private boolean favorite;

        public DtoItem(GameDto gameDto, boolean forceUpdateInRealTime) {

            this.kind = 1;
            this.gameDto = gameDto;
        }

        public GameDto getGameDto() {
            return gameDto;
        }

        public void setForceUpdate(boolean forceUpdateInRealTime) {

        }

        /** Marks the game as one of the user's favourites. */
        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }
    }

    public static class EmptyItem extends ItemKind {
        public EmptyItem() {
            this.kind = 2;
        }
    }
}
