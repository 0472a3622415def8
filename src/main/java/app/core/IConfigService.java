package app.core;

/**
 * The platform's configuration service, as IPlatformService hands it out.
 */
public interface IConfigService {
}
