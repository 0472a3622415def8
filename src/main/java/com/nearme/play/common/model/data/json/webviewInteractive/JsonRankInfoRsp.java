/*
 * Wraps a ranking reply: an int code that reads 0 until set, and a JsonRankInfoDto under the key
 * "data" that stays null until set.
 */
package com.nearme.play.common.model.data.json.webviewInteractive;

import app.core.JsonField;

public class JsonRankInfoRsp {
    @JsonField(value = "code")
    private int code;

    @JsonField(value = "data")
    private JsonRankInfoDto data;

    public int getCode() {
        return code;
    }

    public JsonRankInfoDto getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(JsonRankInfoDto data) {
        this.data = data;
    }
}
