package com.nearme.play.battle.gamesupport.interactive;

/**
 * Tells the game that a player's speaker was turned on or off; uid is the player.
 */
public class SpeakerStatusChanged {
    public String uid;
    public int status;
}
