/*
 * Writes Android log lines under one tag, each prefixed with a bracketed label list that the
 * constructor builds once. The lowest enabled level is also captured at construction, so debug
 * output is gated by that snapshot while info output is always written.
 */
package app.core;

import android.util.Log;

import java.util.Locale;

public class PrefixedLogger {

  private final String prefix;
  private final int level;

  private final String tag;

  public PrefixedLogger(String tag, String... prefix) {
    String logPrefix = "";
    int prefixLen;
    // Labels "a" and "b" give "[a,b] ". Passing no labels leaves the prefix empty.
    if ((prefixLen = prefix.length) != 0) {
      StringBuilder builder = new StringBuilder();
      builder.append('[');
      for (int i = 0; i < prefixLen; i++) {
        String item = prefix[i];
        if (builder.length() > 1) {
          builder.append(",");
        }
        builder.append(item);
      }
      builder.append("] ");
      logPrefix = builder.toString();
    }
    this.prefix = logPrefix;
    this.tag = tag;
    new com.google.android.gms.common.internal.GmsLogger(tag);

    int level;
    // Scans upward from VERBOSE for the first level enabled for the tag. If none is, level ends at
    // ASSERT plus one and no standard level is loggable.
    for (level = Log.VERBOSE; level <= Log.ASSERT && !Log.isLoggable(
            this.tag, level); level++) {
      ;
    }
    this.level = level;
  }

  public void debug(String format, Object... args) {
    if (isLoggable(Log.DEBUG)) {
      Log.d(tag, buildMessage(format, args));
    }
  }

  public void log(String format, Object... args) {
    Log.i(tag, buildMessage(format, args));
  }

  /**
   * 对于格式化的字符串，先格式化。前缀+格式化后的内容
   */
  protected String buildMessage(String format, Object... args) {
    // Formats only when arguments are given, so a message containing a literal % and no arguments
    // is logged as is.
    String msg = (args == null || args.length <= 0) ? format
            : String.format(Locale.US, format, args);
    return prefix.concat(msg);
  }

  public boolean isLoggable(int level) {
    return this.level <= level;
  }
}
