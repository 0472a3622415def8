/*
 * Marker interface extending DataSource without adding members.
 */
package app.core;

public interface ListItemSource extends DataSource {
}
