/*
 * Callback that receives the Emojicon clicked on the emoji panel.
 */
package com.nearme.play.emojicon;

import com.nearme.play.emojicon.emoji.Emojicon;

public interface OnEmojiconClickedListener {
    void onEmojiconClicked(Emojicon emojicon);
}
