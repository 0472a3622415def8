package com.nearme.play.battle.gamesupport.interactive;

/**
 * Answer to infoReq in a team battle: one entry per camp.
 */
public class InfoRspMultiPlayerTeamBased extends InfoRspBase {
    public CampInfo[] camps;
}
