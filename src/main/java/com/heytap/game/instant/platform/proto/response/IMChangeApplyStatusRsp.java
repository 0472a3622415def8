package com.heytap.game.instant.platform.proto.response;

import com.heytap.game.instant.platform.proto.common.IMFriendInfo;

import io.protostuff.Tag;

/**
 * Answer to a change of a friend application (message 11115). changeResult 10 and 20 carry the
 * new status (1 agreed, 2 ignored) and, when agreed, the new friend; 11 to 14 report a failed
 * change.
 */
public class IMChangeApplyStatusRsp {

    /**
     * Id of the application.
     */
    @Tag(1)
    private Long id;

    /**
     * OID of the applicant.
     */
    @Tag(2)
    private Long fOid;

    @Tag(3)
    private int status;

    @Tag(4)
    private int changeResult;

    @Tag(5)
    private IMFriendInfo friendInfo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getfOid() {
        return fOid;
    }

    public void setfOid(Long fOid) {
        this.fOid = fOid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getChangeResult() {
        return changeResult;
    }

    public void setChangeResult(int changeResult) {
        this.changeResult = changeResult;
    }

    public IMFriendInfo getFriendInfo() {
        return friendInfo;
    }

    public void setFriendInfo(IMFriendInfo friendInfo) {
        this.friendInfo = friendInfo;
    }

    @Override
    public String toString() {
        return "IMChangeApplyStatusRsp{"
                + "id=" + id
                + ", fOid=" + fOid
                + ", status=" + status
                + ", changeResult=" + changeResult
                + ", friendInfo=" + friendInfo
                + '}';
    }
}
