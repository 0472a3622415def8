/*
 * ResourceDto for a named section that has a description and a list of GameResourceDto entries,
 * each with a plain getter and setter.
 */
package com.nearme.play.model.data;

import app.core.ResourceDto;

import java.util.List;

public class GameSectionDto extends ResourceDto {
    private String name;
    private String desc;
    /**
     * setGameList stores the reference it is given, and getGameList returns that same list, so
     * changes made through either one are shared.
     */
    private List<GameResourceDto> gameList;

    public String getName() {
        return name;
    }

    public List<GameResourceDto> getGameList() {
        return gameList;
    }

    public String getDesc() {
        return desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGameList(List<GameResourceDto> gameList) {
        this.gameList = gameList;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
