package com.nearme.play.battle.gamesupport.interactive;

import java.util.List;

/**
 * game.sendMsgToPlayers: the player ids the message (travelling beside it) goes to.
 */
public class GamePlayersMsgReq {
    public List<String> playerIds;
}
