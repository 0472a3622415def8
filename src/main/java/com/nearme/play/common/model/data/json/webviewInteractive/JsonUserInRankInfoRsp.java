/*
 * Wraps the reply for one user's ranking entry: an int code that reads 0 when never set, and a
 * JsonUserInRankInfoDto under "data" that stays null until set.
 */
package com.nearme.play.common.model.data.json.webviewInteractive;

import app.core.JsonField;

public class JsonUserInRankInfoRsp {
    @JsonField(value = "code")
    private int code;

    @JsonField(value = "data")
    private JsonUserInRankInfoDto data;

    public int getCode() {
        return code;
    }

    public JsonUserInRankInfoDto getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(JsonUserInRankInfoDto data) {
        this.data = data;
    }
}
