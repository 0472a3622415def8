/*
 * Read and write access to a single string value through a getter and a setter.
 */
package app.core;

public interface ValueAccessor {

    String getValue();

    void setValue(String value);
}
