/*
 * Message record holding a string payload, a sender string, and an integer type.
 */
package com.nearme.play.instant.sdk.module.json;

import app.core.JsonField;

public class JsonOnMessage {
  @JsonField("data")
  public String data;

  @JsonField("sender")
  public String sender;

  @JsonField("type")
  public int type;
}
