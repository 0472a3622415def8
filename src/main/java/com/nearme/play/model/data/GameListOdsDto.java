package com.nearme.play.model.data;

import app.core.ResourceDto;

import java.util.List;

public class GameListOdsDto extends ResourceDto {
    private String odsId;
    private List<GameDto2> gameList;


    public List<GameDto2> getGameList() {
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
