/*
 * Supplies two executors. One posts runnables to the main thread's Handler, and the other wraps
 * the given background executor in a serial executor that execute and getSerialExecutor share.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class WorkManagerTaskExecutor implements TaskExecutor {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Handler.post always queues the runnable, so the work runs later on the main loop even when
   * called from the main thread.
   */
  private final Executor mainExecutor =
      new Executor() {

        @Override
        public void execute(Runnable command) {
          postToMain(command);
        }
      };

  private final androidx.work.impl.utils.SerialExecutorImpl serialExecutor;

  public WorkManagerTaskExecutor(Executor backgroundExecutor) {
    // Work given to execute goes through this wrapper around the supplied background executor.
    serialExecutor = new androidx.work.impl.utils.SerialExecutorImpl(backgroundExecutor);
  }

  @Override
  public Executor getMainThreadExecutor() {
    return mainExecutor;
  }

  @Override
  public void execute(Runnable runnable) {
    // Goes through the serial wrapper, never straight to the background executor.
    serialExecutor.execute(runnable);
  }

  @Override
  public androidx.work.impl.utils.SerialExecutorImpl getSerialExecutor() {
    return serialExecutor;
  }

  public void postToMain(Runnable runnable) {
    mainHandler.post(runnable);
  }
}
