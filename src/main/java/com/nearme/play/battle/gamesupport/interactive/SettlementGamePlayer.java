/*
 * Holds a player's ids, robot flag, result code and score. toString prints all five, and a result
 * list prints each player through it.
 */
package com.nearme.play.battle.gamesupport.interactive;

/**
 * One player's result at the end of a battle.
 */
public class SettlementGamePlayer {
    public String uid;
    public String playerId;
    public boolean isRobot;
    public int battleRet;
    public int score;

    @Override
    public String toString() {
        return "SettlementGamePlayer{uid='" + uid + "', playerId='" + playerId + "', isRobot=" + isRobot
                + ", battleRet=" + battleRet + ", score=" + score + "}";
    }
}
