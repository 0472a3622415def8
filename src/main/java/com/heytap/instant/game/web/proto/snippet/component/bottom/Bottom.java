package com.heytap.instant.game.web.proto.snippet.component.bottom;

import io.protostuff.Tag;

/**
 * A bottom bar of a snippet page. A fixed bar stays at the bottom of the screen; a free one slides
 * away near the end of the page. Abstract, so that protostuff writes the bar's own class (such as
 * ItemBottom) on the wire.
 */
public abstract class Bottom {
    @Tag(1)
    private BottomProps props;

    public BottomProps getProps() {
        return props;
    }

    public static class BottomProps {
        @Tag(1)
        private boolean fixed;

        public boolean isFixed() {
            return fixed;
        }
    }
}
