package com.nearme.play.emojicon.emoji;

/**
 * An empty cell that fills a page up to the panel's keys.
 */
public class EmptyEmojicon extends Emojicon {

    public EmptyEmojicon() {
        super();
    }
}
