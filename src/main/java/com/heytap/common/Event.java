package com.heytap.common;

/**
 * Stages of a network call that the network layer reports (DNS lookup, connection).
 */
public enum Event {
    DNS_START,
    DNS_END,
    CONNECTION_START,
    CONNECTION_ACQUIRED,
    CONNECTION_FAILED
}
