package com.nearme.network.internal;

/**
 * Per-request network settings that a caller may attach to a request; the engine keeps them by
 * request while it is in flight.
 */
public class NetworkConfig {
}
