/*
 * Stands in for the log hook interface of the TBL web view SDK: a host passes one to
 * TBLSdk.initTBLEnvironment to receive the SDK's log lines instead of logcat.
 */
package com.heytap.tbl.webkit.log;

public interface ILog {

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
