/*
 * Microphone setting change: a uid and whether it is enabled.
 */
package com.nearme.play.instant.sdk.module.json;

import app.core.JsonField;

public class JsonOnMicSettingChanged {
  @JsonField("uid")
  public String uid;

  @JsonField("enable")
  public boolean enable;
}
