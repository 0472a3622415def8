package com.nearme.play.battle.gamesupport.interactive;

/**
 * game.broadcast of library version 1: the message travels inside; excptSelf 1 leaves the sender
 * out.
 */
public class GameBroadcastMsgReqV1 {
    public String msg;
    public int excptSelf;
}
