package com.nearme.play.battle.gamesupport.interactive;

/**
 * Tells the game that a player's microphone was turned on or off; uid is the player.
 */
public class MicStatusChanged {
    public String uid;
    public int status;
}
