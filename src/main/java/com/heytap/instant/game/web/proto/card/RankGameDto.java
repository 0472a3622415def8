/*
 * Describes one ranked group: its games, a title, a display-type code and a click action as
 * actionType plus actionParam, each under protostuff tags 1 to 5. The class has no toString, so
 * printing it shows only the default class name and hash.
 */
package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

import java.util.List;

public class RankGameDto {

    @Tag(1)
    private List<GameDto> games;//游戏内容

    @Tag(2)
    private String title;//游戏title名字

    /**
     * Boxed Integer with no fallback in the code, so it is null until set.
     */
    @Tag(3)
    private Integer gameShowType;//游戏展示类型

    @Tag(4)
    private Integer actionType;

    @Tag(5)
    private String actionParam;

    public RankGameDto() {
    }

    public String getActionParam() {
        return actionParam;
    }

    public Integer getActionType() {
        return actionType;
    }

    public Integer getGameShowType() {
        return gameShowType;
    }

    public List<GameDto> getGames() {
        return games;
    }

    public String getTitle() {
        return title;
    }

    public void setActionParam(String actionParam) {
        this.actionParam = actionParam;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public void setGameShowType(Integer gameShowType) {
        this.gameShowType = gameShowType;
    }

    public void setGames(List<GameDto> games) {
        this.games = games;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
