/*
 * Turns a byte count into a size string using 1024-based units. Fewer decimals are shown as the
 * value grows, so the figure stays short. Anything under 1024 bytes, including zero or negative
 * values, shows as "1KB".
 */
package com.nearme.widget.util;

import java.text.DecimalFormat;

public class PkgSizeFormatUtil {
    public static final long BYTE_100G = 107374182400L;
    public static final long BYTE_100M = 104857600;
    public static final long BYTE_10G = 10737418240L;
    public static final long BYTE_1G = 1073741824;
    public static final long BYTE_1M = 1048576;
    public static final long BYTE_1T = 1099511627776L;
    public static final long BYTE_1000G = 1073741824000L;
    public static final long BYTE_1000M = 1048576000;

    public static String formatPkgSize(long bytes) {
        if (bytes < 1024) {
            return "1KB";
        }
        // 1022976 is 999 × 1024, and integer division truncates. So whole-KB output ends at
        // "998KB", and 1022976 bytes already prints as "1.0MB".
        if (bytes < 1022976) {
            return (bytes / 1024) + "KB";
        }
        if (bytes < BYTE_100M) {
            // One decimal below 100 MiB, e.g. 5 × 1048576 bytes gives "5.0MB". The "0" patterns
            // keep trailing zeros.
            return new DecimalFormat("0.0").format((1.0d * ((double) bytes)) / 1048576.0d) + "MB";
        } else if (bytes < BYTE_1000M) {
            return new DecimalFormat("0").format((1.0d * ((double) bytes)) / 1048576.0d) + "MB";
        } else if (bytes < BYTE_10G) {
            // Two decimals below 10 GiB, e.g. 1.5 GiB gives "1.50GB"; one decimal below 100 GiB;
            // none below 1000 GiB.
            return new DecimalFormat("0.00").format((1.0d * ((double) bytes)) / 1.073741824E9d) + "GB";
        } else if (bytes < BYTE_100G) {
            return new DecimalFormat("0.0").format((1.0d * ((double) bytes)) / 1.073741824E9d) + "GB";
        } else if (bytes < BYTE_1000G) {
            return new DecimalFormat("0").format((1.0d * ((double) bytes)) / 1.073741824E9d) + "GB";
        } else {
            // From 1000 GiB up, sizes are given in TiB with two decimals.
            return new DecimalFormat("0.00").format((1.0d * ((double) bytes)) / 1.099511627776E12d) + "TB";
        }
    }
}
