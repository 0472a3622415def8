/*
 * Read-only ResourceDto that pairs a title with a list of GameResourceDto entries; it has getters
 * only, so neither field can be set through this class's methods.
 */
package com.nearme.play.model.data;

import app.core.ResourceDto;

import java.util.List;

public class GameGroupDto extends ResourceDto {
    private String title;


    private List<GameResourceDto> gameList;

    public String getTitle() {
        return title;
    }

    public List<GameResourceDto> getGameList() {
        return gameList;
    }
}
