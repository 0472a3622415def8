package com.nearme.instant.game.utils;

import android.os.Build;

import java.util.Locale;

/**
 * The core package ships one native archive per CPU ABI; only the archive whose name holds this
 * device's primary ABI is downloaded, verified and unpacked, into jni/&lt;abi&gt;.
 */
public class ArchiveUtils {

    public static String getCpuAbi() {
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis != null && abis.length > 0 && abis[0] != null) {
            return abis[0].toLowerCase(Locale.US);
        }
        return "armeabi-v7a";
    }

    /**
     * True when the text after the name's last dot is "zip", ignoring case: "a.b.ZIP" is a zip
     * name, "a.zip.txt" and "zip" are not. A null name throws NullPointerException.
     */
    public static boolean isZipName(String name) {
        return name.regionMatches(true, name.length() - 4, ".zip", 0, 4);
    }
}
