package com.nearme.play.battle.gamesupport.entity;

/**
 * The game server room of a battle: its table id, the token to enter it and the server's url.
 */
public class BattleGameRoom {
    private String id;
    private String token;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
