/*
 * Holds an image's width, height and address for a snippet item through plain getters and setters.
 */
package app.core;

import com.heytap.instant.game.web.proto.snippet.component.image.ImageComponent;

public class SnippetImageItem extends ChartSeries {
    private int height;
    private String imageUrl;
    private int width;

    /**
     * Hands the component only to the superclass; width, height and address keep their defaults
     * (0, 0, null) until set.
     */
    public SnippetImageItem(ImageComponent imageComponent) {
        super(imageComponent);
    }

    public int getHeight() {
        return this.height;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getWidth() {
        return this.width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
