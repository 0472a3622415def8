/*
 * Abstract base that declares Closeable and adds no members of its own.
 */
package app.core;

import java.io.Closeable;

public abstract class AbstractCloseable implements Closeable {
}
