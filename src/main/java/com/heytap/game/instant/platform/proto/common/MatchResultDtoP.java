/*
 * Carries a finished match as one protostuff message. A reader checks code against
 * MatchResultCodeEnum first, and the battle, game, table and camp fields are expected only when it
 * reports SUCCESS. Every field is a nullable reference, and nested objects and the camp list are
 * stored by reference.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;
import java.util.List;

/**
 * The data of a finished match: a MatchResultCodeEnum code, the battle, the game, the table and the camps.
 */
public class MatchResultDtoP {
    /**
     * code is a boxed Integer, so compare it with equals against MatchResultCodeEnum.getCode()
     * rather than with ==, which tests identity for boxed values.
     */
    @Tag(1)
    private Integer code;

    @Tag(2)
    private String battleID;

    /**
     * isFirstEnterGame is a boxed Boolean, so it can be null as well as true or false.
     */
    @Tag(3)
    private Boolean isFirstEnterGame;

    @Tag(4)
    private GameInfoDtoP gameInfoDto;

    @Tag(5)
    private TableInfoDtoP tableInfoDto;

    /**
     * Each entry is a BattleCampDtoP that pairs a camp id with that camp's players; the list can
     * be null or empty.
     */
    @Tag(6)
    private List<BattleCampDtoP> battleCampDtoList;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getBattleID() {
        return battleID;
    }

    public void setBattleID(String battleID) {
        this.battleID = battleID;
    }

    /**
     * The getter is named getIsFirstEnterGame rather than isFirstEnterGame, so bean tools see the
     * property as isFirstEnterGame.
     */
    public Boolean getIsFirstEnterGame() {
        return isFirstEnterGame;
    }

    public void setIsFirstEnterGame(Boolean isFirstEnterGame) {
        this.isFirstEnterGame = isFirstEnterGame;
    }

    public GameInfoDtoP getGameInfoDto() {
        return gameInfoDto;
    }

    public void setGameInfoDto(GameInfoDtoP gameInfoDto) {
        this.gameInfoDto = gameInfoDto;
    }

    public TableInfoDtoP getTableInfoDto() {
        return tableInfoDto;
    }

    public void setTableInfoDto(TableInfoDtoP tableInfoDto) {
        this.tableInfoDto = tableInfoDto;
    }

    public List<BattleCampDtoP> getBattleCampDtoList() {
        return battleCampDtoList;
    }

    public void setBattleCampDtoList(List<BattleCampDtoP> battleCampDtoList) {
        this.battleCampDtoList = battleCampDtoList;
    }

    @Override
    public String toString() {
        return "MatchResultDtoP{" +
                "code=" + code +
                ", battleID=" + battleID +
                ", isFirstEnterGame=" + isFirstEnterGame +
                ", gameInfoDto=" + gameInfoDto +
                ", tableInfoDto=" + tableInfoDto +
                ", battleCampDtoList=" + battleCampDtoList +
                '}';
    }
}
