/*
 * Wraps one chat-message invitation, set in the constructor and only read afterwards.
 */
package app.core;

public final class InvitationHolder {
    private ImChatMessage invitation;

    public InvitationHolder(ImChatMessage invitation) {
        this.invitation = invitation;
    }

    public ImChatMessage getInvitation() {
        return invitation;
    }
}
