/*
 * Single query reporting whether the implementing object is switched on.
 */
package app.core;

public interface Toggleable {
    boolean isOn();
}
