/*
 * Groups final inner classes for a polling exchange. A request carries uid, token and a list of
 * operations, each an opCode with a generic extension. A response carries a return code and
 * per-operation details whose data stays a raw Gson JsonArray.
 */
package com.nearme.play.common.model.data.json;

import app.core.JsonField;

import com.google.gson.JsonArray;

import java.util.List;

public final class JsonPolling {

    public final class JsonPollingRequest {
        @JsonField("uid")
        public String uid;

        @JsonField("token")
        public String token;

        /**
         * The list uses the raw JsonPollingModule type, so the extension type of each entry is
         * unchecked.
         */
        @JsonField("opList")
        public List<JsonPollingModule> opList;
    }

    public final class JsonPollingModule<T> {
        @JsonField("opCode")
        public int opCode;

        @JsonField("extension")
        public T extension;
    }

    public final class JsonPollingResponse {
        @JsonField("robinInfos")
        public List<JsonPollingRspDetails> details;

        @JsonField("ret")
        public int returnCode;
    }

    public final class JsonPollingRspDetails {
        @JsonField("opCode")
        public int opCode;

        @JsonField("data")
        public JsonArray data;

    }
}
