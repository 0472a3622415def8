/*
 * Contract for reading an integer build-config value looked up by field name.
 */
package com.nearme.platform.app;

public interface BuildConfigReader {

    public int getInt(String field);
}
