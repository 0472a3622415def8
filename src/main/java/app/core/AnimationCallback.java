/*
 * Declares two no-argument callbacks, onEnd and onFragmentSelect, for implementers to supply.
 */
package app.core;

public interface AnimationCallback {

    void onEnd();

    void onFragmentSelect();
}
