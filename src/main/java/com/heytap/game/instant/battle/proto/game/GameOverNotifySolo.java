/*
 * Read-only wire message: there are no setters, so its fields get values only from protostuff
 * decoding, which fills them by tag number. settlementPlayerList carries one SettlementPlayer,
 * with score and result, per player.
 */
package com.heytap.game.instant.battle.proto.game;

import io.protostuff.Tag;

import java.util.List;

/**
 * Protostuff message: end of a multi-player battle where everyone plays alone. Tag numbers are
 * the wire field numbers, so changing or reusing one breaks decoding by peers.
 */
public class GameOverNotifySolo {

    @Tag(value = 1)
    private String tableId;

    @Tag(value = 2)
    private String battleId;

    @Tag(value = 3)
    private String pkgName;

    /**
     * 结束原因
     */
    @Tag(value = 4)
    private int battleReason;

    @Tag(value = 5)
    private String reasonStr;

    /**
     * Number kept exactly as sent; nothing in this class gives its values a meaning.
     */
    @Tag(value = 6)
    private int settlementType;

    @Tag(value = 7)
    private List<SettlementPlayer> settlementPlayerList;

    public String getTableId() {
        return tableId;
    }

    public String getBattleId() {
        return battleId;
    }

    public String getPkgName() {
        return pkgName;
    }

    /**
     * Decode with BattleReasonEnum.toReasonEnum: 4 gives SURRENDER, and a number with no reason,
     * such as 0 when the field is missing, gives NORMAL.
     */
    public int getBattleReason() {
        return battleReason;
    }

    public String getReasonStr() {
        return reasonStr;
    }

    public int getSettlementType() {
        return settlementType;
    }

    public List<SettlementPlayer> getSettlementPlayerList() {
        return settlementPlayerList;
    }

    @Override
    public String toString() {
        return "GameOverNotifySolo [tableId=" + tableId + ", battleId=" + battleId + ", pkgName=" + pkgName
                + ", battleReason=" + battleReason + ", reasonStr=" + reasonStr + ", settlementType="
                + settlementType + ", settlementPlayerList=" + settlementPlayerList + "]";
    }
}
