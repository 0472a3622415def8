package com.heytap.nearx.track.exception;

public final class R {
  private R () {
  }

  public static final class string {
    public static final int app_name = 2131820708;

    private string () {
    }
  }
}
