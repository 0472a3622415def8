package com.nearme.play.battle.gamesupport.interactive;

/**
 * Tells the game that the battle started; param is the start content the server sent, as JSON.
 */
public class GameStartNotify {
    public String param;
}
