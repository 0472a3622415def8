package app.core;

import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

final class CpuUtils {

    private CpuUtils() {
    }

    /**
     * Gets the number of cores available in this device. Below API 17 the count of
     * "/sys/devices/system/cpu" entries is also taken into account.
     *
     * @return The number of cores
     */
    static int getCpuCount() {
        // From API 17, availableProcessors alone is used; below that, the larger of it and the
        // sysfs count wins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Runtime.getRuntime().availableProcessors();
        } else {
            return Math.max(getCpuDirCount(), Runtime.getRuntime().availableProcessors());
        }
    }

    // Counts the cpuN entries under "/sys/devices/system/cpu/", at least 1.
    private static int getCpuDirCount() {
        // Listing sysfs is a disk read, so the StrictMode policy is relaxed for it and restored in
        // finally, even if the listing throws.
        StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
        File[] cpus = null;

        try {
            File cpuInfo = new File("/sys/devices/system/cpu/");
            // Matches cpu0 or cpu12 but not entries such as cpufreq.
            final Pattern cpuNamePattern = Pattern.compile("cpu[0-9]+");
            cpus = cpuInfo.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    return cpuNamePattern.matcher(filename).matches();
                }
            });
        } catch (Throwable t) {
            Log.isLoggable("GlideRuntimeCompat", 6);
        } finally {
            StrictMode.setThreadPolicy(savedPolicy);
        }

        // A null listing, from a missing directory or an error, still counts as one core.
        return Math.max(1, cpus != null ? cpus.length : 0);
    }
}
