// Stands in for the UI kit's popup list entry: a title, an optional icon and whether it can be
// chosen.
package com.heytap.nearx.uikit.widget.poplist;

import android.graphics.drawable.Drawable;

public class PopupListItem {
    private Drawable icon;
    private String title;
    private boolean enabled;

    public PopupListItem(String title, boolean enabled) {
        this(null, title, enabled);
    }

    public PopupListItem(Drawable icon, String title, boolean enabled) {
        this.icon = icon;
        this.title = title;
        this.enabled = enabled;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
