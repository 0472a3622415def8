package com.nearme.play.battle.gamesupport.interactive;

/**
 * Tells the game that another player sent it a message; uid is the sender. The text goes to the
 * game separately.
 */
public class SendMsg2PlayersNotify {
    public String uid;
}
