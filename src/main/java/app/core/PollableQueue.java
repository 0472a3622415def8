package app.core;

public interface PollableQueue<T> extends PollableSource<T> {
  @Override
  T poll();
}
