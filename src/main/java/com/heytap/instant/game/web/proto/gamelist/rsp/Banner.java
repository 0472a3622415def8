/*
 * A banner on a game-list page. Only one target field is likely to be filled in any one banner:
 * game, h5 or topicId. Each field travels under its Tag number, and the setters and getters pass
 * objects through unchanged.
 */
package com.heytap.instant.game.web.proto.gamelist.rsp;

import io.protostuff.Tag;

/**
 * A banner: its picture and the game, H5 activity or topic it opens.
 */
public class Banner {
    @Tag(1)
    private String picUrl;

    @Tag(2)
    private Game game;

    /**
     * An Integer with no check here; nothing in this class ties its value to which of game, h5 or
     * topicId is set.
     */
    @Tag(3)
    private Integer elementType;

    @Tag(4)
    private H5 h5;

    /**
     * Boxed, so a banner that opens no topic simply leaves it null.
     */
    @Tag(5)
    private Long topicId;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public Integer getElementType() {
        return elementType;
    }

    public void setElementType(Integer elementType) {
        this.elementType = elementType;
    }

    public H5 getH5() {
        return h5;
    }

    public void setH5(H5 h5) {
        this.h5 = h5;
    }

    public Long getTopicId() {
        return topicId;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so a banner with a game includes that
        // game's text here.
        return "Banner{" +
                "picUrl=" + picUrl +
                ", game=" + game +
                ", elementType=" + elementType +
                ", h5=" + h5 +
                ", topicId=" + topicId +
                '}';
    }
}
