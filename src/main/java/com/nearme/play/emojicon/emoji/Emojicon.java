package com.nearme.play.emojicon.emoji;

import java.io.Serializable;

/**
 * One emoji of the panel: its text, or for the panel's own keys (back, send) an icon.
 */
public class Emojicon implements Serializable {
    /**
     * The page type of the people and smiley emoji.
     */
    public static final int TYPE_PEOPLE = 1;

    private int iconResId;
    private String emoji;

    protected Emojicon() {
    }

    public Emojicon(String emoji) {
        this.emoji = emoji;
    }

    protected Emojicon(int iconResId) {
        this.iconResId = iconResId;
    }

    public static Emojicon fromCodePoint(int codePoint) {
        return new Emojicon(new String(Character.toChars(codePoint)));
    }

    /**
     * The emoji of a page type: for the people page the faces and people of Unicode's emoticons
     * block (U+1F600..U+1F64F); no other type has emoji here.
     */
    public static Emojicon[] getEmojicons(int type) {
        if (type != TYPE_PEOPLE) {
            return null;
        }
        Emojicon[] emojicons = new Emojicon[0x1F64F - 0x1F600 + 1];
        for (int i = 0; i < emojicons.length; i++) {
            emojicons[i] = fromCodePoint(0x1F600 + i);
        }
        return emojicons;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getEmoji() {
        return emoji;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Emojicon && o.getClass() == getClass()
                && (emoji == null ? ((Emojicon) o).emoji == null : emoji.equals(((Emojicon) o).emoji));
    }

    @Override
    public int hashCode() {
        return emoji == null ? getClass().hashCode() : emoji.hashCode();
    }
}
