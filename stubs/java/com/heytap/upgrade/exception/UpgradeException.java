/*
 * Stands in for the upgrade SDK's error of a check, download or install, with its error code.
 */
package com.heytap.upgrade.exception;

public class UpgradeException extends Exception {

    private final int errorCode;

    public UpgradeException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "UpgradeException{errorCode=" + errorCode + ", message=" + getMessage() + '}';
    }
}
