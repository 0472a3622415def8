package com.nearme.play.battle.gamesupport.interactive;

/**
 * Answer to infoReq in a one-vs-one battle: index 0 is self, index 1 the opponent.
 */
public class InfoRspOneVsOne extends InfoRspBase {
    public PlayerInfo[] players = new PlayerInfo[2];
}
