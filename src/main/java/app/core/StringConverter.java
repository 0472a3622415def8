/*
 * Declares one method that combines two strings into one result, selected by a mode byte.
 */
package app.core;

public interface StringConverter {
    String convert(String first, String second, byte mode);
}
