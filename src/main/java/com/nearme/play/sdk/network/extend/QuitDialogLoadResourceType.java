/*
 * Lists the two sources a quit dialog can load recommendations from, each with the string code
 * that ExitChannelConfig matches against the config's type value.
 */
package com.nearme.play.sdk.network.extend;

public enum QuitDialogLoadResourceType {

    QUICK_GAME_SELF_RECOMMEND("0", "快游戏自身推荐资源"),
    AD_SDK_RECOMMEND("1", "广告SDK推荐资源"),
    ;

    private final String mType;

    private final String mDescription;

    QuitDialogLoadResourceType(String type, String description) {
        mType = type;
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getType() {
        return mType;
    }


}
