package com.heytap.game.instant.battle.proto.constant;

/**
 * Why a battle ended, with the number sent for it on the wire.
 */
public enum BattleReasonEnum {
    NORMAL(1),
    EXCEPTION(2),
    PREPARE_TIMEOUT(3),
    SURRENDER(4),
    GETAWAY(5);

    private final int battleReason;

    BattleReasonEnum(int battleReason) {
        this.battleReason = battleReason;
    }

    public int getBattleReason() {
        return battleReason;
    }

    /** The reason sent as battleReason; a number no reason has counts as NORMAL. */
    public static BattleReasonEnum toReasonEnum(int battleReason) {
        for (BattleReasonEnum reason : values()) {
            if (reason.battleReason == battleReason) {
                return reason;
            }
        }
        return NORMAL;
    }
}
