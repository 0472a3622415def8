/*
 * Receives the index picked in a selection.
 */
package app.core;

public interface IndexCallback {
    void onIndexSelected(int index);
}
