package com.nearme.play.emojicon;

import android.content.Context;
import android.text.Spannable;

/**
 * Marks the emoji in a text for the emoji views. The emoji are drawn with the system's emoji
 * font, which needs no span, so the text is left as it is.
 */
public class EmojiconSpanner {

    public static void addEmojis(Context context, Spannable text, int emojiSize, int emojiAlignment,
                                 int textSize, boolean useSystemDefault) {
        addEmojisInRange(context, text, emojiSize, emojiAlignment, textSize, 0, -1, useSystemDefault);
    }

    public static void addEmojisInRange(Context context, Spannable text, int emojiSize, int emojiAlignment,
                                        int textSize, int index, int length, boolean useSystemDefault) {
    }
}
