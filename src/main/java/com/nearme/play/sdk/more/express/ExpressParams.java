/*
 * Mutable holder for an express entry's id and its icon's position, width, height and size, read
 * and written through plain getters and setters; each field starts at 0 except the id.
 */
package com.nearme.play.sdk.more.express;

public class ExpressParams {

    /**
     * -1 is the id until setId is called.
     */
    private int id = -1;
    private int iconX = 0;
    private int iconY = 0;
    private int iconWidth = 0;
    private int iconHeight = 0;
    private int iconSize = 0;

    public int getIconX() {
        return iconX;
    }

    public void setIconX(int iconX) {
        this.iconX = iconX;
    }

    public int getIconY() {
        return iconY;
    }

    public void setIconY(int iconY) {
        this.iconY = iconY;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIconSize() {
        return iconSize;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }
}
