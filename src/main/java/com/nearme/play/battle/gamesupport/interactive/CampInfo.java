package com.nearme.play.battle.gamesupport.interactive;

import java.util.List;

/**
 * One camp (team) of a battle as the game sees it, with its players.
 */
public class CampInfo {
    public Integer campId;
    public List<PlayerInfo> players;
}
