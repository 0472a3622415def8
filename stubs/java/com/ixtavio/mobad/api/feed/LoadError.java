// Stands in for the ad SDK's error of a feed load: a code and a message.
package com.ixtavio.mobad.api.feed;

public class LoadError {
    public final int code;
    public final String msg;

    public LoadError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "LoadError{code=" + code + ", msg='" + msg + "'}";
    }
}
