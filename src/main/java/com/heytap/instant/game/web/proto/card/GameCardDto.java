/*
 * Extends the base card with a list of games (tag 51) and a display count (tag 52). Its toString
 * prints only these two fields, without the base card part that the challenge and contest cards
 * include.
 */
package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

import java.util.List;

/**
 * 游戏卡片
 */
public class GameCardDto extends BaseCardDto {

    @Tag(51)
    private List<GameDto> games;

    /**
     * 客户端 展示数量
     */
    @Tag(52)
    private Integer showCount;

    public List<GameDto> getGames() {
        return games;
    }

    public Integer getShowCount() {
        return showCount;
    }

    public void setGames(List<GameDto> games) {
        this.games = games;
    }

    public void setShowCount(Integer showCount) {
        this.showCount = showCount;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GameCardDto [");
        if (games != null) {
            builder.append("games=").append(games).append(", ");
        }
        if (showCount != null) {
            builder.append("showCount=").append(showCount);
        }
        builder.append("]");
        return builder.toString();
    }
}
