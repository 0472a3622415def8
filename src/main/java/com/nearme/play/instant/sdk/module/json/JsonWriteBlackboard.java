/*
 * One key and value pair of strings for a blackboard write.
 */
package com.nearme.play.instant.sdk.module.json;

import app.core.JsonField;

public class JsonWriteBlackboard {
  @JsonField("key")
  public String key;

  @JsonField("value")
  public String value;
}
