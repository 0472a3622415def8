/*
 * Envelope of a game result response: a code, the JsonGameData payload, an error code and message,
 * and the JsonAppPkg parameters for starting a game. Each private field has one getter and one
 * setter.
 */
package com.nearme.play.common.model.data.json;

import app.core.JsonField;

import com.nearme.play.common.model.data.json.webviewInteractive.JsonAppPkg;

public class JsonGameResult {

    @JsonField("code")
    private int code;

    @JsonField("data")
    private JsonGameData data;

    @JsonField("errCode")
    private int errCode;

    @JsonField("errMsg")
    private String errMsg;

    /**
     * Typed as JsonAppPkg from the webviewInteractive package, the only field type here not
     * defined in this package.
     */
    @JsonField("startingGameParams")
    private JsonAppPkg startingGameParams;

    public int getCode() {
        return code;
    }

    public JsonGameData getData() {
        return data;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public JsonAppPkg getStartingGameParams() {
        return startingGameParams;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(JsonGameData data) {
        this.data = data;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setStartingGameParams(JsonAppPkg startingGameParams) {
        this.startingGameParams = startingGameParams;
    }

}
