/*
 * Contract for handing an item a new image size and title text size.
 */
package com.nearme.play.card.impl.behavior;

public interface CardItemResizeTwo {
    void resize(int imageSize, int titleTextSize);
}
