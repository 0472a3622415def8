/*
 * A ResourceDto describing one game category: a title, a total count and a list of GameResourceDto
 * entries, plus a name and category that can only be written here. Each value is set and read
 * through plain accessors.
 */
package com.nearme.play.model.data;

import app.core.ResourceDto;

import java.util.List;

public class GameCategoryDto extends ResourceDto {
    /**
     * Stored independently of gameList, so nothing here keeps it equal to the list's size.
     */
    private int totalCount;
    private List<GameResourceDto> gameList;
    private String name;
    private String title;
    private String category;

    public List<GameResourceDto> getGameList() {
        return gameList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getTitle() {
        return title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGameList(List<GameResourceDto> gameList) {
        this.gameList = gameList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setOffset(int newoffset) {
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
