/*
 * Declares a holder with no state: its only constructor takes a MessageSummaryInfo and keeps
 * nothing from it.
 */
package app.core;

public final class ConfigHolder {

    public ConfigHolder(MessageSummaryInfo messageSummaryInfo) {
    }
}
