/*
 * Declares invitation operations: changing an invitation's status from a request object, querying
 * invitations through a five-argument consumer, and sending an invite with or without a situation
 * flag.
 */
package app.core;

import com.heytap.game.instant.platform.proto.request.ChangeInviteStatusReq;
import com.nearme.play.common.model.data.enumerate.GameInvitationState;

public interface GameInviteApi {
    public void changeInviteStatus(ChangeInviteStatusReq req);

    public void queryInvitations(QuintConsumer<String, GameInfo, String, GameInvitationState, Integer> consumer);

    public void sendInvite(String inviterId, String gameId, String finishBattleId, String robotId);

    public void sendInviteWithFlag(String friendId, String gameId, int situation, String finishBattleId, Boolean isRobot);
}
