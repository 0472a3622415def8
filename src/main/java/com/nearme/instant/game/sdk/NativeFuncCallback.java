/*
 * Carries a native function pointer and sends a result code and message back to native code on the
 * GL thread. onSuccess sends code 0, and onFail forwards to onResult with its arguments swapped.
 * Both constructors are private and nothing in this class calls them.
 */
package com.nearme.instant.game.sdk;

import org.elrarix.lib.ElrarixActivity;
import org.elrarix.lib.ElrarixHelper;

public final class NativeFuncCallback {
    private static final String TAG = "NativeFuncCallback";
    private long nativeFuncPtr;
    private NativeFuncCallback(long nativeFuncPtr) {
        this.nativeFuncPtr = nativeFuncPtr;
    }

    private static void runOnGLThread(Runnable action) {
        ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (activity != null) {
            activity.runOnGLThread(action);
        }
    }


    private NativeFuncCallback() {
        nativeFuncPtr = 0;
    }

    private void setNativeFuncPtr(long nativeFuncPtr) {
        this.nativeFuncPtr = nativeFuncPtr;
    }

    public long getNativeFuncPtr() {
        return nativeFuncPtr;
    }

    @Deprecated
    public void onFail(final String message, final int code) {
        onResult(code, message);
    }
    /**
     * The result is dropped if there is no current activity to post onto the GL thread.
     */
    public void onResult(final int code, final String message) {
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                nativeCallback(nativeFuncPtr,code,message);
            }
        });
    }

    public void onSuccess(final String message) {
        onResult(0, message);
    }

    /**
     * Receives the pointer captured when the callback was constructed or set.
     */
    native private void nativeCallback(long nativeFuncPtr,int code,String message);
}
