/*
 * Single-method callback that hands one boolean result to its caller.
 */
package com.nearme.play.app;

public interface BooleanCallback {
    void callback(boolean el);
}
