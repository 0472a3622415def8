package com.nearme.play.battle.gamesupport.interactive;

/**
 * Tells the game that a message from another player arrived; uid is the sender. The text goes to
 * the game separately.
 */
public class GameRecvMsgNotify {
    public String uid;
}
