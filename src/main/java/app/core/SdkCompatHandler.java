/*
 * Declares no methods, so any class can implement it unchanged.
 */
package app.core;

public interface SdkCompatHandler {
}
