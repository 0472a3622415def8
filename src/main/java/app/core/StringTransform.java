/*
 * Single-method contract mapping one string to another.
 */
package app.core;

/**
 * Data transform
 *
 */
public interface StringTransform {

	String transform(String source);
}
