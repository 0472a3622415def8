/*
 * Stands in for the upgrade SDK's set-up: debug logging, which server to ask, the address of that
 * server and the directory downloads are written to.
 */
package com.heytap.upgrade;

import com.heytap.upgrade.enums.ServerType;

import java.io.File;

public class InitParam {
    private boolean debug;
    private ServerType serverType = ServerType.SERVER_NORMAL;
    private File rootDir;
    private String serverUrl;

    public static InitParam create() {
        return new InitParam();
    }

    public InitParam setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public InitParam setServerType(ServerType serverType) {
        this.serverType = serverType == null ? ServerType.SERVER_NORMAL : serverType;
        return this;
    }

    public ServerType getServerType() {
        return serverType;
    }

    public InitParam setRootDir(File rootDir) {
        this.rootDir = rootDir;
        return this;
    }

    /**
     * Base address of the upgrade server ("http://host:port", no trailing "/"); null when none was
     * given, and then no check can be made.
     */
    public InitParam setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /** Downloaded packages are written here. */
    public File getDownloadDir() {
        return rootDir;
    }
}
