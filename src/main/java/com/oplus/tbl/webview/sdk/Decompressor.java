/*
 * Unpacks every resource named in ResourceConfig.assetResources from an APK zip into a working
 * directory, then calls FileUtils.linkFile for each name in ResourceConfig.linkedResources against
 * its extracted copy. decompressFromApk builds one DecodeTask per asset and runs them on a fixed
 * thread pool; the tasks share one open ZipFile, which is closed only after invokeAll has waited
 * for all of them. Each task LZMA-decodes an assets/<name>.lzma entry. extractFromApk instead
 * copies plain entries one by one on the calling thread, taking shared libraries from lib/<abi>.
 * checkCompressedResources only confirms that the .lzma entries exist. Failures are logged, and
 * several of them are also sent to EventReporter as numeric codes.
 */
package com.oplus.tbl.webview.sdk;

import app.core.GameRuntimeLogger;

import android.os.SystemClock;

import app.report.EventReporter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

class Decompressor {
    private static final String TAG = "TBLSdk.Decompressor";
    /**
     * Returns a constant false regardless of device or archive.
     */
    public static boolean isUnsupported(){
        return false;
    }
    /**
     * One unit of pooled work: opens its own stream for its entry from the shared ZipFile and
     * decodes it to outputPath. An IOException while opening the stream is logged and yields
     * false, so the Future completes normally instead of failing.
     */
    private static class DecodeTask implements Callable<Boolean> {
        ZipFile zipFile;
        ZipEntry entry;
        String outputPath;

        DecodeTask(ZipFile zipFile, ZipEntry entry, String outputPath) {
            this.zipFile = zipFile;
            this.entry = entry;
            this.outputPath = outputPath;
        }

        @Override
        public Boolean call() {
            try {
                GameRuntimeLogger.debug(TAG, "Decompressing " + entry.getName());
                InputStream lzmaStream = zipFile.getInputStream(entry);
                return decodeLzmaToFile(lzmaStream, outputPath);
            } catch (IOException e) {
                GameRuntimeLogger.error(TAG, "decodeLzmaToFile failed: " + e.getLocalizedMessage());
            }
            return false;
        }
    }

    /**
     * Only logs and reports when the measured free space is below 100 MB; a result of -1 is
     * skipped. Extraction is never stopped here, so callers continue even on a nearly full disk.
     */
    private static void checkFreeSpace() {
        long freeSize = SysUtils.getFreeDiskSize();
        /* 100 MB */
        if (freeSize != -1 && freeSize < 104857600L) {
            GameRuntimeLogger.error(TAG, "No enough space left on device!");
            reportErrorCode(1401);
        }
    }

    private static void reportErrorCode(int errorCode){
        EventReporter.report(9, String.valueOf(errorCode));
    }

    /**
     * 关闭{@link ZipFile}对象。
     *
     * @param zipFile 待关闭的{@link ZipFile}对象
     */
    private static void closeZipFile(ZipFile zipFile) {
        // Null is accepted because callers reach this from finally blocks where the ZipFile
        // constructor may have thrown before assignment.
        if (zipFile == null) {
            return;
        }
        try {
            zipFile.close();
        } catch (IOException e) {
            GameRuntimeLogger.error(TAG, "Close zip file failed: " + e);
        }
    }

    /**
     * Names with these suffixes are passed through FileUtils.getBaseName before being used as
     * entry and output names; all other names are used unchanged.
     */
    private static boolean isCodeOrPackageArchive(String fileName) {
        return (fileName.endsWith(".jar") || fileName.endsWith(".apk") || fileName.endsWith(".dex"));
    }

    /**
     * 从zip文件中解压出要用到的所有资源文件。
     *
     * @param zipFilePath zip文件路径
     * @param outputDir   解压输出目录（即工作目录）
     * @return 是否成功解压所有资源文件
     */
    public static boolean decompressFromApk(String zipFilePath, String outputDir) {
        GameRuntimeLogger.debug(TAG, "Decompress resource from Apk " + zipFilePath);
        checkFreeSpace();

        long startTime = SystemClock.elapsedRealtime();
        FileUtils.createDirectories(outputDir);

        ZipFile zipFile = null;
        // The pool is sized by compressedResources.length while tasks come from assetResources, so
        // that length caps concurrent decodes; a length of 0 makes newFixedThreadPool throw
        // IllegalArgumentException.
        List<DecodeTask> decodeTasks = new ArrayList<>(ResourceConfig.compressedResources.length);
        ExecutorService executorService = Executors.newFixedThreadPool(ResourceConfig.compressedResources.length);
        try {
            zipFile = new ZipFile(zipFilePath);

            // Every entry is resolved before any decoding starts, so one missing .lzma entry
            // aborts with code 1402 before any task runs.
            for (String assetName : ResourceConfig.assetResources) {
                final String baseAssetName =
                        isCodeOrPackageArchive(assetName) ? FileUtils.getBaseName(assetName) : assetName;
                // For example, an asset "libfoo.so" is looked up as assets/libfoo.so.lzma and
                // decoded to outputDir/libfoo.so.
                final ZipEntry lzmaEntry = zipFile.getEntry(
                        "assets" + File.separator + baseAssetName + ".lzma");
                if (lzmaEntry == null) {
                    GameRuntimeLogger.error(TAG, baseAssetName + " not found");
                    reportErrorCode(1402);
                    return false;
                }

                String outputPath = FileUtils.joinPath(outputDir, baseAssetName);
                decodeTasks.add(new DecodeTask(zipFile, lzmaEntry, outputPath));
            }

            boolean ret = true;
            try {
                // invokeAll blocks until every task has finished, and the results are ANDed, so a
                // single false makes ret false while the other tasks still run to completion.
                for (Future<Boolean> future : executorService.invokeAll(decodeTasks)) {
                    ret &= future.get();
                }
            } catch (InterruptedException | RejectedExecutionException | ExecutionException e) {
                GameRuntimeLogger.error(TAG, "Failed to execute decompression" + e.getLocalizedMessage());
                return false;
            } finally {
                // Shutting down in finally lets the pool threads end whether the wait succeeded or
                // threw.
                executorService.shutdown();
            }

            // Closing here, before cleanup and linking, is safe to repeat in the outer finally
            // because ZipFile.close tolerates a second call.
            closeZipFile(zipFile);
            if (!ret) {
                GameRuntimeLogger.error(TAG, "decompressResource fail");
                // Any failed decode removes the whole output directory, so a partial set of files
                // is not left behind.
                FileUtils.deleteRecursively(outputDir);
                return false;
            }

            // Linking happens only after every decode has succeeded.
            prepareResourceFiles(outputDir);
            long decompressTime = SystemClock.elapsedRealtime() - startTime;
            GameRuntimeLogger.info(TAG, "Time of decompress from apk : " + decompressTime + " ms");
            EventReporter.report(6, String.valueOf(decompressTime));
            return ret;
        } catch (IOException e) {
            GameRuntimeLogger.error(TAG, "decompressResource failed: " + e.getLocalizedMessage());
            return false;
        } finally {
            closeZipFile(zipFile);
        }
    }

    /**
     * 解码并输出LZMA文件到指定文件名中。
     *
     * @param compressed 待解码的输入流
     * @param outputPath 输出文件路径
     * @return 是否成功解码
     */
    private static boolean decodeLzmaToFile(InputStream compressed, String outputPath) {
        // The native decoder takes file paths, so the stream is first copied next to the target
        // (for example /work/libfoo.so.lzma for /work/libfoo.so). The temporary copy is deleted
        // before the result is checked, so it is removed whether or not decoding succeeded. A
        // non-zero native result is reported as code 1403.
        File tmpFile = null;
        try {
            String tmpPath = outputPath + ".lzma";
            tmpFile = new File(tmpPath);
            FileUtils.copyStreamToFile(compressed, tmpFile);
            int result = TBLJNIUtils.decodeFile(tmpPath, outputPath);
            tmpFile.delete();

            if (result != 0) {
                GameRuntimeLogger.error(TAG, "Native DecodeFile error: " + result);
                reportErrorCode(1403);
                return false;
            }

            return true;
        } catch (Exception e) {
            if (tmpFile.isFile()) {
                tmpFile.delete();
            }
            GameRuntimeLogger.error(TAG, "Invoke decodeLzmaToFile exception: " + e.getLocalizedMessage());
        }
        return false;
    }

    private static boolean isSharedLibrary(String assetName) {
        return assetName.endsWith(".so");
    }

    /**
     * Copies uncompressed entries straight out of the zip on the calling thread. Unlike
     * decompressFromApk, a missing entry reports no error code, and files already copied are left
     * in outputDir.
     */
    public static boolean extractFromApk(String zipFilePath, String outputDir) {
        GameRuntimeLogger.debug(TAG, "Extract resource from Apk " + zipFilePath);
        checkFreeSpace();

        long startTime = SystemClock.elapsedRealtime();
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zipFilePath);

            for (String assetName : ResourceConfig.assetResources) {
                final String baseAssetName =
                        isCodeOrPackageArchive(assetName) ? FileUtils.getBaseName(assetName) : assetName;
                ZipEntry assetEntry;
                // A shared library is looked up under lib/<abi>/. On a 64-bit ABI a miss is
                // retried once with the paired 32-bit ABI, e.g. lib/arm64-v8a/libx.so then
                // lib/armeabi-v7a/libx.so. Any other 64-bit ABI keeps its name, so that retry
                // repeats the same lookup.
                if (isSharedLibrary(baseAssetName)) {
                    String isa = SysUtils.getAbi();
                    assetEntry = zipFile.getEntry("lib" + File.separator + isa
                            + File.separator + baseAssetName);
                    if (assetEntry == null && SysUtils.is64BitAbi()) {
                        if (isa.equals("arm64-v8a")) {
                            isa = "armeabi-v7a";
                        } else if (isa.equals("x86_64")) {
                            isa = "x86";
                        }
                        assetEntry = zipFile.getEntry("lib" + File.separator + isa
                                + File.separator + baseAssetName);
                    }
                } else {
                    assetEntry = zipFile.getEntry("assets" + File.separator + baseAssetName);
                }

                if (assetEntry == null) {
                    GameRuntimeLogger.error(TAG, baseAssetName + " not found");
                    return false;
                }

                GameRuntimeLogger.debug(TAG, "Extracting " + baseAssetName);
                FileUtils.copyStreamToFile(zipFile.getInputStream(assetEntry), new File(outputDir, baseAssetName));
            }

            // As in decompressFromApk, linking runs only after every asset has been copied.
            closeZipFile(zipFile);
            prepareResourceFiles(outputDir);
            long extractTime = SystemClock.elapsedRealtime() - startTime;
            GameRuntimeLogger.info(TAG, "Time of extract from apk: " + extractTime + " ms");
            EventReporter.report(7, String.valueOf(extractTime));
            return true;
        } catch (IOException e) {
            GameRuntimeLogger.error(TAG, "extractResource failed: " + e.getLocalizedMessage());
        } finally {
            closeZipFile(zipFile);
        }
        return false;
    }

    /**
     * 判断压缩文件是否完整。
     *
     * @return 压缩文件是否完整
     */
    public static boolean checkCompressedResources(String zipFilePath) {
        // Uses the same name reduction and entry names as decompressFromApk but reads no entry
        // contents. Any IOException, such as an unreadable zip, yields false.
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(zipFilePath);
            for (String assetName : ResourceConfig.assetResources) {
                final String baseAssetName = isCodeOrPackageArchive(assetName) ? FileUtils.getBaseName(assetName) : assetName;
                final ZipEntry lzmaEntry = zipFile.getEntry(
                        "assets" + File.separator + baseAssetName + ".lzma");
                if (lzmaEntry == null) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            GameRuntimeLogger.error(TAG, "check compress failed: " + e.getLocalizedMessage());
        } finally {
            closeZipFile(zipFile);
        }
        return false;
    }

    /**
     * For each configured name, passes the extracted file outputDir/<base name> and the full
     * configured name to FileUtils.linkFile, so the base name must match one produced during
     * extraction.
     */
    private static void prepareResourceFiles(String outputDir) {
        for (String outputResourceFilename : ResourceConfig.linkedResources) {
            final String baseAssetName = FileUtils.getBaseName(outputResourceFilename);
            FileUtils.linkFile(new File(FileUtils.joinPath(outputDir, baseAssetName)), outputResourceFilename);
        }
    }
}
