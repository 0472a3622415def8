/*
 * Reports device and runtime facts for resource checks: the runtime instruction set read
 * reflectively from the VM, the primary ABI, free space on the data partition, WebView
 * multi-process support, and whether the process runs 64-bit. The ISA, ABI and 64-bit answers are
 * cached in static fields. is64BitRuntime falls back to the ISA reader when the platform call is
 * unavailable, and is64BitAbi builds on getAbi.
 */
package com.oplus.tbl.webview.sdk;

import app.core.GameRuntimeLogger;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provide system information and statistics and file status for physical resource detection.
 */
class SysUtils {
    private static volatile String currentIsa;
    private static String abi = null;
    private static volatile Boolean is64Bit;
    private static final AtomicBoolean is64BitChecked = new AtomicBoolean();

    private static class VmIsaReader {
        /**
         * Used to get the current runtime ISA: Instruction Set Architecture.
         *
         * @return The current runtime ISA.
         */
        public static String getCurrentInstructionSet() throws NoSuchMethodException {
            Method getCurrentInstructionSetMethod;
            Object instructionSet;
            try {
                // VMRuntime is a hidden platform class, so it is found by name and its static
                // method is invoked with a null receiver.
                Class<?> clazz = Class.forName("dalvik.system.VMRuntime");
                getCurrentInstructionSetMethod = clazz.getDeclaredMethod("getCurrentInstructionSet");
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                GameRuntimeLogger.error("TBLSdk.SysUtils", "No method getCurrentInstructionSet: " + e);
                // Both lookup failures become a NoSuchMethodException, so getCurrentIsa needs to
                // catch only one type.
                throw new NoSuchMethodException("Method getCurrentInstructionSet could not be found.");
            }
            try {
                instructionSet = getCurrentInstructionSetMethod.invoke(null);
            } catch (IllegalAccessException | InvocationTargetException e) {
                GameRuntimeLogger.error("TBLSdk.SysUtils", "Invoke getCurrentInstructionSet exception: " + e);
                throw new NoSuchMethodException("Method getCurrentInstructionSet could not be found.");
            }
            return (String) instructionSet;
        }
    }

    /**
     * Get the current isa
     *
     * @return current ISA
     */
    public static String getCurrentIsa() {
        try {
            // A found value is cached, but a failure leaves currentIsa null, so the next call
            // tries the reflection again.
            if (currentIsa == null) {
                currentIsa = VmIsaReader.getCurrentInstructionSet();
            }
        } catch (NoSuchMethodException e) {
            currentIsa = null;
            GameRuntimeLogger.error("TBLSdk.SysUtils", "Invoke getCurrentISA failed: " + e);
        }
        return currentIsa;
    }

    public static String getAbi() {
        if (abi == null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    abi = Build.SUPPORTED_ABIS[0].toLowerCase(Locale.getDefault());
                }
            } catch (NoSuchFieldError e) {
                // The empty string is cached, so the lookup is not repeated.
                abi = "";
                GameRuntimeLogger.error("TBLSdk.SysUtils", "No field Build.SUPPORTED_ABIS");
            }

            GameRuntimeLogger.info("TBLSdk.SysUtils", "Device ABI: " + abi);
        }

        return abi;
    }

    /**
     * Get free disk size of the data directory.
     *
     * @return disk's available size, or -1 on failure.
     */
    public static long getFreeDiskSize() {
        long size = -1;
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
            // The product of available blocks and block size in bytes; for example, 1,000,000
            // blocks of 4096 bytes give 4,096,000,000.
            size = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        } catch (Exception e) {
            GameRuntimeLogger.error("TBLSdk.SysUtils", "Invoke getFreeDiskSizeOfDataDir exception: " + e);
        }
        return size;
    }

    /**
     * Whether the system support multi process.
     *
     * @return true if support multi-process, otherwise false.
     */
    public static boolean supportsMultiProcess() {
        // Oreo and later always count as supported. Nougat releases depend on the global setting,
        // read with a default of 0, so an absent setting means false. Older releases are false.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && Settings.Global.getInt(AppContext.getContext().getContentResolver(),
                "webview_multiprocess", 0) == 1);
    }

    public static synchronized Boolean is64BitRuntime() {
        // getAndSet together with synchronized makes the detection run once. Whatever it produced,
        // null included, is returned by every later call without retrying.
        if (!is64BitChecked.getAndSet(true)) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    is64Bit = android.os.Process.is64Bit();
                }
                // Before Marshmallow, or if the platform call left it null, the answer comes from
                // the ISA, which is compared with "arm64".
                if (is64Bit == null) {
                    String currentIsa = getCurrentIsa();
                    if (currentIsa != null) {
                        is64Bit = currentIsa.equals("arm64");
                    } else {
                        is64Bit = null;
                    }
                }
            } catch (Exception e) {
                is64Bit = null;
                GameRuntimeLogger.error("TBLSdk.SysUtils", "Invoke is64BitRuntime failed: " + e);
            }
        }
        return is64Bit;
    }

    public static boolean is64BitAbi() {
        String abi = getAbi();
        // Only these two ABI names count as 64-bit.
        return abi.equals("arm64-v8a") || abi.equals("x86_64");
    }
}
