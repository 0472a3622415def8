package com.nearme.play.battle.gamesupport.interactive;

/**
 * Tells a game of the first protocol version that a message from another player arrived: the
 * text (msg) and the sender (uid) together.
 */
public class GameRecvMsgNotifyV1 {
    public String msg;
    public String uid;
}
