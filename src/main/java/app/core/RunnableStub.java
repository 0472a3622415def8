package app.core;

/**
 * Runnable whose run does nothing, usable wherever a task is required.
 */
class RunnableStub implements Runnable {
  @Override public void run() {
  }
}
