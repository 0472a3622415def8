package app.core;

import android.content.Context;

import com.nearme.play.common.model.data.entity.GameInvitation;
import com.nearme.play.common.model.data.enumerate.GameInvitationState;

import java.util.Date;

/**
 * Game invitations between players (implemented by GameInvitationBusiness): loading the stored
 * ones, sending, accepting, rejecting and cancelling them, and following their state.
 */
public interface ConversationDao extends BaseView {

    void init(Context context);

    void release();

    /** Loads the stored invitations of the logged-in user. */
    void loadInvitations();

    GameInvitation getInvitation(String invitationId);

    /** False while an accepted invitation of the same kind for the same game is pending. */
    boolean isSlotFree(String gameId, String inviterNickName, int invitationType);

    /** Sends an invitation; the invitee is notified. */
    void sendInviteNotify(String roomId, String uid, int invitationType, String prolongedTime);

    /** Sends an invitation without notifying the invitee. */
    void sendInviteQuiet(String roomId, String inviterId, int invitationType, String prolongedTime);

    void acceptInvitation(String invitationId);

    void rejectInvitation(String invitationId);

    void cancelInvitation(String invitationId);

    void cancelSelfAcceptedInvitations();

    void markCancelPending(String invitationId, boolean isProcessing);

    void onInvitationUpdate(String invitationId, GameInfo gameInfo, String gameId, GameInvitationState state,
                            Integer invitationType, Date expireTime, boolean isExtended);
}
