package com.nearme.play.module.im.message;

/**
 * The JSON content of an image-and-text chat message: the text, the image shown beside it and the
 * address opened on a tap.
 */
public class ImMessageContent {

    private String text;
    private String imageUrl;
    private String jumpUrl;

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    @Override
    public String toString() {
        return "ImMessageContent{text='" + text + "', imageUrl='" + imageUrl + "', jumpUrl='" + jumpUrl + "'}";
    }
}
