/*
 * Holds two static accessors that return fixed string constants; the private constructor keeps
 * other classes from creating instances.
 */
package app.core;

public final class SdkKeys {
	static {
        final SdkKeys t = new SdkKeys();
    }
    
    private SdkKeys() {
        // do nothing
    }
	
    public static final String getPrimaryKey() {
        return "YOUR_PRIMARY_KEY";
    }

    public static final String getSecondaryKey() {
        return "YOUR_SECONDARY_KEY";
    }
}
