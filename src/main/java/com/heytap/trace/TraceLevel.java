package com.heytap.trace;

/**
 * How much of a request a trace records: its host, its uri, or all of it.
 */
public enum TraceLevel {
    HOST,
    URI,
    FULL
}
