/*
 * Generic response envelope pairing a typed data payload with JsonMeta.
 */
package com.nearme.play.common.model.data.json;

import app.core.JsonField;

public class JsonResponse<T> {

    @JsonField("data")
    public T data;

    @JsonField("meta")
    public JsonMeta meta;
}
