/*
 * Holds a non-static inner class that maps one string key to one string value.
 */
package com.nearme.play.common.model.data.json;

import app.core.JsonField;

public class JsonSvrConfig {

    public class JsonSvrConfigSimpleKeyValue {

        @JsonField("key")
        public String key;

        @JsonField("value")
        public String value;
    }

}
