/*
 * Marks a BaseComponent subclass as deprecated without adding members.
 */
package app.core;

@Deprecated
public class DeprecatedBase extends BaseComponent {
}
