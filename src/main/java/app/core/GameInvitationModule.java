/*
 * Sends game-invitation requests over the websocket and turns type 11053 responses into callbacks
 * or error events. Invites, robot invites and status changes go out as message types 10053, 10056
 * and 10054. receive() registers handleInviteStatus for responses and resolves the selection view,
 * so it must run first. A successful response goes to the single consumer stored by
 * queryInvitations, and a failed one is posted as an InvitationErrorEvent.
 */
package app.core;

import android.annotation.SuppressLint;

import com.heytap.game.instant.platform.proto.common.InviteMatchRspCodeEnum;
import com.heytap.game.instant.platform.proto.common.InviteMatchRspDtoP;
import com.heytap.game.instant.platform.proto.request.ChangeInviteStatusReq;
import com.heytap.game.instant.platform.proto.request.InviteMatchReq;
import com.heytap.game.instant.platform.proto.request.TriggerRobotInviteReq;
import com.heytap.game.instant.platform.proto.response.InviteMatchStatusRsp;
import com.nearme.play.common.event.InvitationErrorEvent;
import com.nearme.play.common.model.business.impl.GameInvitationBusiness;
import com.nearme.play.common.model.data.entity.GameInvitationWrap;
import com.nearme.play.common.model.data.enumerate.GameInvitationState;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import java.util.Collections;
import java.util.List;

public class GameInvitationModule implements GameInviteApi, EventReceiver {
    /**
     * Null until queryInvitations runs; while null, successful invitation updates are dropped.
     */
    private QuintConsumer<String, GameInfo, String, GameInvitationState,Integer> listener;
    /**
     * Resolved in receive(); its selection is cleared when the invited game does not exist.
     */
    private SelectionView invitationService;


    /**
     * Only the first response entry is handled, and an empty list is ignored. On an OK code, a
     * null GameInvitationWrap is dropped without notifying anyone.
     */
    @SuppressLint("CheckResult")
    private void handleInviteStatus(InviteMatchStatusRsp inviteMatchStatusRs){
        QGLog.debug("BUSINESS_MODULE", "GameInvitationModule.onInvitationStateChangeResponse");

        if (inviteMatchStatusRs.getInviteMatchRspDtos().size() > 0) {
            InviteMatchRspDtoP res = inviteMatchStatusRs.getInviteMatchRspDtos().get(0);
            // Stays 0 for failure codes other than GAME_NOT_EXSIT (1) and ERROR (2).
            int errorCode =0;
            if (res.getCode().equals(InviteMatchRspCodeEnum.OK.getCode())) {
                GameInvitationWrap gameInvitationWrap = GameInvitationBusiness.toInviteInfo(res);
                if(gameInvitationWrap != null) {
                    // On self-acceptance the game is looked up by package name so the success stat
                    // can carry its app id. The stat is sent later on the main thread, while the
                    // listener below is called at once.
                    if(gameInvitationWrap.getState() == GameInvitationState.SelfAccepted) {
                        ServiceLocator.get(GameStoreApi.class).observeGame(gameInvitationWrap.getGameInfo().getPkgName()).observeOn(SchedulerProvider.mainThread()).subscribe(
                                game->{
                                    StatAgent mResultCode = StatManager.getInstance().createEvent(StatConstant.StatEvent.MESSAGE_SEND_INVITE_SUCCESS, StatManager.getStatType(true));

                                    mResultCode.putValue("opt_obj", String.valueOf(gameInvitationWrap.getGameInfo().getGameId()));
                                    mResultCode.putValue("app_id", String.valueOf(game.getAppId()));
                                    mResultCode.putValue("p_k", gameInvitationWrap.getGameInfo().getPkgName());
                                    mResultCode.putValue("uid2", gameInvitationWrap.getInviteId());
                                    mResultCode.send();

                                }, throwable -> {

                                }
                        );
                    }
                    // Called for every converted invitation whatever its state, with the location
                    // taken from the raw entry.
                    if (listener != null) {
                        listener.accept(gameInvitationWrap.getInviterNickName(), gameInvitationWrap.getGameInfo(), gameInvitationWrap.getInviteId(), gameInvitationWrap.getState(), res.getLocation());
                    }

                }
            }else{
                if (res.getCode().equals(InviteMatchRspCodeEnum.GAME_NOT_EXSIT.getCode())) {
                    // 邀请的游戏不存在
                    errorCode = 1;
                    invitationService.clearSelection();
                } else if (res.getCode().equals(InviteMatchRspCodeEnum.ERROR.getCode())) {
                    errorCode = 2;
                }
                // Posted for every non-OK code, keyed by the response's game id.
                EventBusUtil.post(new InvitationErrorEvent(res.getGameInfoDtoP().getGameID(), errorCode));

            }

        }
    }

    /**
     * Forwards the caller-built request unchanged as message type 10054.
     */
    @SuppressLint("CheckResult")
    @Override
    public void changeInviteStatus(ChangeInviteStatusReq request) {
        NetClient.websocketSend(10054,request);
    }

    /**
     * Stores rather than queries; a later call replaces the earlier consumer.
     */
    @Override
    public void queryInvitations(QuintConsumer<String, GameInfo, String, GameInvitationState,Integer> consumer) {
        listener = consumer;
    }

    /**
     * The situation argument is sent as the finish battle id, and gameInfo as the game id.
     */
    @Override
    public void sendInvite(String inviterId, String gameInfo, String situation,String robotId) {
        TriggerRobotInviteReq req = new TriggerRobotInviteReq();
        req.setPlatCode(CommonUtils.getPlatformVersion());
        req.setFinishBattleId(situation);
        req.setGameId(gameInfo);
        req.setRobotId(robotId);

        NetClient.websocketSend(10056,req);

    }

    /**
     * Invites exactly one friend, with a matching one-element robot flag list.
     */
    @SuppressLint("CheckResult")
    @Override
    public void sendInviteWithFlag(String friendId, String battleId, int situation,String friendsFinishedBattleId,Boolean isRobot) {

        InviteMatchReq inviteMatchReq = new InviteMatchReq();
        inviteMatchReq.setGameId(battleId);
        inviteMatchReq.setFriendIds(Collections.singletonList(friendId));
        inviteMatchReq.setIsRobots(Collections.singletonList(isRobot));
        inviteMatchReq.setSituation(situation);
        inviteMatchReq.setFinishBattleId(friendsFinishedBattleId);
        inviteMatchReq.setRegion(QuickGamePaths.Region.LOCALE_TAG);
        inviteMatchReq.setPlatCode(CommonUtils.getPlatformVersion());
        NetClient.websocketSend(10053,inviteMatchReq);
    }


    /**
     * Every call registers the 11053 handler and re-resolves the selection view; the event is not
     * inspected.
     */
    @Override
    public void receive(Event event) {
        NetClient.subscribeProtostuff(11053, InviteMatchStatusRsp.class, inviteMatchStatusRs -> handleInviteStatus(inviteMatchStatusRs));
        invitationService = ServiceLocator.get(SelectionView.class);

    }
}
