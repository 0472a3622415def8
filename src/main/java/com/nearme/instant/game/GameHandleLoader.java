/*
 * Supplies an InstantGameHandle built from the class com.nearme.instant.game.GameHandle, taken
 * from this class's own loader when it is found there, or else from a dex prepared from the app's
 * core directory. The static initializer makes the first lookup, and getOrCreateHandle runs
 * prepareDex only while handleClass is still null. After that the class is reused, and a new
 * instance is made only once the weakly held previous one has been collected.
 */
package com.nearme.instant.game;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.nearme.instant.game.utils.AesFileCipher;
import com.nearme.instant.game.utils.FileUtils;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Locale;

final class GameHandleLoader {
    /**
     * Both references are set together and point at the same instance, which is read back through
     * two interfaces.
     */
    private static WeakReference<InstantGameHandle> handleRef;
    private static WeakReference<GameHandleInternal> internalRef;
    private static Class handleClass = null;
    /**
     * Set only by the static initializer; a later successful prepareDex leaves it true.
     */
    private static Boolean loadFailed;

    static {
        try {
            handleClass = GameHandleLoader.class.getClassLoader().loadClass(
                    "com.nearme.instant.game.GameHandle");
            loadFailed = false;
        } catch (Throwable e) {
            loadFailed = true;
        }
    }

    /**
     * Free bytes on the data partition: available blocks times block size, using the long getters
     * from API 18 on. For example, 256 free blocks of 4096 bytes give 1,048,576, which just passes
     * the one-megabyte check in prepareDex.
     */
    private static long getAvailableStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize, availableBlocks;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        } else {
            blockSize = stat.getBlockSize();
            availableBlocks = stat.getAvailableBlocks();
        }
        return availableBlocks * blockSize;
    }

    private static void prepareDex(String appId, @Nullable String key) throws NullPointerException, ClassNotFoundException, IOException {
        RuntimeManager instance = RuntimeManager.getInstance();
        File gcd = instance.coreDirFor(appId);
        String coreDir = gcd.getAbsolutePath();

        // Input and output sit side by side: for example, <coreDir>/classes.jar is read and
        // <coreDir>/classes.dex is written.
        String srcDex = String.format(Locale.US, "%s%s%s",
                coreDir,
                File.separator,
                "classes.jar");

        String aimDex = String.format(Locale.US, "%s%s%s",
                coreDir,
                File.separator,
                "classes.dex");

        // With no key, the jar is copied under the dex name unchanged.
        if (TextUtils.isEmpty(key)) {
            FileUtils.copyFile(srcDex, aimDex);
        } else {
            // 使用 key 解密 classes.jar 得到 classes.dex
            AesFileCipher.processFile(appId, key, srcDex, aimDex);
        }

        File dexFile = new File(aimDex);
        File dexOptDir = new File(coreDir, "dex");
        // The dex file's existence is checked before free space, so a failed copy or decryption
        // surfaces as an IOException first.
        if (!dexFile.exists()) {
            throw new IOException("dex file not exists");
        }

        if (getAvailableStorage() < 1024 * 1024) {
            throw new RuntimeException("Lack of internal storage space");
        }

        if (!dexOptDir.exists() && !dexOptDir.mkdirs()) {
            throw new IOException(String.format(Locale.US, "Create %s failure", dexOptDir.getAbsolutePath()));
        }

        // The parent is this class's loader, so with parent-first delegation any type that loader
        // already has, such as InstantGameHandle, comes from the parent rather than the dex.
        DexClassLoader loader = new DexClassLoader(dexFile.getAbsolutePath(), dexOptDir.getAbsolutePath(), null, GameHandleLoader.class.getClassLoader());
        boolean deleted = dexFile.delete();
        if (!deleted) {
            String error = "delete " + dexFile.getAbsolutePath() + " failure";
        }

        FileUtils.deleteFile(dexOptDir.getAbsolutePath());
        handleClass = loader.loadClass("com.nearme.instant.game.GameHandle");
    }

    static GameHandleInternal getInternalHandle() {
        if (internalRef != null) {
            GameHandleInternal h = internalRef.get();
            if (h != null) {
                return h;
            }
        }
        return null;
    }

    static InstantGameHandle getHandle() {
        if (handleRef != null) {
            InstantGameHandle h = handleRef.get();
            if (h != null) {
                return h;
            }
        }
        return null;
    }

    /**
     * A missing core directory raises FileNotFoundException before any dex work starts.
     */
    static InstantGameHandle getOrCreateHandle(String appId, @Nullable String key) throws IllegalAccessException, InstantiationException, IOException, ClassNotFoundException {
        InstantGameHandle handle = getHandle();
        if (handle != null) {
            return handle;
        }
        if (handleClass == null) {
            RuntimeManager gameRuntime = RuntimeManager.getInstance();
            File filesDir = gameRuntime.coreDirFor(appId);
            boolean isExists = filesDir.exists();
            if(!isExists){
                throw new FileNotFoundException(filesDir.getAbsolutePath());
            }
            prepareDex(appId, key);
        }
        InstantGameHandle result = (InstantGameHandle) handleClass.newInstance();
        handleRef = new WeakReference<>(result);
        internalRef = new WeakReference<>((GameHandleInternal) result);
        return result;
    }

    static boolean isLoadFailed() {
        return loadFailed;
    }
}
