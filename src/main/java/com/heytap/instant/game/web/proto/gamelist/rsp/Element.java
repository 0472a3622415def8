/*
 * One element of a page. The element's id and type travel with it, and at most one of banner, rank
 * or gameCard is expected to be set to match the type.
 */
package com.heytap.instant.game.web.proto.gamelist.rsp;

import io.protostuff.Tag;

/**
 * One element of a game-list page; type (ElementTypeEnum) tells which of banner, rank and gameCard it carries.
 */
public class Element {
    @Tag(1)
    private Long id;

    /**
     * Holds an ElementTypeEnum number, for example 2 for RANK.
     */
    @Tag(2)
    private Integer type;

    @Tag(3)
    private Banner banner;

    @Tag(4)
    private Rank rank;

    @Tag(5)
    private GameCard gameCard;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public Rank getRank() {
        return rank;
    }

    public void setRank(Rank rank) {
        this.rank = rank;
    }

    public GameCard getGameCard() {
        return gameCard;
    }

    public void setGameCard(GameCard gameCard) {
        this.gameCard = gameCard;
    }

    @Override
    public String toString() {
        // Calls toString on banner, rank and gameCard in turn, so the output nests their fields;
        // any that is null prints as null.
        return "Element{" +
                "id=" + id +
                ", type=" + type +
                ", banner=" + banner +
                ", rank=" + rank +
                ", gameCard=" + gameCard +
                '}';
    }
}
