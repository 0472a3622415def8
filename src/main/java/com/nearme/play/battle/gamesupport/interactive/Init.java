package com.nearme.play.battle.gamesupport.interactive;

/**
 * The game's init command: libVer is the version of the game's battle library (1 is the first
 * message format).
 */
public class Init {
    public int libVer;
}
