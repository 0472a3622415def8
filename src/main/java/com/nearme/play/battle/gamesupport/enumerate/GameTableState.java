package com.nearme.play.battle.gamesupport.enumerate;

/**
 * State of the player's battle table as the game server reports it after login.
 */
public enum GameTableState {
    /** No table, or a state without a mapping. */
    NONE,
    /** The table loads the game. */
    LOAD,
    /** All players are ready. */
    GAME_READY,
    /** The game runs. */
    IN_GAME,
    /** The game is over. */
    GAME_END
}
