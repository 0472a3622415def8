/*
 * Parameters for the bottom area of a game item component. It extends BottomProps with the game's
 * data and a flag for whether the game is online.
 */
package com.heytap.instant.game.web.proto.snippet.component.bottom.item;

import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.snippet.component.bottom.BottomProps;

import io.protostuff.Tag;

/**
 * Description: 底部游戏状态组件参数
 */
public class ItemBottomProps extends BottomProps {

    /**
     * Uses tags 101 and 102. Protostuff puts the subclass's fields and the parent's into one
     * message, so BottomProps must not reuse these numbers.
     */
    @Tag(101)
    private GameDto gameDto;
    /**
     * A boxed Boolean that is null when the online state is not supplied.
     */
    @Tag(102)
    private Boolean gameOnlineState;

    public GameDto getGameDto() {
        return gameDto;
    }

    public Boolean getGameOnlineState() {
        return gameOnlineState;
    }

    public void setGameDto(GameDto gameDto) {
        this.gameDto = gameDto;
    }

    public void setGameOnlineState(Boolean gameOnlineState) {
        this.gameOnlineState = gameOnlineState;
    }
}
