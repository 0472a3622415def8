/*
 * Describes a link card shared into chat as a protostuff message with five independent string
 * fields: two images, the title, a short introduction and the target address. Getters and setters
 * each touch one field. toString prints all five without quotes, so an unset field shows as null.
 */
package com.heytap.intl.instant.game.proto.share;

import io.protostuff.Tag;

/**
 * A link card sent to friends in a chat message (JSON in the message content): its background, thumbnail, title, brief introduction and the link it opens.
 */
public class LinkShareReq {
    /**
     * Tags 1 to 5 are the wire keys in this order. Keep them fixed, and give any new field a new
     * number.
     */
    @Tag(1)
    private String backgroundImage;
    @Tag(2)
    private String thumbnail;
    @Tag(3)
    private String title;
    @Tag(4)
    private String briefIntroduction;
    @Tag(5)
    private String targetUrl;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    public String toString() {
        return "LinkShareReq{" + "backgroundImage=" + backgroundImage + ", " + "thumbnail=" + thumbnail + ", " + "title=" + title + ", " + "briefIntroduction=" + briefIntroduction + ", " + "targetUrl=" + targetUrl + "}";
    }
}
