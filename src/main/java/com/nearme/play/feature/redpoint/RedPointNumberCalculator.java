/*
 * Calculator used by RedPointManager; it adds nothing to the base calculation.
 */
package com.nearme.play.feature.redpoint;

class RedPointNumberCalculator extends RedPointCalculatorBase {
    public RedPointNumberCalculator(RedPointStore store) {
        super(store);
    }

    public void registerListener(RedPointListener listener) {

    }
}
