/*
 * Empty interface declaring no members, usable as a type tag.
 */
package app.core;

public interface IMarkerModule {
}
