package com.heytap.instant.game.web.proto.snippet;

import io.protostuff.Tag;

/**
 * A page built from components (a daily recommendation's page): a header with the page title, a
 * body with the components in display order and a footer with the bottom bars.
 */
public class Snippet {
    @Tag(1)
    private Long id;

    @Tag(2)
    private Header header;

    @Tag(3)
    private Body body;

    @Tag(4)
    private Footer footer;

    public Long getId() {
        return id;
    }

    public Header getHeader() {
        return header;
    }

    public Body getBody() {
        return body;
    }

    public Footer getFooter() {
        return footer;
    }

    @Override
    public String toString() {
        return "Snippet{id=" + id + ", header=" + header + ", body=" + body + ", footer=" + footer + '}';
    }
}
