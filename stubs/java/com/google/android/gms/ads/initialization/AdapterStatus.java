// Stands in for Google Mobile Ads' status of one adapter after initialisation.
package com.google.android.gms.ads.initialization;

/**
 * A class constructed directly here; in Google Mobile Ads it is an interface.
 */
public class AdapterStatus {
    public enum State {
        NOT_READY,
        READY
    }

    private final State state;
    private final String description;
    private final int latency;

    public AdapterStatus(State state, String description, int latency) {
        this.state = state;
        this.description = description;
        this.latency = latency;
    }

    public State getInitializationState() {
        return state;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }
}
