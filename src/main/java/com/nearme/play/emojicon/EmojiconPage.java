package com.nearme.play.emojicon;

import com.nearme.play.emojicon.emoji.Emojicon;

/**
 * One page of the emoji panel: its emoji type, the emoji it holds (null for a whole category that
 * the panel splits into pages), whether they are drawn with the system's emoji font, the icon of
 * its tab and the index of that tab.
 */
public class EmojiconPage {
    private final int type;
    private final Emojicon[] emojicons;
    private final boolean useSystemDefault;
    private final int iconResId;
    private int tabIndex;

    public EmojiconPage(int type, Emojicon[] emojicons, boolean useSystemDefault, int iconResId) {
        this.type = type;
        this.emojicons = emojicons;
        this.useSystemDefault = useSystemDefault;
        this.iconResId = iconResId;
    }

    public int getType() {
        return type;
    }

    public Emojicon[] getEmojicons() {
        return emojicons;
    }

    public boolean isUseSystemDefault() {
        return useSystemDefault;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
