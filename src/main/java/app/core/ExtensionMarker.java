package app.core;

/**
 * Declares no members beyond those inherited from BaseMarker.
 */
public interface ExtensionMarker extends BaseMarker {
}
