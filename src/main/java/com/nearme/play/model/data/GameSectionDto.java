package com.nearme.play.model.data;

import app.core.ResourceDto;

import java.util.List;

/**
 * A named, described section that holds a list of games.
 */
public class GameSectionDto extends ResourceDto {
    private String name;
    private String desc;
    private List<GameDto2> gameList;

    public String getName() {
        return name;
    }

    public List<GameDto2> getGameList() {
        return gameList;
    }

    public String getDesc() {
        return desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGameList(List<GameDto2> gameList) {
        this.gameList = gameList;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
