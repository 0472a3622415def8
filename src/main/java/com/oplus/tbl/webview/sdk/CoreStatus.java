package com.oplus.tbl.webview.sdk;

/**
 * Initializes the webview core if it has no instance yet.
 */
public class CoreStatus {
    /**
     * Initializes the webview core and commits its instance on success.
     *
     * @return the result of the core initialization, or -1 if the core already has an instance.
     */
    public static int getCoreStatus() {
        int ret;
        // ret 1 is the only result that commits the instance.
        if (CoreWrapper.getInstance() == null) {
            ret = CoreWrapper.initCore();
            if (ret == 1) {
                CoreWrapper.commitInstance();
            }
        } else {
            ret = -1;
        }
        return ret;
    }
}
