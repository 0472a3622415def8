/*
 * Redeclares poll without a throws clause, so callers need not handle checked exceptions.
 */
package app.core;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface PollableQueue<T> extends SimpleQueue<T> {
  @Override
  T poll();
}
