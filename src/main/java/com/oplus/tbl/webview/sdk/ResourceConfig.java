package com.oplus.tbl.webview.sdk;

/**
 * The files of a TBL core package, as the SDK looks for them: the code archive, its resource
 * package and the native library, plus "tbl_check_info" listing their lengths. They ship in the
 * core APK (lzma-compressed in a compressed package) and must all be present in an installed core
 * directory.
 */
final class ResourceConfig {

    private ResourceConfig() {
    }

    /** The code archives the core's class loader is built from. */
    static final String[] odexNames = {"tbl_webview.apk"};

    static final String[] coreFiles = {"tbl_webview.apk", "tbl_webview_res.apk", "libtbl_webview.so"};

    /** Everything taken from the core APK: the core files and their length list. */
    static final String[] assetResources = {"tbl_webview.apk", "tbl_webview_res.apk", "libtbl_webview.so", "tbl_check_info"};

    static final String[] compressedResources = coreFiles;

    /** Files that are linked into place after extraction, by their full target path. */
    static final String[] linkedResources = {};
}
