/*
 * Carries a category, a name and a string-to-string map as public fields bound to JSON keys, with
 * no accessors or checks.
 */
package com.nearme.play.common.model.data.json.webviewInteractive;

import app.core.JsonField;

import java.util.Map;

public class JsonStatData {

    @JsonField(value = "category")
    public String category;

    @JsonField(value = "name")
    public String name;

    @JsonField(value = "map")
    public Map<String, String> map;
}
