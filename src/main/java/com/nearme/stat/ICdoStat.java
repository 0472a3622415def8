package com.nearme.stat;

import app.core.KeepAnnotation;

import java.util.Map;

/**
 * Single-method sink for stat events; category and event id arrive as strings, matching the string
 * codes in Config.
 */
@KeepAnnotation
public interface ICdoStat {

    /**
     * Handles an event log.
     * @param category     event category
     * @param event        event id
     * @param timestamp    event timestamp
     * @param valueMap     key-value map
     */
    void onEvent(String category, String event, long timestamp, Map<String, String> valueMap);

}
