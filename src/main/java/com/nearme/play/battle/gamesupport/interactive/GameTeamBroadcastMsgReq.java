package com.nearme.play.battle.gamesupport.interactive;

/**
 * game.teamBroadcast flags; the message body travels beside it. excptSelf 1 leaves the sender out.
 */
public class GameTeamBroadcastMsgReq {
    public int excptSelf;
}
