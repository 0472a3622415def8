/*
 * Satisfies Logger where output is unwanted; write ignores the level, the format and the forward
 * flag.
 */
package app.core;

/**
 * No-op implementation.
 */
public class NoOpLogger implements Logger {
  @Override public void write(String level, String messageFormat, boolean forward) {}
}
