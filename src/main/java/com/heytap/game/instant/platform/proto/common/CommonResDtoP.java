/*
 * Groups a key, a result code and a message as three protostuff strings, so the code is compared
 * as text and any field may be null.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

/**
 * A keyed result code.
 */
public class CommonResDtoP {
    @Tag(1)
    private String key;

    /**
     * The code is a String here, while MatchResultDtoP and the invite enums use Integer codes, so
     * values cannot be compared across them without conversion.
     */
    @Tag(2)
    private String code;

    @Tag(3)
    private String msg;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "CommonResDtoP{" +
                "key=" + key +
                ", code=" + code +
                ", msg=" + msg +
                '}';
    }
}
