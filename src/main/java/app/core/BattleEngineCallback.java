package app.core;

import com.nearme.play.battle.gamesupport.interactive.BattleVoiceRoomParams;

/**
 * Battle events that BattleAgent hands to BattleManager, each as the JSON the game receives.
 */
public interface BattleEngineCallback {
    /** Leave the game; data is the hall link to open, or null. */
    void onExit(String data);

    void onGameEnd(String result);

    void onMessage(String data);

    void onGameStart(String data);

    /** The table is ready: data is the init answer for battle.init. */
    void onGamePrepared(String data);

    /** An interrupt message sent by the other side's engine (expressions and the like). */
    void onEngineMessage(String data);

    void onJoinVoiceRoom(BattleVoiceRoomParams data);

    void onMicSettingChanged(String data);
}
