package com.heytap.instant.game.web.proto.snippet;

import io.protostuff.Tag;

/**
 * The header of a snippet page: the title shown in the title bar.
 */
public class Header {
    @Tag(1)
    private String title;

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "Header{title='" + title + "'}";
    }
}
