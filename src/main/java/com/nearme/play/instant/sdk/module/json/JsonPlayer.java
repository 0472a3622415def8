/*
 * Player record with uid, name, head icon, sex, and an integer tag, all bound by JSON key.
 */
package com.nearme.play.instant.sdk.module.json;

import app.core.JsonField;

public class JsonPlayer {
  @JsonField("uid")
  public String uid;

  @JsonField("name")
  public String name;

  @JsonField("headIcon")
  public String headIcon;

  @JsonField("sex")
  public String sex;

  @JsonField("tag")
  public int tag;

  @Override
  public String toString() {
    // Wraps tag in quotes even though it is an int; for tag 2 the output shows tag='2'.
    return "JsonPlayer{" + "uid='" + uid + '\'' + ", name='" + name + '\'' + ", headIcon='" + headIcon + '\'' + ", sex='" + sex + '\'' + ", tag='" + tag + '\'' + '}';
  }
}
