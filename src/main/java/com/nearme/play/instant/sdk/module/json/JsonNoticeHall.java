/*
 * Carries a version code, a battle id, and two string maps, extra and blackboard, each bound by
 * JSON key.
 */
package com.nearme.play.instant.sdk.module.json;

import app.core.JsonField;

import java.util.Map;

public class JsonNoticeHall {
  // 版本号
  @JsonField("versionCode")
  public int versionCode;
  // 对局id
  @JsonField("battleId")
  public String battleId;
  @JsonField("extra")
  public Map<String, String> extra;
  @JsonField("blackboard")
  public Map<String, String> blackboard;
}
