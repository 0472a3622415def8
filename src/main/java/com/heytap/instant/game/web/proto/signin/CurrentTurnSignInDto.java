/*
 * Describes one sign-in turn for a user. It holds the turn's begin and end dates as strings, the
 * sign-ins recorded so far, the award configured for the turn, a current time value and a status
 * byte. It is a plain protostuff message with tags 1 to 7 and no logic beyond accessors and
 * toString. Its award list uses SignInAwardConfigItemDto as the element type.
 */
package com.heytap.instant.game.web.proto.signin;

import io.protostuff.Tag;

import java.util.List;

public class CurrentTurnSignInDto {
    @Tag(1)
    private String uid;
    @Tag(2)
    private String beginDate;
    @Tag(3)
    private String endDate;
    /**
     * The setter stores the list by reference, so later changes to the caller's list are seen
     * through this object.
     */
    @Tag(4)
    private List<SignInDto> signIns;
    @Tag(5)
    private List<SignInAwardConfigItemDto> awardConfigs;
    /**
     * A boxed Long that is null when not set. Its unit is not fixed by this class.
     */
    @Tag(6)
    private Long currentTime;
    /**
     * The status is held as a boxed Byte whose values are not defined in this class. Because it is
     * boxed, null is possible when the status is unset.
     */
    @Tag(7)
    private Byte signInStatus;

    public List<SignInAwardConfigItemDto> getAwardConfigs() {
        return awardConfigs;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public Long getCurrentTime() {
        return currentTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public Byte getSignInStatus() {
        return signInStatus;
    }

    public List<SignInDto> getSignIns() {
        return signIns;
    }

    public String getUid() {
        return uid;
    }

    public void setAwardConfigs(List<SignInAwardConfigItemDto> awardConfigs) {
        this.awardConfigs = awardConfigs;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setSignInStatus(Byte signInStatus) {
        this.signInStatus = signInStatus;
    }

    public void setSignIns(List<SignInDto> signIns) {
        this.signIns = signIns;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The nested lists print through their elements' own toString. The dates and uid are quoted,
     * while currentTime and signInStatus print bare.
     */
    @Override
    public String toString() {
        return "CurrentTurnSignInDto{" +
                "uid='" + uid + '\'' +
                ", beginDate='" + beginDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", signIns=" + signIns +
                ", awardConfigs=" + awardConfigs +
                ", currentTime=" + currentTime +
                ", signInStatus=" + signInStatus +
                '}';
    }
}
