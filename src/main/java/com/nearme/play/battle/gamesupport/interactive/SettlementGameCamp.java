package com.nearme.play.battle.gamesupport.interactive;

import java.util.List;

/**
 * One team's result at the end of a team battle, with its players.
 */
public class SettlementGameCamp {
    public Integer campId;
    public Integer battleRet;
    public Integer score;
    public List<SettlementGamePlayer> playerList;

    @Override
    public String toString() {
        return "SettlementGameCamp{campId=" + campId + ", battleRet=" + battleRet + ", score=" + score
                + ", playerList=" + playerList + "}";
    }
}
