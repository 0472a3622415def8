package com.heytap.instant.game.web.proto.snippet;

import com.heytap.instant.game.web.proto.snippet.component.Component;

import java.util.List;

import io.protostuff.Tag;

/**
 * The body of a snippet page: its components in display order.
 */
public class Body {
    @Tag(1)
    private List<Component> components;

    public List<Component> getComponents() {
        return components;
    }

    @Override
    public String toString() {
        return "Body{components=" + components + '}';
    }
}
