/*
 * ErrorInfo that also carries a sub-code; its constructor takes the sub-code before the code.
 */
package com.ixtavio.mobad.ad.error;

public class ExtendedErrorInfo extends ErrorInfo {
    public final int subCode;

    public ExtendedErrorInfo(int subCode, int code) {
        super(code);
        this.subCode = subCode;
    }

}
