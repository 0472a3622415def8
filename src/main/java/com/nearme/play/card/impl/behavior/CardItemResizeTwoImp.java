/*
 * Holds the sizes passed to resize and applies them to a card item: a square image of the stored
 * size, a hidden subtitle and the stored title text size. If resize was never called, both sizes
 * apply as 0.
 */
package com.nearme.play.card.impl.behavior;

import app.core.ExposureCardBase;

import com.nearme.play.card.impl.item.VerticalGameCardItem;

public class CardItemResizeTwoImp implements CardItemResizeTwo {
    private int newImageSize;
    private int newTitleTextSize;

    @Override
    public void resize(int imageSize, int titleTextSize) {
        newImageSize = imageSize;
        newTitleTextSize = titleTextSize;
    }

    public void applyNewSize(ExposureCardBase item) {
        int imageSize = this.newImageSize;
        item.setImageSize(imageSize,imageSize);
        // Throws ClassCastException if the item is not a VerticalGameCardItem.
        VerticalGameCardItem gameCardItem = (VerticalGameCardItem)item;
        gameCardItem.setShowSubtitle(false);
        gameCardItem.setTitleTextSize(this.newTitleTextSize);
    }
}
