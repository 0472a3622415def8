package com.nearme.play.battle.gamesupport.interactive;

import java.util.List;

/**
 * End of a one-to-one battle: why it ended, and the winners and losers (for a draw both players
 * are in winPlayerIdList).
 */
public class GameEndNotify {
    public String battleId;
    public int reason;
    public String reasonStr;
    public boolean isDraw;
    public List<String> winPlayerIdList;
    public List<String> failedPlayerIdList;

    @Override
    public String toString() {
        return "GameEndNotify{battleId='" + battleId + "', reason=" + reason + ", reasonStr='" + reasonStr
                + "', isDraw=" + isDraw + ", winPlayerIdList=" + winPlayerIdList
                + ", failedPlayerIdList=" + failedPlayerIdList + "}";
    }
}
