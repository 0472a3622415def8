/*
 * Returns two status strings from an accept-invite call under tags 1 and 2. Both are plain strings
 * with no enum type enforced here, so readers compare the values themselves, and either one may be
 * null when the server leaves it out.
 */
package com.heytap.game.instant.platform.proto.battle;

import io.protostuff.Tag;

/**
 * Result of accepting a battle invite (code 12030).
 */
public class AcceptInviteRsp {
    @Tag(1)
    private String inviteStauts;

    @Tag(2)
    private String inviteUserStatus;

    public String getInviteStauts() {
        return inviteStauts;
    }

    public void setInviteStauts(String inviteStauts) {
        this.inviteStauts = inviteStauts;
    }

    public String getInviteUserStatus() {
        return inviteUserStatus;
    }

    public void setInviteUserStatus(String inviteUserStatus) {
        this.inviteUserStatus = inviteUserStatus;
    }

    @Override
    public String toString() {
        return "AcceptInviteRsp{" +
                "inviteStauts=" + inviteStauts +
                ", inviteUserStatus=" + inviteUserStatus +
                '}';
    }
}
