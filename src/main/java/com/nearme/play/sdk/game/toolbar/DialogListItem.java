/*
 * Defines five fixed entries for the toolbar dialog, each pairing an id, a label and an icon
 * resource. extraData is the only field meant to change, and each constant is a single shared
 * instance, so a write to it is seen by every holder.
 */
package com.nearme.play.sdk.game.toolbar;

import java.util.ArrayList;

/**
 * 实体类，代表弹框的列表中一项
 */
public enum DialogListItem {
    CREATE_SHORT_CUT(1, "创建桌面图标", R.drawable.game_toolbar_dialog_add_to_desktop),
    ONLINE_SERVICE(2, "在线客服", R.drawable.game_toolbar_dialog_online_service),
    SERVICE_PHONE(3, "客服电话", R.drawable.game_toolbar_dialog_phone_service),
    RESTART_GAME(4, "重启小游戏", R.drawable.game_toolbar_dialog_restart),
    MARK_GAME(5, "添加至收藏", R.drawable.game_toolbar_dialog_mark);

    //常量
    public int itemId;
    public String mainText;
    public int iconResId;

    //可变
    public String extraData = "";

    private DialogListItem(int itemId, String mainText, int iconId) {
        this.itemId = itemId;
        this.mainText = mainText;
        this.iconResId = iconId;
    }

    /**
     * Returns a new list in declaration order on each call, so callers may reorder or trim it
     * without touching the enum.
     */
    public static ArrayList<DialogListItem> getDialogListItems() {
        ArrayList<DialogListItem> dataList = new ArrayList<DialogListItem>();
        for (int i = 0; i < DialogListItem.values().length; i++) {
            dataList.add(DialogListItem.values()[i]);
        }
        return dataList;
    }
}
