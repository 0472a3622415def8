package com.nearme.play.battle.gamesupport.interactive;

import java.util.List;

/**
 * The game's game.finish command. type 0 or 1: one-vs-one with winner; 3: solo with players;
 * 2: team based with camps.
 */
public class GameFinishReq {
    public int type;
    public String winner;
    public List<SettlementGamePlayer> players;
    public List<SettlementGameCamp> camps;
}
