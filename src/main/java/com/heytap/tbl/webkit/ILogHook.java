package com.heytap.tbl.webkit;

/**
 * Receiver of the TBL core's own log output, set with XlogManager.setLogHook.
 */
public interface ILogHook {
}
