/*
 * Lets any implementing object report whether it is selected.
 */
package app.core;

public interface Selectable {
    boolean isSelected();
}
