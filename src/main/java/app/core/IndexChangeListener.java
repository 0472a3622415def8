/*
 * Callback interface that receives an int index.
 */
package app.core;

public interface IndexChangeListener {
    void onIndexChanged(int index);
}
