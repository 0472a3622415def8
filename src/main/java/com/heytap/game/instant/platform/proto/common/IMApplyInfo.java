/*
 * Describes one friend application: row id, the other user's oid, an int status, a read flag, the
 * applicant's profile as a nested IMFriendInfo, and a creation time.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

/**
 * 申请列表信息
 */
public class IMApplyInfo {

    /**
     * id主键
     */
    @Tag(1)
    private Long id;

    /**
     * 好友OID
     */
    @Tag(2)
    private Long fOid;

    /**
     * 申请状态
     */
    @Tag(3)
    private int status;

    /**
     * 是否为已读：true 已读；false:未读
     */
    @Tag(4)
    private boolean readFlg;

    /**
     * 用户信息
     */
    @Tag(5)
    private IMFriendInfo userInfo;

    /**
     * 创建时间
     */
    @Tag(6)
    private Long ctime;

    public Long getCtime() {
        return ctime;
    }

    public Long getId() {
        return id;
    }

    /**
     * status is a primitive int and reads 0 when unset; the codes behind it are not defined in
     * this class.
     */
    public int getStatus() {
        return status;
    }

    public IMFriendInfo getUserInfo() {
        return userInfo;
    }

    public Long getfOid() {
        return fOid;
    }

    /**
     * readFlg is primitive, so an entry whose flag was never set reads false, which the field's
     * comment defines as unread.
     */
    public boolean isReadFlg() {
        return readFlg;
    }

    public void setCtime(Long ctime) {
        this.ctime = ctime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setReadFlg(boolean readFlg) {
        this.readFlg = readFlg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserInfo(IMFriendInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setfOid(Long fOid) {
        this.fOid = fOid;
    }

    @Override
    public String toString() {
        // Includes userInfo through IMFriendInfo.toString, so the nested profile appears inline,
        // or as null when unset.
        return "IMApplyInfo{" +
                "id=" + id +
                ", fOid=" + fOid +
                ", status=" + status +
                ", readFlg=" + readFlg +
                ", userInfo=" + userInfo +
                ", ctime=" + ctime +
                '}';
    }

}
