package com.oplus.tbl.webview.sdk;

/**
 * Native helpers of the TBL core. The lzma decoder is native code that ships inside a TBL core;
 * no core carries it here, so every decode reports failure (-1) and the compressed resources are
 * not used.
 */
final class TBLJNIUtils {

    private TBLJNIUtils() {
    }

    static int decodeFile(String compressedPath, String outputPath) {
        return -1;
    }
}
