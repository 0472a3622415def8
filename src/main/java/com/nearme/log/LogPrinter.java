/*
 * Tagged logging calls for five levels, each with an overload taking isPrint; LogManager.getLogger
 * hands out a FormattingAppender as this type.
 */
package com.nearme.log;

public interface LogPrinter {

  void i(String tag, String msg);

  void i(String tag, String msg, boolean isPrint);

  void v(String tag, String msg);

  void v(String tag, String msg, boolean isPrint);

  void d(String tag, String msg);

  void d(String tag, String msg, boolean isPrint);

  void w(String tag, String msg);

  void w(String tag, String msg, boolean isPrint);

  void e(String tag, String msg);

  void e(String tag, String msg, boolean isPrint);
}
