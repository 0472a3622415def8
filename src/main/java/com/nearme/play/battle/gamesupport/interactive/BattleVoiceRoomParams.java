package com.nearme.play.battle.gamesupport.interactive;

/**
 * The voice room a battle's players join: the voice service's app id, the room's name and the
 * token to enter it.
 */
public class BattleVoiceRoomParams {
    public String voiceAppId;
    public String voiceRoomName;
    public String voiceToken;
}
