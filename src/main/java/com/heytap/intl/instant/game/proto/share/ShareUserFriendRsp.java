/*
 * The invitation share as a protostuff message: the link, the card's background image and its
 * text. Each is a string that is null when not sent. Getters and setters each touch one field, and
 * toString prints all three without quotes.
 */
package com.heytap.intl.instant.game.proto.share;

import io.protostuff.Tag;

/**
 * The user's invitation share: the link to share, the background image of the share card and its text.
 */
public class ShareUserFriendRsp {
    /**
     * Tags 1 to 3 are the wire keys; renumbering them breaks agreement with the peer.
     */
    @Tag(1)
    private String linkUrl;
    @Tag(2)
    private String backgroundImage;
    @Tag(3)
    private String content;

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "ShareUserFriendRsp{" + "linkUrl=" + linkUrl + ", " + "backgroundImage=" + backgroundImage + ", " + "content=" + content + "}";
    }
}
