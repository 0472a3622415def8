/*
 * Single query reporting whether the implementing object is currently expanded.
 */
package app.core;

public interface Expandable {
    boolean isExpanded();
}
