/*
 * Formats tagged messages as JSON through JsonLogFormatter and hands them to a LogOutput, filtered
 * by the file level inherited from app.core.LogPrinter.
 */
package com.nearme.log;

import app.core.JsonLogFormatter;
import app.core.LogOutput;
import app.core.StringConverter;

import android.text.TextUtils;

public final class FormattingAppender extends app.core.LogPrinter {
  private final LogOutput output;
  private final StringConverter formatter;

  public FormattingAppender(LogOutput output) {
    this.output = output;
    this.formatter = new JsonLogFormatter();
  }

  @Override
  public void log(String tag, String message, boolean isPrint, byte level) {


    // A null or empty tag or message drops the whole call, flush included. A message below
    // getFileLevel() is not written, but isPrint still flushes the output.
    if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(message)) {

      // file log
      if (level >= getFileLevel()) {
        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(message)) {
          final String logString = formatter.convert(tag, message, level);
          if (output != null) {
            output.write(logString, this.getMaxLength());
          }
        }
      }

      if (isPrint) {
        flush();
      }
    }
  }

  @Override
  public void flush() {
    if (output != null) {
      output.flush();
    }
  }

}
