/*
 * Builds log lines as an optional bracketed tag, then the bracketed module, then " ==> " and the
 * content. The tag is one static value shared by every caller.
 */
package com.nearme.play.log;

import android.text.TextUtils;

class LogFormatter {
  private static String tag = "";

  public static String format(String module, String content) {
    // With tag "123", module "Net" and content "ok" the result is "[123][Net] ==> ok". With an
    // empty or null tag the leading bracket is dropped.
    return (TextUtils.isEmpty(tag) ? "" : "[" + tag + "]") + "[" + module + "]" + " ==> " + content;
  }

  public static void setTag(String tag) {
    LogFormatter.tag = tag;
  }
}
