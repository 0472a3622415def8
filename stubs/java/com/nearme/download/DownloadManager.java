// Stands in for the maker's download SDK DownloadManager in its use here: the manager the platform
// service falls back to when no download framework is present. It downloads nothing.
package com.nearme.download;

import app.core.IDownloadManager;

public class DownloadManager implements IDownloadManager {
}
