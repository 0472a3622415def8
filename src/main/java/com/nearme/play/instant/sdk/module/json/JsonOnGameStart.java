/*
 * Wraps a single string payload under the JSON key "data".
 */
package com.nearme.play.instant.sdk.module.json;

import app.core.JsonField;

public class JsonOnGameStart {
  @JsonField("data")
  public String data;
}
