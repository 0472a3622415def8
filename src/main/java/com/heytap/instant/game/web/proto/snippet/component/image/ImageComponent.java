/*
 * A picture component whose props give the image address and its size in pixels.
 */
package com.heytap.instant.game.web.proto.snippet.component.image;

import com.heytap.instant.game.web.proto.snippet.component.Component;

import io.protostuff.Tag;

/**
 * A picture of a snippet page.
 */
public class ImageComponent extends Component {
    /**
     * null when the component was sent without props.
     */
    @Tag(1)
    private ImageProps props;

    public ImageProps getProps() {
        return props;
    }

    public static class ImageProps {
        @Tag(1)
        private String imageUrl;

        /** Size of the picture in px; 0 when unknown. */
        @Tag(2)
        private int width;

        /**
         * Same rule as width: a primitive, so an absent height reads as 0, not null.
         */
        @Tag(3)
        private int height;

        public String getImageUrl() {
            return imageUrl;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
