package com.heytap.intl.instant.game.proto.share;

import io.protostuff.Tag;

/**
 * A game card sent to friends in a chat message (JSON in the message content): the game's icon and name, the text and the link that opens the game.
 */
public class GameShareReq {
    @Tag(1)
    private String gameIcon;
    @Tag(2)
    private String gameName;
    @Tag(3)
    private String content;
    @Tag(4)
    private String targetUrl;

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    public String toString() {
        return "GameShareReq{" + "gameIcon=" + gameIcon + ", " + "gameName=" + gameName + ", " + "content=" + content + ", " + "targetUrl=" + targetUrl + "}";
    }
}
