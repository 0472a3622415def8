package com.nearme.play.battle.gamesupport.interactive;

/**
 * Tells the game that a teammate sent a message to the camp; uid is the sender. The text goes to
 * the game separately.
 */
public class MultiCastNotify {
    public Integer campId;
    public String uid;
}
