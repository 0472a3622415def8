/*
 * Single-method contract reporting a yes-or-no enabled state through isEnabled.
 */
package com.nearme.play.app;

public interface FeatureFlag {

    boolean isEnabled();
}
