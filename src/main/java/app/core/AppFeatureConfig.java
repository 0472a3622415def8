package app.core;

/**
 * Switches for optional app features.
 */
public interface AppFeatureConfig {
    /**
     * Whether requests of the network engine get the common app headers.
     */
    boolean isNetHeaderEnabled();
}
