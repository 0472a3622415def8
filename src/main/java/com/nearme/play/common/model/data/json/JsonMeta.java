/*
 * Error code and message carried in a response's meta block.
 */
package com.nearme.play.common.model.data.json;

import app.core.JsonField;

public class JsonMeta {

    @JsonField("errorCode")
    public int errorCode;

    @JsonField("errorMessage")
    public String errorMessage;
}
