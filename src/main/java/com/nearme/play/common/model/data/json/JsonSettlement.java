/*
 * Settlement content held as a string alongside an integer type.
 */
package com.nearme.play.common.model.data.json;

import app.core.JsonField;

public class JsonSettlement {
    @JsonField("settlement")
    public String settlement;

    @JsonField("type")
    public int type;
}
