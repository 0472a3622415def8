/*
 * Holds one GameDto given at construction and hands back the same reference through its getter.
 */
package com.heytap.quickgame.module.user.entity;

import com.heytap.instant.game.web.proto.card.GameDto;

public class GameDtoWrapper {
    private GameDto gameDto;

    public GameDtoWrapper(GameDto gameDto) {
        this.gameDto = gameDto;
    }

    public GameDto getGameDto() {
        return gameDto;
    }

    public void setRatio(float ratio) {

    }
}
