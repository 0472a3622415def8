/*
 * Marks search modules as NamedCommandHandler types without adding members.
 */
package app.core;

public interface SearchModule extends NamedCommandHandler {
}
