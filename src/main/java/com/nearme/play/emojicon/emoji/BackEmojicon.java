package com.nearme.play.emojicon.emoji;

/**
 * The panel's backspace key.
 */
public class BackEmojicon extends Emojicon {

    public BackEmojicon(int iconResId) {
        super(iconResId);
    }
}
