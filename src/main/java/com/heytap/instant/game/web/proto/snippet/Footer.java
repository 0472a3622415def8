package com.heytap.instant.game.web.proto.snippet;

import com.heytap.instant.game.web.proto.snippet.component.bottom.Bottom;

import java.util.List;

import io.protostuff.Tag;

/**
 * The footer of a snippet page: its bottom bars; the first one is shown.
 */
public class Footer {
    @Tag(1)
    private List<Bottom> bottoms;

    public List<Bottom> getBottoms() {
        return bottoms;
    }

    @Override
    public String toString() {
        return "Footer{bottoms=" + bottoms + '}';
    }
}
