package com.nearme.play.battle.gamesupport.interactive;

/**
 * The game's game.ready command; param is the ready content sent to the server.
 */
public class GameReadyReq {
    public String param;

    @Override
    public String toString() {
        return "GameReadyReq{param='" + param + "'}";
    }
}
