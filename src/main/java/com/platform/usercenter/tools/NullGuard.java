/*
 * Returns its argument unchanged, throwing a NullPointerException with no message when it is null.
 */
package com.platform.usercenter.tools;

public final class NullGuard {

    private NullGuard() {
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }


}
