/*
 * Maps each chat message kind to the string code sent for it. The codes are sparse, in groups 0 to
 * 1, 10 to 11 and 20 to 24.
 */
package com.heytap.game.instant.platform.proto.common;

public enum ConversationTypeEnum {

    /**
     * 普通文本
     */
    COMMON("0"),

    /**
     * 图片
     */
    MSG_IMG("1"),

    /**
     * 邀请约战
     */
    INVITE("10"),

    /**
     * 本局战果
     */
    BATTLE_RESULT("11"),

    /**
     * 语音消息提示
     */
    TIPS_VOICE("20"),

    /**
     * 撤回消息
     */
    TIPS_REVOKE("21"),

    /**
     * 违规图片提示
     */
    TIPS_IMG_ILL("22"),

    /**
     * 分享游戏
     */
    GAME_SHARE("23"),

    /**
     * 分享链接
     */
    LINK_SHARE("24");

    String type;

    ConversationTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Each enum constant is a single shared instance, so this changes the code that every later
     * getType call on that constant returns, across the whole process.
     */
    public void setType(String type) {
        this.type = type;
    }
}
