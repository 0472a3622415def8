package com.nearme.play.battle.gamesupport.interactive;

/**
 * A value the game stores under a key for the platform to read.
 */
public class Blackboard {
    public String key;
    public String value;
}
