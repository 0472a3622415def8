/*
 * Where to join a match: a room id, a URL and a token. MatchResult carries it, and toString prints
 * all three.
 */
package com.nearme.play.common.model.data.entity;

public class GameRoom {

    private String id;

    private String url;

    /**
     * All three fields are plain strings set without checks, so an unset one prints as null.
     */
    private String token;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "GameRoom{" +
                "id='" + id + '\'' +
                ", url='" + url + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
