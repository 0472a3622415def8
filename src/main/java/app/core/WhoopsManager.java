package app.core;

/**
 * The platform's exception catcher ("whoops"), as IPlatformService hands it out.
 */
public interface WhoopsManager {
}
