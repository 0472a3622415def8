package com.heytap.instant.game.web.proto.card.classify;

import java.util.List;

import io.protostuff.Tag;

/**
 * A game category of the category page: its tag id, its name and the categories under it (the
 * sub-categories of a top-level category). Each Tag value is the field's serialized number.
 */
public class TagCategory {
    @Tag(1)
    private long tagId;

    @Tag(2)
    private String name;

    @Tag(3)
    private List<TagCategory> subCategory;

    public long getTagId() {
        return tagId;
    }

    public String getName() {
        return name;
    }

    public List<TagCategory> getSubCategory() {
        return subCategory;
    }

    @Override
    public String toString() {
        return "TagCategory{tagId=" + tagId + ", name='" + name + "', subCategory=" + subCategory + "}";
    }
}
