/*
 * Carries the outcome of a team battle: table, battle and game package, the reason code with its
 * text, the settlement type and one SettlementGameCamp per team. toString puts every field on one
 * line, so the camps print their nested players too.
 */
package com.nearme.play.battle.gamesupport.interactive;

import java.util.List;

/**
 * End of a team battle, with each team's result.
 */
public class GameEndNotifyTeamBased {
    public String tableId;
    public String battleId;
    public String pkgName;
    public int battleReason;
    public String reasonStr;
    public int settlementType;
    public List<SettlementGameCamp> settlementCampList;

    @Override
    public String toString() {
        return "GameEndNotifyTeamBased{tableId='" + tableId + "', battleId='" + battleId + "', pkgName='"
                + pkgName + "', battleReason=" + battleReason + ", reasonStr='" + reasonStr
                + "', settlementType=" + settlementType + ", settlementCampList=" + settlementCampList + "}";
    }
}
