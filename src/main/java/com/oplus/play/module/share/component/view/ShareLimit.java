package com.oplus.play.module.share.component.view;

import java.util.HashMap;
import java.util.Map;

/**
 * How often the share screen of each contest was opened in this process. Past MAX_SHARES the
 * contest's shares no longer count towards its reward.
 */
public enum ShareLimit {
    shareLimit;

    private static final int MAX_SHARES = 3;

    private final Map<String, Integer> counts = new HashMap<>();

    public synchronized void register(String contestId) {
        Integer count = counts.get(contestId);
        counts.put(contestId, count == null ? 1 : count + 1);
    }

    public synchronized boolean isCountMax(String contestId) {
        Integer count = counts.get(contestId);
        return count != null && count > MAX_SHARES;
    }
}
