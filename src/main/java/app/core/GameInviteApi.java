package app.core;

import com.heytap.game.instant.platform.proto.request.ChangeInviteStatusReq;
import com.nearme.play.common.model.data.enumerate.GameInvitationState;

public interface GameInviteApi {
    /**
     * Game invitation operations. The callback consumer receives five values, including the game
     * info, invitation state and an Integer.
     */
    public void sendInvitation(String accountId, String appId, String appPkg, String callback);

    public void changeInviteStatus(ChangeInviteStatusReq req);

    public void setInvitationCallback(QuintConsumer<String, GameInfo, String, GameInvitationState, Integer> consumer);

    public void handleInvitation(String callbackId, String fromUserAcc, int fromPlat, String appId, Boolean main);
}
