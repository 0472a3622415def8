package app.core;

import java.util.List;

/**
 * The message summaries (one per conversation) changed; the first is the latest.
 */
public final class SummaryChangedEvent {
    private final List<MessageSummaryInfo> summaries;

    public SummaryChangedEvent(List<MessageSummaryInfo> summaries) {
        this.summaries = summaries;
    }

    public List<MessageSummaryInfo> getSummaries() {
        return summaries;
    }
}
