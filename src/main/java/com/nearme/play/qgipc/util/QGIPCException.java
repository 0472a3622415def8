package com.nearme.play.qgipc.util;

/**
 * A failed IPC call, with the error code and message sent back in the reply.
 */
public class QGIPCException extends Exception {
    private final int errCode;
    private final String errMsg;

    public QGIPCException(int errCode, String errMsg) {
        super(errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
