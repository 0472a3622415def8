/*
 * Immutable code-and-message pair that ErrorCodeMapper returns for an SDK error code.
 */
package com.ixtavio.mobad.ad.admob;

public class MappedError {

    public final int code;
    public final String message;

    public MappedError(int code, String message) {
        this.code = code;
        this.message = message;
    }

}
