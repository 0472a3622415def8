/*
 * Applies a binary patch through a native library loaded in the static initializer. patch passes
 * the old, new and patch paths and the new size to patchNative, calling it up to three times until
 * the result is a code that needs no retry, and returns the last result.
 */
package com.nearme.patchtool;

import com.nearme.play.log.QGLog;

import java.util.HashSet;
import java.util.Set;

public class PatchTool {
    private static final String PATCH_SO_NAME = "libbspatch.so";
    public static final int SUCCESS = 0;
    public static final int ERROR_ARGC = 1;
    public static final int ERROR_OPEN_FILE = 2;
    public static final int ERROR_CORRUPT_PATCH = 3;
    public static final int ERROR_CLOSE_FILE = 4;
    public static final int ERROR_SEEK_FILE = 5;
    public static final int ERROR_BZ_READ_OPEN = 6;
    public static final int ERROR_COPY_OLD_FILE = 7;
    public static final int ERROR_MALLOC = 8;
    public static final int ERROR_CREATE_NEW_FILE = 9;
    public static final int ERROR_WRITE_NEW_FILE = 10;
    public static final int ERROR_OPEN_PATCH_FILE = 11;
    public static final int ERROR_CLOSE_PATCH_FILE = 12;
    public static final int ERROR_OBTAIN_OLD_SIZE = 13;
    public static final int ERROR_LSEEK = 14;
    public static final int ERROR_EOF = 15;
    public static final int ERROR_BZ_MEM_NOT_ENOUGH = 16;

    private static final int RETRY_TIMES = 3;

    /**
     * These results end the retry loop at once; SUCCESS is among them so a finished patch is not
     * run again.
     */
    private static Set<Integer> errorDoNotNeedRetry = new HashSet<>();

    static {
        try {
            System.loadLibrary("bspatch");
        } catch (Throwable t) {
            try {
                System.loadLibrary("bspatch");
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        errorDoNotNeedRetry.add(SUCCESS);
        errorDoNotNeedRetry.add(ERROR_ARGC);
        errorDoNotNeedRetry.add(ERROR_EOF);
        errorDoNotNeedRetry.add(ERROR_BZ_MEM_NOT_ENOUGH);
    }

    public static int patch(String oldFile, String newFile, String patchFile, String logFile, long newSize) {
        int result = -1;
        // The check runs before each call, so the first call always happens because -1 is not in
        // the set; a code such as 2 on every try gives three calls and returns 2.
        for (int i = 0; i < RETRY_TIMES; i++) {
            if (errorDoNotNeedRetry.contains(result)) {
                break;
            }
            try {
                result = patchNative(new String[]{oldFile, newFile, patchFile, String.valueOf(newSize)});
            } catch (Throwable throwable) {
                QGLog.log("upgrade_patch", "patch exception : " + throwable);
                throwable.printStackTrace();
            }
        }
        return result;
    }

    private static native int patchNative(String[] argv);
}
