/*
 * Callback that receives two int values when a size changes.
 */
package app.core;

public interface SizeChangeListener {
    void onSizeChanged(int i, int i2);
}
