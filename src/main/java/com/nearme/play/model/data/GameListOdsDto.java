/*
 * ResourceDto carrying an ods id and a list of GameResourceDto entries. setOdsId and getOdsId
 * override the ResourceDto versions and keep the id in this class's own field.
 */
package com.nearme.play.model.data;

import app.core.ResourceDto;

import java.util.List;

public class GameListOdsDto extends ResourceDto {
    private String odsId;
    private List<GameResourceDto> gameList;


    public List<GameResourceDto> getGameList() {
        return gameList;
    }

    @Override
    public void setOdsId(String odsId) {
        this.odsId = odsId;
    }

    @Override
    public String getOdsId() {
        return odsId;
    }
}
