/*
 * ErrorInfo subtype carrying only the code and adding no fields of its own.
 */
package com.ixtavio.mobad.ad.error;

public class SimpleErrorInfo extends ErrorInfo {
    public SimpleErrorInfo(int code) {
        super(code);
    }
}
