package app.core;

import io.reactivex.internal.fuseable.SimpleQueue;

/**
 * Adds fusion negotiation to a pollable source, and the mode returned can differ from the one
 * requested.
 */
public interface FusionRequestable<T> extends SimpleQueue<T> {
    /**
     * Requests a fusion mode and returns the mode that will be used.
     *
     * @param query the requested fusion mode
     * @return the fusion mode in use
     */
    int requestFusion(int query);
}
