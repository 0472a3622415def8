package com.heytap.tbl.webkit;

/**
 * Routes the TBL core's log output to the SDK's log hook once the core has started.
 */
final class LogBridge {

    private static final ILogHook HOOK = new ILogHook() {
    };

    private LogBridge() {
    }

    static void attach() {
        XlogManager.getInstance().setLogHook(HOOK);
    }
}
