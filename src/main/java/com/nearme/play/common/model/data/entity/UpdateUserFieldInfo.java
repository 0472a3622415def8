/*
 * Result of a user-field update request: an int code and the list of field entries it covers.
 */
package com.nearme.play.common.model.data.entity;

import java.util.List;

public class UpdateUserFieldInfo {

    /**
     * 请求更新结果
     */
    private int code;

    /**
     * 请求的更新结果列表
     */
    private List<UpdateUserFieldEntry> userFieldEntryList;

    /**
     * Same as createWithCode(3): a new object with code 3 and userFieldEntryList left null.
     */
    public static UpdateUserFieldInfo createDefault() {
        UpdateUserFieldInfo userFieldInfo = new UpdateUserFieldInfo();
        userFieldInfo.setCode(3);
        return userFieldInfo;
    }

    /**
     * Any int is stored as given, and the list stays null until setUserFieldEntryList is called.
     */
    public static UpdateUserFieldInfo createWithCode(int code) {
        UpdateUserFieldInfo userFieldInfo = new UpdateUserFieldInfo();
        userFieldInfo.setCode(code);
        return userFieldInfo;
    }

    public int getCode() {
        return code;
    }

    public List<UpdateUserFieldEntry> getUserFieldEntryList() {
        return userFieldEntryList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setUserFieldEntryList(List<UpdateUserFieldEntry> userFieldEntryList) {
        this.userFieldEntryList = userFieldEntryList;
    }

    /**
     * The list prints through each UpdateUserFieldEntry's own toString.
     */
    @Override
    public String toString() {
        return "UpdateUserFieldInfo{" +
                "code=" + code +
                ", userFieldEntryList=" + userFieldEntryList +
                '}';
    }
}
