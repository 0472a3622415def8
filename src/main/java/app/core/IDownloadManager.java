package app.core;

/**
 * The platform's download manager service, as IPlatformService hands it out.
 */
public interface IDownloadManager {
}
