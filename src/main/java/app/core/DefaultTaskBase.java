/*
 * Subclasses RecommendData without adding or overriding anything, so it behaves exactly as its
 * parent.
 */
package app.core;

public class DefaultTaskBase extends RecommendData {
}
