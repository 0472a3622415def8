/*
 * The response of a search. It holds the matched games, a separate list of recommended games, an
 * end flag, and two string fields, sids and sourceKey, which are passed through as they are.
 * Protostuff serializes the fields under tags 1 to 5, so renumbering a tag changes the wire
 * format.
 */
package com.heytap.instant.game.web.proto.search;

import com.heytap.instant.game.web.proto.gamelist.rsp.Game;

import io.protostuff.Tag;

import java.util.List;

public class SearchRsp {

    @Tag(1)
    private List<Game> games;

    @Tag(2)
    private List<Game> recommendGames;

    /**
     * A boxed Boolean, so it can be null as well as true or false. Code that unboxes it must check
     * for null first.
     */
    @Tag(3)
    private Boolean end;

    @Tag(4)
    private String sids;

    @Tag(5)
    private String sourceKey;

    public List<Game> getGames() {
        return games;
    }

    public List<Game> getRecommendGames() {
        return recommendGames;
    }

    public Boolean getEnd() {
        return end;
    }

    public String getSids() {
        return sids;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public void setEnd(Boolean end) {
        this.end = end;
    }

    public void setGames(List<Game> games) {
        this.games = games;
    }

    public void setRecommendGames(List<Game> recommendGames) {
        this.recommendGames = recommendGames;
    }

    public void setSids(String sids) {
        this.sids = sids;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, so every Game's text appears inline. A null
        // list prints as null, and the two strings print with single quotes, even when null.
        return "SearchRsp{" + "games=" + games + ", recommendGames=" + recommendGames + ", end=" + end + ", sids='"
                + sids + '\'' + ", sourceKey='" + sourceKey + '\'' + '}';
    }
}
