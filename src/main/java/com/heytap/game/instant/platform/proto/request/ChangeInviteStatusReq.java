/*
 * Holds an invitation id, a new status and the caller's region, language and platform code as a
 * protostuff message. Callers fill it through the setters and read it back through the getters,
 * and no value is checked here.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

public class ChangeInviteStatusReq {
    @Tag(1)
    private String invitationId;

    @Tag(2)
    private String status;

    @Tag(3)
    private String region;

    /**
     * This field is declared before tag 4, but protostuff matches fields by tag number, not by
     * source order. Moving the field is harmless, while renumbering it would break messages from
     * peers that use the old number.
     */
    @Tag(5)
    private String language;
    @Tag(4)
    private String platCode;

    public String getInvitationId() {
        return invitationId;
    }

    public String getLanguage() {
        return language;
    }

    public String getPlatCode() {
        return platCode;
    }

    public String getRegion() {
        return region;
    }

    public String getStatus() {
        return status;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPlatCode(String platCode) {
        this.platCode = platCode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ChangeInviteStatusReq{" +
                "invitationId='" + invitationId + '\'' +
                ", status='" + status + '\'' +
                ", region='" + region + '\'' +
                ", language='" + language + '\'' +
                ", platCode='" + platCode + '\'' +
                '}';
    }
}
