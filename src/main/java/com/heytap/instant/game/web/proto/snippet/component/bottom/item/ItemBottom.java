/*
 * A bottom bar whose props, read through the overridden getProps, add a game and its online flag
 * to the inherited fixed flag.
 */
package com.heytap.instant.game.web.proto.snippet.component.bottom.item;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.snippet.component.bottom.Bottom;

import io.protostuff.Tag;

/**
 * A bottom bar that offers one game, and whether the game can still be played.
 */
public class ItemBottom extends Bottom {
    /**
     * Tag 2, because the props field inherited from Bottom, which protostuff serializes too,
     * already holds tag 1. The nested fields start at 2 for the same reason.
     */
    @Tag(2)
    private ItemBottomProps itemProps;

    /**
     * Returns itemProps rather than Bottom's props field, so isFixed() on the result reads the
     * flag inside itemProps.
     */
    @Override
    public ItemBottomProps getProps() {
        return itemProps;
    }

    public static class ItemBottomProps extends BottomProps {
        @Tag(2)
        private GameDto gameDto;

        @Tag(3)
        private boolean gameOnlineState;

        public GameDto getGameDto() {
            return gameDto;
        }

        public boolean getGameOnlineState() {
            return gameOnlineState;
        }
    }
}
