/*
 * JSON payload that pairs the list of game players with a JsonGameInfo result, through plain
 * accessors. The setter stores the caller's list reference rather than a copy.
 */
package com.nearme.play.common.model.data.json;

import app.core.JsonField;

import com.nearme.play.common.model.data.entity.GamePlayer;

import java.util.List;

public class JsonGameData {

    @JsonField("player")
    private List<GamePlayer> player;

    @JsonField("result")
    private JsonGameInfo result;


    public List<GamePlayer> getPlayer() {
        return player;
    }

    public JsonGameInfo getResult() {
        return result;
    }

    public void setPlayer(List<GamePlayer> player) {
        this.player = player;
    }

    public void setResult(JsonGameInfo result) {
        this.result = result;
    }

}
