/*
 * Builds the class loader that later loadClass calls go through, choosing its kind from the
 * constructor used and the parent passed in. The two-argument constructor derives a dex path from
 * librarySearchPath and calls createClassLoader. That method picks an async-optimized loader, a
 * loader built directly for a ParentLoaderHolder parent, or a loader built on a worker thread with
 * a ten-second limit. The three-argument constructor builds a PathClassLoader directly. Both
 * constructors log and report elapsed time on their normal paths, and loadClass returns null
 * whenever no loader was stored.
 */
package app.dexloader;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import app.report.EventReporter;

import app.core.GameRuntimeLogger;
import com.oplus.tbl.webview.sdk.DexOptimizer;
import com.oplus.tbl.webview.sdk.EnvUtils;

import dalvik.system.BaseDexClassLoader;
import dalvik.system.DexClassLoader;
import dalvik.system.PathClassLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Loads library classes through a dex class loader.
 */
public class DexLoader {
    private static final String TAG = "TBLSdk.DexLoader";
    /**
     * Seconds the constructor thread waits for the worker-built loader before giving up and
     * cancelling the task.
     */
    private static final int TIMEOUT_S = 10;
    /**
     * Set at most once, during construction. It stays null after a timeout, after a failed worker
     * task, or after the three-argument constructor's early return, and loadClass then yields
     * null.
     */
    private ClassLoader classLoader;

    /**
     * Find dex jar packages from path and create DexClassLoader.
     *
     * @param librarySearchPath directory that contained the dex file and odex file.
     * @param parentLoader      parent ClassLoader.
     */
    public DexLoader(String librarySearchPath, ClassLoader parentLoader) throws FileNotFoundException {
        if (TextUtils.isEmpty(librarySearchPath)) {
            throw new FileNotFoundException("librarySearchPath is empty");
        }

        long timeStart = SystemClock.elapsedRealtime();
        // A ParentLoaderHolder parent makes the dex path come from the parent path of
        // librarySearchPath; any other parent uses its directory name. An empty result aborts
        // construction with FileNotFoundException.
        String dexFileList = parentLoader instanceof ParentLoaderHolder
                ? EnvUtils.getParentPath(librarySearchPath)
                : EnvUtils.getDirName(librarySearchPath);
        if (TextUtils.isEmpty(dexFileList)) {
            throw new FileNotFoundException("dexFileList is empty");
        }

        GameRuntimeLogger.info(TAG, "Create DexClassLoader, dexPath is: " + dexFileList);

        // Only the worker-thread branch can return true; the other two branches always return
        // false.
        boolean isTimeout = createClassLoader(dexFileList, librarySearchPath, parentLoader);

        if (isTimeout) {
            GameRuntimeLogger.error(TAG, "Create ClassLoader timeout");
            // On timeout no elapsed time is reported, only a fixed event.
            EventReporter.report(8, String.valueOf(29));
        } else {
            long costTime = SystemClock.elapsedRealtime() - timeStart;
            GameRuntimeLogger.info(TAG, "Time of createDexClassLoader: " + costTime + " ms");
            EventReporter.report(3, String.valueOf(costTime));
        }
    }

    private boolean createClassLoader(final String dexPath, final String librarySearchPath, final ClassLoader parentLoader) {
        // This check comes first, so a ParentLoaderHolder parent still takes this branch when it
        // passes; createFastClassLoader unwraps the holder itself. The same librarySearchPath
        // serves as both optimized directory and native library path.
        if (DexOptimizer.canDexLoadAsync(librarySearchPath)) {
            classLoader = createFastClassLoader(dexPath, librarySearchPath, librarySearchPath, parentLoader);
            return false;
        } else if (parentLoader instanceof ParentLoaderHolder) {
            // The holder's wrapped loader becomes the parent, and the loader is built on the
            // calling thread with no time limit.
            classLoader = createDexClassLoader(dexPath, librarySearchPath, librarySearchPath,
                    ((ParentLoaderHolder) parentLoader).getParentLoader());
            return false;
        } else {
            boolean isTimeout = false;
            Future<ClassLoader> future = null;
            // A new single-thread executor is made per call. The finally block shuts it down
            // whether the task succeeded, timed out or failed.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            try {
                future = executorService.submit(
                        () -> createDexClassLoader(dexPath, librarySearchPath, librarySearchPath, parentLoader));
                // Blocks for up to TIMEOUT_S seconds. classLoader is assigned only if the task
                // finishes in time without throwing.
                classLoader = future.get(TIMEOUT_S, TimeUnit.SECONDS);
            } catch (TimeoutException te) {
                if (future != null) {
                    // cancel(true) interrupts the worker, and any loader it may still produce is
                    // discarded.
                    future.cancel(true);
                }
                isTimeout = true;
                GameRuntimeLogger.warn(TAG, "createDexClassLoader timeout: " + te);
            } catch (InterruptedException | RejectedExecutionException | ExecutionException e) {
                if (future != null) {
                    future.cancel(true);
                }
                GameRuntimeLogger.warn(TAG, "tryCreatingClassLoader task exception: " + e);
            } finally {
                executorService.shutdown();
            }
            return isTimeout;
        }
    }

    /**
     * Returns null instead of throwing when no loader was built or when the class is not found;
     * only the not-found case is logged.
     */
    public Class<?> loadClass(String canonicalName) {
        Class<?> target = null;
        try {
            if (classLoader != null) {
                target = classLoader.loadClass(canonicalName);
            }
        } catch (ClassNotFoundException e) {
            GameRuntimeLogger.error(TAG, "loadClass class failed: " + e.getLocalizedMessage());
        }
        return target;
    }

    private static BaseDexClassLoader createFastClassLoader(String dexPath, String optimizedDirectory,
              String librarySearchPath, ClassLoader parentLoader) {
        GameRuntimeLogger.info(TAG, "Create FastDexClassLoader");
        // Schedules async optimization of the optimized directory before the loader is built,
        // while the loader itself is given null as its optimized directory.
        DexOptimizer.scheduleDexLoadAsync(optimizedDirectory);
        if (parentLoader instanceof ParentLoaderHolder) {
            parentLoader = ((ParentLoaderHolder) parentLoader).getParentLoader();
        }
        return new FastDexClassLoader(dexPath, null, librarySearchPath, parentLoader);
    }

    private static BaseDexClassLoader createDexClassLoader(String dexPath, String optimizedDirectory,
              String librarySearchPath, ClassLoader parentLoader) {
        // Above Android P (API 28) a FallbackClassLoader is built, which delegates to the system
        // loader and consults parentLoader only after its own dex path. On P and earlier, a plain
        // DexClassLoader delegates to parentLoader first.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return new FallbackClassLoader(dexPath, new File(optimizedDirectory),
                    librarySearchPath, parentLoader);
        } else {
            return new DexClassLoader(dexPath, optimizedDirectory, librarySearchPath, parentLoader);
        }
    }

    /**
     * Used only by the three-argument constructor.
     */
    private static BaseDexClassLoader createPathClassLoader(String dexPath, String libraryPath,
              ClassLoader parentLoader) {
        return new PathClassLoader(dexPath, libraryPath, parentLoader);
    }

    /**
     * Create PathClassLoader.
     *
     * @param dexPath       jar files path to load classes.
     * @param libraryPath   native library path to load so.
     * @param parentLoader  parent ClassLoader.
     */
    public DexLoader(String dexPath, String libraryPath, ClassLoader parentLoader) throws FileNotFoundException {
        // A null dexPath or libraryPath returns without building a loader, logging or reporting,
        // so loadClass later yields null. Empty strings pass this check.
        if (dexPath == null || libraryPath == null) {
            return;
        }

        long timeStart = SystemClock.elapsedRealtime();
        // The holder is unwrapped so that the new loader's parent is the wrapped loader.
        if (parentLoader instanceof ParentLoaderHolder) {
            parentLoader = ((ParentLoaderHolder) parentLoader).getParentLoader();
        }

        GameRuntimeLogger.info(TAG, "Create PathClassLoader, dexPath is: " + dexPath + ", nativeLibDir is: " + libraryPath);

        classLoader = createPathClassLoader(dexPath, libraryPath, parentLoader);

        long costTime = SystemClock.elapsedRealtime() - timeStart;
        GameRuntimeLogger.info(TAG, "Time of createPathClassLoader: " + costTime + " ms");
        EventReporter.report(5, String.valueOf(costTime));
    }
}
