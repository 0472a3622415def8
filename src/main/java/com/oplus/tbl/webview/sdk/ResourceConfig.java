package com.oplus.tbl.webview.sdk;

/**
 * The files of a TBL core package, as the SDK looks for them: the code archive, its resource
 * package and the native library. All of them ship in the core APK's assets (lzma-compressed in a
 * compressed package) and must all be present in an installed core directory.
 */
final class ResourceConfig {

    private ResourceConfig() {
    }

    /** The code archives the core's class loader is built from. */
    static final String[] odexNames = {"tbl_webview.apk"};

    static final String[] coreFiles = {"tbl_webview.apk", "tbl_webview_res.apk", "libtbl_webview.so"};

    static final String[] assetResources = coreFiles;

    static final String[] compressedResources = coreFiles;

    /** Files that are linked into place after extraction, by their full target path. */
    static final String[] linkedResources = {};
}
