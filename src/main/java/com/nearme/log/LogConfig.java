/*
 * Mutable settings filled by LogManager.Builder and read by Builder.build and LogManager.init.
 * Getters return fields as stored; the defaults are empty strings and a device-id provider that
 * returns empty ids.
 */
package com.nearme.log;

import app.core.LogCallback;

public class LogConfig {

    public interface ImeiProvider {
        String getImei();
    }

    public interface DeviceIdProvider {
        String getGuid();
        String getOuid();
        String getDuid();
    }

    private String logDir = "";
    /**
     * When empty, Builder.build falls back to the app's files directory and then stores the
     * per-process path back here.
     */
    private String cacheDir = "";
    private String uploadDir = "";
    private String namePrefix = "";
    private String uploadFilePath = "";
    private LogCallback callback;
    /**
     * Read by LogManager.init as the appender's file level; Builder.logLevel writes it.
     */
    private int writeMode = 1;
    /**
     * Read by LogManager.init as the console level; Builder.setConsoleLevel and setShowConsole
     * write it, the latter as 1 or -1.
     */
    private int cacheSize = 1;
    /**
     * Handed to CoreConfigBuilder.setLogLevel by LogManager.init; Builder.setKeepDays writes it.
     */
    private int logLevel = 7;
    /**
     * Stays null unless setImeiProvider is called.
     */
    private ImeiProvider imeiProvider;
    /**
     * Defaults to a provider whose ids are all empty strings, so getDeviceIds is non-null unless
     * setDeviceIds(null) is called.
     */
    private DeviceIdProvider deviceIds = new DeviceIdProvider() {
        @Override
        public String getGuid() {
            return "";
        }

        @Override
        public String getOuid() {
            return "";
        }

        @Override
        public String getDuid() {
            return "";
        }
    };

    public String getCacheDir() {
        return cacheDir;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public int getWriteMode(){
        return this.writeMode;
    }

    public LogCallback getCallback() {
        return callback;
    }


    public ImeiProvider getImeiProvider() {
        return imeiProvider;
    }

    public String getNamePrefix() {
        return namePrefix;
    }

    public DeviceIdProvider getDeviceIds() {
        return deviceIds;
    }

    public String getLogDir() {
        return logDir;
    }

    public String getUploadFilePath(){
        return uploadFilePath;
    }

    public String getUploadDir() {
        return uploadDir;
    }

    public void setCacheDir(final String path) {
        this.cacheDir = path;
    }

    public void setCallback(LogCallback callback) {
        this.callback = callback;
    }

    public void setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    public void setLogDir(String logDir) {
        this.logDir = logDir;
    }

    public void setUploadDir(String uploadDir) {
        this.uploadDir = uploadDir;
    }

    public void setWriteMode(int writeMode) {
        this.writeMode = writeMode;
    }

    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setImeiProvider(ImeiProvider imeiProvider) {
        this.imeiProvider = imeiProvider;
    }

    public void setDeviceIds(DeviceIdProvider deviceIds) {
        this.deviceIds = deviceIds;
    }
}
