/*
 * A section title component carrying the title text, an optional link and a count, with getters
 * only.
 */
package com.heytap.instant.game.web.proto.snippet.component.title;

import com.heytap.instant.game.web.proto.snippet.component.Component;

import io.protostuff.Tag;

/**
 * A section title of a snippet page, optionally with a link and a count.
 */
public class TitleComponent extends Component {
    @Tag(1)
    private TitleProps props;

    public TitleProps getProps() {
        return props;
    }

    public static class TitleProps {
        @Tag(1)
        private String title;

        /**
         * null when the title was sent without a link.
         */
        @Tag(2)
        private String url;

        /**
         * A primitive, so a title sent without a count reads as 0.
         */
        @Tag(3)
        private int count;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public int getCount() {
            return count;
        }
    }
}
