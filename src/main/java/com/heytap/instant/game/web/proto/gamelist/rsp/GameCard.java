/*
 * A card of games on a game-list page, with its name, description, icon, card type and more-flag.
 * Protostuff writes each field under its Tag number, and every value is optional because each type
 * is boxed or a String. The card's games sit in a list that the accessors pass through unchanged.
 */
package com.heytap.instant.game.web.proto.gamelist.rsp;

import io.protostuff.Tag;
import java.util.List;

/**
 * A card of games on a page.
 */
public class GameCard {
    @Tag(1)
    private String cardName;

    @Tag(2)
    private String cardDes;

    @Tag(3)
    private String iconUrl;

    /**
     * A plain Integer; this class maps it to no enum.
     */
    @Tag(4)
    private Integer cardType;

    /**
     * A Boolean, so it has three states; testing it as a plain boolean throws NullPointerException
     * when it was not sent.
     */
    @Tag(5)
    private Boolean haveMore;

    @Tag(6)
    private List<Game> games;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardDes() {
        return cardDes;
    }

    public void setCardDes(String cardDes) {
        this.cardDes = cardDes;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public Boolean getHaveMore() {
        return haveMore;
    }

    public void setHaveMore(Boolean haveMore) {
        this.haveMore = haveMore;
    }

    public List<Game> getGames() {
        return games;
    }

    public void setGames(List<Game> games) {
        this.games = games;
    }

    @Override
    public String toString() {
        // Nested games print through Game's toString inside the list's own brackets.
        return "GameCard{" +
                "cardName=" + cardName +
                ", cardDes=" + cardDes +
                ", iconUrl=" + iconUrl +
                ", cardType=" + cardType +
                ", haveMore=" + haveMore +
                ", games=" + games +
                '}';
    }
}
