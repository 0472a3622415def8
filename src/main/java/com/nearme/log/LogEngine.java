/*
 * Lifecycle contract for a log backend: init with a CoreConfig before write, flush or stop.
 */
package com.nearme.log;

import com.nearme.log.core.CoreConfig;

public interface LogEngine {

  void write(String log, int type);

  void flush();

  void stop();

  void init(CoreConfig config);

}
