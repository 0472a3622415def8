/*
 * Holds one share target for display: a drawable resource id for its icon and a name. Both are set
 * through the two-argument constructor or the setters, and the share icon list reads them.
 */
package com.oplus.play.module.share.component.model;

import androidx.annotation.DrawableRes;

public class ShareItem {

    private String name;
    private int iconRes;

    public ShareItem(@DrawableRes int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }

    public ShareItem() {
    }

    public String getName() {
        return name;
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
