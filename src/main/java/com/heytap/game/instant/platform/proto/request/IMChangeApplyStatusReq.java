/*
 * Holds an id, an fOid, a message and two integer codes, role and status, as a protostuff message
 * with plain getters and setters.
 */
package com.heytap.game.instant.platform.proto.request;

import io.protostuff.Tag;

public class IMChangeApplyStatusReq {
    @Tag(1)
    private Long id;
    @Tag(2)
    private Long fOid;
    @Tag(3)
    private String msg;
    /**
     * role and status are primitive ints, so when unset they read as 0 and cannot be told apart
     * from an explicit 0; id and fOid are Long and stay null instead.
     */
    @Tag(4)
    private int role;
    @Tag(5)
    private int status;

    public Long getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public int getRole() {
        return role;
    }

    public int getStatus() {
        return status;
    }

    public Long getfOid() {
        return fOid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setfOid(Long fOid) {
        this.fOid = fOid;
    }

    @Override
    public String toString() {
        return "IMChangeApplyStatusReq{" +
                "id=" + id +
                ", fOid=" + fOid +
                ", msg='" + msg + '\'' +
                ", role=" + role +
                ", status=" + status +
                '}';
    }
}
