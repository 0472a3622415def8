/*
 * Stands in for the upgrade SDK's check request: the package to check, extra request fields and
 * the callback that gets the result.
 */
package com.heytap.upgrade;

import app.core.UpgradeCheckCallback;

public class CheckParam {
    private final String packageName;
    private final Extra extra;
    private final UpgradeCheckCallback callback;

    private CheckParam(String packageName, Extra extra, UpgradeCheckCallback callback) {
        this.packageName = packageName;
        this.extra = extra == null ? new Extra() : extra;
        this.callback = callback;
    }

    public static CheckParam create(String packageName, Extra extra, UpgradeCheckCallback callback) {
        return new CheckParam(packageName, extra, callback);
    }

    public String getPackageName() {
        return packageName;
    }

    public Extra getExtra() {
        return extra;
    }

    public UpgradeCheckCallback getCallback() {
        return callback;
    }

    /** Fields sent along with a check. */
    public static class Extra {
        private String deviceId;

        public Extra setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public String toString() {
            return "Extra{deviceId=" + deviceId + '}';
        }
    }
}
