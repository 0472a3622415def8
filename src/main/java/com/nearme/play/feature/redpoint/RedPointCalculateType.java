/*
 * Chooses how RedPointCalculatorBase.calculate combines a requested red point number with the
 * stored one.
 */
package com.nearme.play.feature.redpoint;

public enum RedPointCalculateType {
    Add,
    Replace,
    None
}
