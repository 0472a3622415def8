package com.nearme.play.imagepicker.vo;

import java.io.Serializable;

/**
 * One picture found by the image scanner. path is its content URI until compression replaces it
 * with the compressed file. Two items are the same picture when their paths are equal, so a copy
 * passed through an Intent still matches the selection.
 */
public class ImageItem implements Serializable {
    public String name;
    public String path;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long dateModified;

    public ImageItem(String name, String path, long size, int width, int height, String mimeType, long dateModified) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.dateModified = dateModified;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageItem)) {
            return false;
        }
        ImageItem other = (ImageItem) o;
        return path != null && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public String toString() {
        return "ImageItem{name='" + name + "', path='" + path + "', size=" + size + ", " + width + "x" + height + "}";
    }
}
