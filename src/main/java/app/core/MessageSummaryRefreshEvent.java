package app.core;

/**
 * Posted when the stored message summaries have changed and lists showing them should reload.
 */
public class MessageSummaryRefreshEvent {
}
