/*
 * Base holder for one immutable integer error code, extended by the richer error types.
 */
package com.ixtavio.mobad.ad.error;

public class ErrorInfo {

    public final int code;

    public ErrorInfo(int code) {
        this.code = code;
    }

}
