/*
 * Init result with string code and message, the package name, table id and token, and an array of
 * JsonPlayer entries.
 */
package com.nearme.play.instant.sdk.module.json;

import app.core.JsonField;

import java.util.Arrays;

public class JsonOnInit {
  @JsonField("message")
  public String message;

  @JsonField("code")
  public String code;

  @JsonField("pkgName")
  public String pkgName;

  @JsonField("players")
  public JsonPlayer[] players;

  @JsonField("tableId")
  public String tableId;

  @JsonField("tableToken")
  public String tableToken;

  @Override
  public String toString() {
    // Prints code before message, which is not declaration order. Players are printed one by one
    // through JsonPlayer.toString, and a null array prints "null".
    return "JsonOnInit{" + "code='" + code + '\'' + ", message='" + message + '\'' + ", pkgName='" + pkgName + '\'' + ", tableId='" + tableId + '\'' + ", tableToken='" + tableToken + '\'' + ", players=" + Arrays.toString(players) + '}';
  }
}
