package com.nearme.play.battle.gamesupport.interactive;

/**
 * Answer to infoReq in a battle where every player plays alone: all players in one list.
 */
public class InfoRspMultiPlayerSolo extends InfoRspBase {
    public PlayerInfo[] players;
}
