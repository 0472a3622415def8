/*
 * Listener that startGame and initBattle hand on to VoiceEngine and BattleManager.
 */
package com.nearme.play.sdk;

public interface ResultListener {

    void onEvent(String destViewId, String exposeEvent);
}
