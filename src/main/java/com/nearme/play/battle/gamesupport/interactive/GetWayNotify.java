package com.nearme.play.battle.gamesupport.interactive;

import java.util.List;

/**
 * Tells the game which players left the table.
 */
public class GetWayNotify {
    public List<String> uIdList;
}
