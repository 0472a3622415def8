/*
 * Callback whose handlers do nothing by default, so subclasses override only what they need.
 */
package app.core;

public abstract class ActionCallback {
    public void onResult(AdQueryInfo response) {
    }

    public void onMessage(String message) {
    }
}
