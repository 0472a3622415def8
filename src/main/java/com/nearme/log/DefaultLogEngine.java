/*
 * Feeds log lines to a LogCore through its shared LogState: write and flush each add a LogEntry to
 * state.queue and wake state.worker, and stop quits that worker. init must run first. Until
 * LogCore.state exists, every other method throws internally and its catch turns the call into a
 * no-op. The stack trace is printed only when LogManager.isDebug() is true.
 */
package com.nearme.log;

import android.text.TextUtils;

import com.nearme.log.core.LogCore;
import com.nearme.log.core.LogEntry;
import com.nearme.log.core.LogRecord;
import com.nearme.log.core.LogState;
import com.nearme.log.core.ProtocolListener;
import com.nearme.log.core.CoreConfig;

public final class DefaultLogEngine implements LogEngine {

  /**
   * Stays null until init, so calls made before then hit a NullPointerException that their catch
   * blocks absorb.
   */
  private LogCore logCore = null;


  public DefaultLogEngine() {
  }

  @Override
  public void init(final CoreConfig config) {
    try {

      // Assigned before init runs, so if init throws, logCore is still set and the other methods
      // fall back on the null-state check.
      logCore = new LogCore();
      logCore.init(config);

      if (LogManager.isDebug()) {
        logCore.setStatusListener(new ProtocolListener() {
          @Override
          public void onProtocolStatus(String s, int code) {
            final String log = "loganProtocolStatus: " + s + "," + code;
          }
        });
      }

    } catch (Throwable t) {
      if (LogManager.isDebug()) {
        t.printStackTrace();
      }
    }
  }

  @Override
  public void stop() {
    try {
      LogCore core = logCore;
      if (core.state == null) {
        throw new RuntimeException("Please initialize Logan first");
      }
      LogState state = core.state;
      // The worker is quit only when a log path was configured; with an empty path nothing is
      // stopped.
      if (!TextUtils.isEmpty(state.path) && state.worker != null) {
        state.worker.quit();
      }
    } catch (Exception e) {
      if (LogManager.isDebug()) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void write(String log, int type) {
    try {
      LogCore core = logCore;
      if (core.state == null) {
        throw new RuntimeException("Please initialize Logan first");
      }
      LogState state = core.state;
      // Null or empty messages are ignored. The record takes the caller's thread and the
      // wall-clock time now, because the actual write happens later, when the worker drains the
      // queue.
      if (!TextUtils.isEmpty(log)) {
        LogEntry entry = new LogEntry();
        entry.action = LogEntry.Action.WRITE;
        LogRecord record = new LogRecord();
        String threadName = Thread.currentThread().getName();
        long threadId = Thread.currentThread().getId();
        record.log = log;
        record.time = System.currentTimeMillis();
        record.type = type;
        record.threadId = threadId;
        record.threadName = threadName;
        entry.record = record;
        // entries beyond the queue limit are dropped
        if (state.queue.size() < state.maxQueueSize) {
          state.queue.add(entry);
          if (state.worker != null) {
            state.worker.wakeUp();
          }
        }
      }
    } catch (Exception e) {
      if (LogManager.isDebug()) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void flush() {
    try {
      LogCore core = logCore;
      if (core.state == null) {
        throw new RuntimeException("Please initialize Logan first");
      }
      LogState state = core.state;
      // Unlike write, the flush entry is not limited by maxQueueSize, and it is queued only when a
      // path is set.
      if (!TextUtils.isEmpty(state.path)) {
        LogEntry entry = new LogEntry();
        entry.action = LogEntry.Action.FLUSH;
        state.queue.add(entry);
        if (state.worker != null) {
          state.worker.wakeUp();
        }
      }
    } catch (Exception e) {
      if (LogManager.isDebug()) {
        e.printStackTrace();
      }
    }
  }
}
