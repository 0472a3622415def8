/*
 * Carries the outcome of a battle where each player plays alone: table, battle and game package,
 * the reason code with its text, the settlement type and one SettlementGamePlayer per player.
 * toString puts every field on one line, each player through its own toString.
 */
package com.nearme.play.battle.gamesupport.interactive;

import java.util.List;

/**
 * End of a multi-player battle where everyone plays alone, with each player's result.
 */
public class GameEndNotifySolo {
    public String tableId;
    public String battleId;
    public String pkgName;
    public int battleReason;
    public String reasonStr;
    public int settlementType;
    public List<SettlementGamePlayer> settlementPlayerList;

    @Override
    public String toString() {
        return "GameEndNotifySolo{tableId='" + tableId + "', battleId='" + battleId + "', pkgName='" + pkgName
                + "', battleReason=" + battleReason + ", reasonStr='" + reasonStr + "', settlementType="
                + settlementType + ", settlementPlayerList=" + settlementPlayerList + "}";
    }
}
