package app.core;

/**
 * The features every build has: requests carry the common headers.
 */
public class DefaultFeatureConfig implements AppFeatureConfig {
    @Override
    public boolean isNetHeaderEnabled() {
        return true;
    }
}
