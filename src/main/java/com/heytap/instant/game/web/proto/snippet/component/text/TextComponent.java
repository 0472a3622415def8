/*
 * A text component whose only property is the paragraph's text, which is null when not sent.
 */
package com.heytap.instant.game.web.proto.snippet.component.text;

import com.heytap.instant.game.web.proto.snippet.component.Component;

import io.protostuff.Tag;

/**
 * A paragraph of text of a snippet page.
 */
public class TextComponent extends Component {
    /**
     * Tag 1 is free here because Component declares no fields.
     */
    @Tag(1)
    private TextProps props;

    public TextProps getProps() {
        return props;
    }

    public static class TextProps {
        @Tag(1)
        private String text;

        public String getText() {
            return text;
        }
    }
}
