/*
 * Extracts zip archives into a directory and builds archives from a list of files, reporting
 * through optional listener or callback interfaces. The unzip overloads all funnel into
 * unzipEntries. It filters each entry by path, strip prefix and exclude list, writes it under the
 * target directory, and throttles progress reports measured against the total from
 * getZipUncompressedSize. zip writes each source file as one entry.
 */
package com.nearme.instant.game.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * Sums the declared uncompressed sizes of all entries to get the denominator for unzip
     * progress. Returns -1 if the archive can't be opened or read.
     */
    private static long getZipUncompressedSize(
            String zipFile
    ) {
        ZipFile zip = null;
        try {
            zip = new ZipFile(zipFile);
            long size = 0;
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                size += entry.getSize();
            }
            return size;
        } catch (IOException e) {
            e.toString();
        } finally {
            FileUtils.closeQuietly(zip);
        }
        return -1;
    }

    /**
     * Compares canonical paths, so symlinks and .. segments are resolved first. The separator is
     * appended to the prefix so that /data/app rejects /data/apple/x, while the directory itself
     * still matches.
     */
    private static boolean isInsideDir(
            File file,
            String canonicalDir
    ) throws IOException {
        String path = file.getCanonicalPath();
        String prefix = canonicalDir.endsWith(File.separator) ?
                canonicalDir :
                canonicalDir + File.separator;
        return path.equals(canonicalDir) || path.startsWith(prefix);
    }

    /**
     * Extracts everything, with no filters, no listener and no archive-named subfolder.
     */
    public static boolean unzip(
            String zipFilePath,
            String targetPath
    ) {
        return unzip(
                zipFilePath,
                targetPath,
                "",
                null,
                null
        );
    }

    /**
     * 解压zip文件到指定目标路径
     * @param zipFilePath 被解压的zip文件路径
     * @param targetPath  解压目标路径
     * @param stripPrefix 只解压名称包含该路径的条目，并从条目名称中去掉该路径
     * @param exclude     名称包含其中任一字符串的条目不解压
     * @param listener    解压进度接口
     * @return 是否解压成功
     */
    public static boolean unzip(
            String zipFilePath,
            String targetPath,
            String stripPrefix,
            String[] exclude,
            ZipProgressListener listener
    ) {
        return unzipEntries(
                zipFilePath,
                targetPath,
                stripPrefix,
                exclude,
                false,
                listener
        );
    }

    /**
     * Returns true when no exception was thrown, even when a listener cancelled part-way;
     * cancellation, success and failure are told apart only through the listener. Files already
     * written stay on disk after a failure or cancel.
     */
    public static boolean unzipEntries(
            String zipFilePath,
            String targetPath,
            String stripPrefix,
            String[] exclude,
            boolean containZipFileName,
            ZipProgressListener listener
    ) {
        ZipFile zipFile = null;
        InputStream in = null;
        FileOutputStream out = null;
        boolean isSuccess = false;
        String errMsg = "UNKNOWN";
        long lastNotifyTime = System.currentTimeMillis();
        float lastNotifyProgress = 0;
        Exception exception = null;
        targetPath = FileUtils.toDirPath(targetPath);
        // With containZipFileName set, the entries go into a subfolder named from the archive path
        // via FileUtils.getFileName.
        if (containZipFileName) {
            targetPath += FileUtils.getFileName(
                    zipFilePath,
                    false
            ) + "/";
        }

        long totalUncompressedSize = getZipUncompressedSize(zipFilePath);
        boolean isCancelled = false;
        try {
            zipFile = new ZipFile(zipFilePath);
            String canonicalTargetPath = new File(targetPath).getCanonicalPath();
            byte[] buffer = new byte[1024 * 100];
            int len;
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            ZipEntry zipEntry = null;
            long currentZipSize = 0;
            while (entries.hasMoreElements()) {
                if (listener != null && listener.isCancelled()) {
                    isCancelled = true;
                    break;
                }
                // The stream is opened before the filters, so entries skipped by continue leave it
                // open. Closing here at the top of each pass, and again in finally, releases the
                // previous one.
                FileUtils.closeQuietly(in);
                zipEntry = entries.nextElement();
                in = zipFile.getInputStream(zipEntry);
                String entryName = zipEntry.getName();
                // 跳过路径中包含 ../ 的条目，避免解压到目标路径之外
                if (entryName != null && entryName.contains("../")) {
                    continue;
                }
                // replace removes every occurrence of stripPrefix anywhere in the name, not just a
                // leading one. With stripPrefix res/, a/res/b.png becomes a/b.png, and names
                // without res/ are skipped.
                if (!TextUtils.isEmpty(stripPrefix)) {
                    if (!entryName.contains(stripPrefix)) {
                        continue;
                    } else {
                        entryName = entryName.replace(
                                stripPrefix,
                                ""
                        );
                    }
                }
                // Exclusion is a plain substring test on the already stripped name.
                if (exclude != null) {
                    boolean toSkip = false;
                    for (String item : exclude) {
                        if (entryName.contains(item)) {
                            toSkip = true;
                            break;
                        }
                    }

                    if (toSkip) {
                        continue;
                    }
                }
                File f = new File(targetPath + entryName);
                // Second guard after the ../ check: any entry whose canonical path resolves
                // outside the target directory is skipped without error.
                if (!isInsideDir(
                        f,
                        canonicalTargetPath
                )) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    f.mkdirs();
                } else {
                    // Parent folders are created because an archive may list files without
                    // separate directory entries.
                    f.getParentFile()
                            .mkdirs();
                    out = new FileOutputStream(targetPath + entryName);
                    while ((len = in.read(buffer)) != -1) {
                        // Cancel is checked per buffer. Breaking here leaves a partial file, and
                        // the check at the top of the outer loop then stops further entries.
                        if (listener != null && listener.isCancelled()) {
                            isCancelled = true;
                            break;
                        }
                        currentZipSize += len;
                        // Progress is bytes written as a percentage of the total; for example,
                        // with a 10,000,000 byte total, 102,400 bytes give 1.024.
                        float progress = currentZipSize * 100.0f / totalUncompressedSize;

                        // Reports only below 100, and only when progress has moved more than 1
                        // point since the last recorded value and over 100 ms have passed since
                        // the last report. lastNotifyProgress advances even when the time check
                        // blocks a report, so the next report needs another full point.
                        if (listener != null &&
                                progress < 100 &&
                                progress - lastNotifyProgress > 1) {
                            long currentTime = System.currentTimeMillis();
                            if (currentTime - lastNotifyTime > 100) {
                                // 降低zip解压进度通知频次
                                listener.onProgress(progress);
                                lastNotifyTime = currentTime;
                            }
                            lastNotifyProgress = progress;
                        }

                        out.write(
                                buffer,
                                0,
                                len
                        );
                    }
                    FileUtils.closeQuietly(out);
                }
            }
            isSuccess = true;
        } catch (Exception e) {
            // Any exception ends the whole extraction. Its message, or UNKNOWN when there is none,
            // goes to onError together with the exception.
            if (e.getMessage() != null) {
                errMsg = e.getMessage();
            }
            exception = e;
            e.toString();
        } finally {
            FileUtils.closeQuietly(in);
            FileUtils.closeQuietly(out);
            FileUtils.closeQuietly(zipFile);
        }
        // Re-polls the listener so a cancel that arrived after the last loop check still counts.
        // Cancel outranks success, and success gets a final onProgress(100) before onComplete.
        isCancelled = listener != null && listener.isCancelled() || isCancelled;
        if (listener != null) {
            if (isCancelled) {
                listener.onCancelled();
            } else if (isSuccess) {
                listener.onProgress(100);
                listener.onComplete();
            } else {
                listener.onError(
                        errMsg,
                        exception
                );
            }
        }
        return isSuccess;
    }

    public static boolean unzip(
            String zipFilePath,
            String targetPath,
            boolean containZipFileName,
            ZipProgressListener listener
    ) {
        return unzipEntries(
                zipFilePath,
                targetPath,
                "",
                null,
                containZipFileName,
                listener
        );
    }

    /**
     * Entry names come from names only when it has exactly one element per source file and that
     * element is non-empty; for example, 3 files with 2 names use each file's own name. A
     * duplicate entry name makes putNextEntry throw, which counts as failure. An empty zipFilePath
     * or no source files creates nothing and returns false.
     */
    public static boolean zip(
            String zipFilePath,
            String[] srcFiles,
            String[] names,
            ZipCallback callback
    ) {
        boolean isSuccess = false;
        int fileLen = srcFiles == null ? 0 : srcFiles.length;
        int fileNameLen = names == null ? 0 : names.length;
        if (!TextUtils.isEmpty(zipFilePath) && fileLen > 0) {
            File zipFile = new File(zipFilePath);
            int readByte;
            byte[] buf = new byte[1024];
            ZipOutputStream zipOut = null;
            InputStream in = null;
            boolean isExplicitlyName = fileLen == fileNameLen;
            try {
                zipOut = new ZipOutputStream(new FileOutputStream(zipFile));

                for (int i = 0; i < srcFiles.length; i++) {
                    File entryFile = new File(srcFiles[i]);
                    String entryName = entryFile.getName();
                    if (isExplicitlyName &&
                            !TextUtils.isEmpty(names[i])) {
                        entryName = names[i];
                    }
                    zipOut.putNextEntry(new ZipEntry(entryName));

                    in = new FileInputStream(entryFile);
                    while ((readByte = in.read(buf)) != -1) {
                        zipOut.write(
                                buf,
                                0,
                                readByte
                        );
                    }
                    // Closed per file so only one input is open at a time; the close in finally
                    // covers a file that failed mid-copy.
                    in.close();
                    zipOut.flush();
                    zipOut.closeEntry();
                }
                isSuccess = true;
            } catch (IOException e) {
                e.toString();
            } finally {
                FileUtils.closeQuietly(in);
                FileUtils.closeQuietly(zipOut);
            }
        }

        if (isSuccess) {
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            if (callback != null) {
                callback.onFailure();
            }
        }
        return isSuccess;
    }

    /**
     * Progress and outcome callbacks for unzipEntries. onProgress gets a percentage below 100
     * during extraction, and exactly 100 once before onComplete on success. isCancelled is polled
     * before each entry, before each buffer write and once after extraction ends.
     */
    public interface ZipProgressListener {
        void onProgress(float progress);

        void onComplete();

        void onError(
                String msg,
                Throwable throwable
        );

        void onCancelled();

        boolean isCancelled();
    }

    public interface ZipCallback {
        void onSuccess();

        void onFailure();
    }

}
