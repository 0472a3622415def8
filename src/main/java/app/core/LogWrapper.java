/*
 * Adapts a DefaultLogClient, set up with the given LogConfig in the constructor, to the LogSink
 * interface by forwarding event logging, printer changes and flushes. Each forward checks the
 * client for null before calling it.
 */
package app.core;

import com.oplus.log.DefaultLogClient;
import com.oplus.log.LogClient;
import com.oplus.log.core.LogConfig;
import com.oplus.log.core.printer.LogPrinter;

public class LogWrapper implements LogSink {

  private LogClient logger;

  public LogWrapper(LogConfig config) {
    logger = new DefaultLogClient();
    logger.init(config);
  }

  @Override
  public final void logEvent(String action, String path, byte event, int contentFlag) {
    if (logger != null) {
      logger.logEvent(action, path, event, contentFlag);
    }
  }

  @Override
  public final void setLogger(LogPrinter printer) {
    if (logger != null) {
      logger.setPrinter(printer);
    }
  }

  @Override
  public final void flush() {
    if (logger != null) {
      logger.flush();
    }
  }


}
