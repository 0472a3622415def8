/*
 * Holds one panel entry, with its id, icon resource, title and group all fixed at construction;
 * ToolbarMoreDialogV2 puts group 1 entries in its second row and every other group in the first.
 */
package com.nearme.play.sdk.more;

public class MoreItem {
    private String title;
    private int iconResId;
    private int itemId;
    private int group;//1代表2区，其余代表1区

    public MoreItem(int itemId, int iconResId, String title, int group) {
        this.itemId = itemId;
        this.iconResId = iconResId;
        this.title = title;
        this.group = group;
    }
    public int getIconResId() {
        return iconResId;
    }
    public int getItemId() {
        return itemId;
    }
    public int getGroup() {
        return group;
    }
    public String getTitle() {
        return title;
    }
}
