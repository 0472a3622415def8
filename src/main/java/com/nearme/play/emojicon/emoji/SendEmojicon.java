package com.nearme.play.emojicon.emoji;

/**
 * The panel's send key.
 */
public class SendEmojicon extends Emojicon {

    public SendEmojicon(int iconResId) {
        super(iconResId);
    }
}
