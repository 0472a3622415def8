/*
 * Game status payload with data, an integer status and a comment. The constants give the values
 * used for status.
 */
package com.nearme.play.instant.sdk.module.json;

import app.core.JsonField;

public class JsonPostGameStatus {
  @JsonField("data")
  public String data;

  @JsonField("status")
  public int status;

  @JsonField("comment")
  public String comment;

  /**
   * The four values run from 1 to 4 in the order ready, win, draw, lose.
   */
  public static final int STATUS_READY = 1;

  public static final int STATUS_WIN = 2;

  public static final int STATUS_DRAW = 3;

  public static final int STATUS_LOSE = 4;
}
