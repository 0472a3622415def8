/*
 * Outgoing message with a string payload, an array of receiver ids, and an integer type.
 */
package com.nearme.play.instant.sdk.module.json;

import app.core.JsonField;

public class JsonPostMessage {
  @JsonField("data")
  public String data;

  @JsonField("receivers")
  public String[] receivers;

  @JsonField("type")
  public int type;
}
