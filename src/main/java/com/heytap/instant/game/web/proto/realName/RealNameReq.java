/*
 * A request that sends a user token together with a real name and an ID number for real-name
 * checking. The protostuff tags fix each field's wire number.
 */
package com.heytap.instant.game.web.proto.realName;

import io.protostuff.Tag;

public class RealNameReq {

    /**
     * 用户token
     */
    @Tag(1)
    private String token;

    /**
     * 真实姓名
     */
    @Tag(2)
    private String realName;

    /**
     * 用户身份证
     */
    @Tag(3)
    private String idNum;

    public String getIdNum() {
        return idNum;
    }

    public String getRealName() {
        return realName;
    }

    public String getToken() {
        return token;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Each field is wrapped in single quotes. A null field still gets its quotes, for example
     * realName='null'.
     */
    @Override
    public String toString() {
        return "RealNameReq{" +
                "token='" + token + '\'' +
                ", realName='" + realName + '\'' +
                ", idNum='" + idNum + '\'' +
                '}';
    }
}
