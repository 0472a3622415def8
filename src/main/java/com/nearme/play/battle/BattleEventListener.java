/*
 * Declares the callbacks through which a battle session reports events to a listener. The events
 * cover preparation finishing, game start, three game-end variants (general, team-based and solo),
 * table state changes, several kinds of received and sent messages, microphone and speaker status,
 * voice room parameters and the battle stopping. Four of the callbacks pass a notify object
 * together with a separate String content. Implementations must provide every method, because the
 * interface has no default methods.
 */
package com.nearme.play.battle;

import com.nearme.play.battle.gamesupport.entity.BattlePrepareFinish;
import com.nearme.play.battle.gamesupport.enumerate.GameTableState;
import com.nearme.play.battle.gamesupport.interactive.BattleVoiceRoomParams;
import com.nearme.play.battle.gamesupport.interactive.GameEndNotify;
import com.nearme.play.battle.gamesupport.interactive.GameEndNotifySolo;
import com.nearme.play.battle.gamesupport.interactive.GameEndNotifyTeamBased;
import com.nearme.play.battle.gamesupport.interactive.GameRecvMsgNotify;
import com.nearme.play.battle.gamesupport.interactive.GameRecvMsgNotifyV1;
import com.nearme.play.battle.gamesupport.interactive.GameStartNotify;
import com.nearme.play.battle.gamesupport.interactive.GetWayNotify;
import com.nearme.play.battle.gamesupport.interactive.MicStatusChanged;
import com.nearme.play.battle.gamesupport.interactive.MultiCastNotify;
import com.nearme.play.battle.gamesupport.interactive.SendMsg2PlayersNotify;
import com.nearme.play.battle.gamesupport.interactive.SpeakerStatusChanged;

public interface BattleEventListener {
    void onBattlePrepareFinish(BattlePrepareFinish prepareFinish);

    void onGameEnd(GameEndNotify notify);

    void onGameTableStateChanged(Integer tableId, GameTableState tableState);

    void onMultiCast(MultiCastNotify notify, String content);

    void onGameRecvMsgReceived(GameRecvMsgNotify notify, String content);

    void onGameRecvMsgV1(GameRecvMsgNotifyV1 msgNotifyV1);

    /**
     * Microphone and speaker status arrive together in one call, so an implementation handles both
     * objects at once.
     */
    void onMicSpeakerStatusChanged(MicStatusChanged micStatus, SpeakerStatusChanged speakerStatus);

    void onVoiceRoomParams(BattleVoiceRoomParams params);

    void onGameEndTeamBased(GameEndNotifyTeamBased notify);

    void onGameRecvMsgDelivered(GameRecvMsgNotify notify, String content);

    void onGameEndSolo(GameEndNotifySolo notify);

    void onGetWayNotify(GetWayNotify notify);

    void onGameStart(GameStartNotify notify);

    /**
     * This is the only callback that takes no argument.
     */
    void onBattleStopped();

    void onSendMsgToPlayers(SendMsg2PlayersNotify notify, String content);
}
