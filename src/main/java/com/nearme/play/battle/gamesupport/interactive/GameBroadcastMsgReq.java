package com.nearme.play.battle.gamesupport.interactive;

/**
 * game.broadcast flags; the message body travels beside it. excptSelf 1 leaves the sender out.
 */
public class GameBroadcastMsgReq {
    public int excptSelf;
}
