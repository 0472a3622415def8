/*
 * Generic one-method callback that receives a task's result when it finishes.
 */
package com.nearme.instant.game;

public interface FinishCallback<T> {
  /**
   * 任务执行完成
   */
  void onFinish(T result);
}
