package com.heytap.intl.instant.game.proto.activity.challenge;

/**
 * Kinds of reward messages (RewardMsgResp.msgType). Match on getType(), not the ordinal.
 */
public enum RewardMsgType {

    /**
     * Coins won in the daily arena challenge.
     */
    DAILY_CHALLENGE(1);

    private final int type;

    RewardMsgType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
