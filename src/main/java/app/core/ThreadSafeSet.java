package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A set that may be read and grown from several threads at once (config parsing and the UI).
 */
public class ThreadSafeSet<E> extends CopyOnWriteArraySet<E> {
}
