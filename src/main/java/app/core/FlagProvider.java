/*
 * Reports visibility and enablement as boxed Booleans, which can therefore be null.
 */
package app.core;

public interface FlagProvider {
    Boolean isVisible();

    Boolean isEnabled();
}
