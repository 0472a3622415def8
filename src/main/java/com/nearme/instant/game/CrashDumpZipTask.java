/*
 * Packs one crash dump, plus any .js and .java files sharing its path, into a temporary .zip next
 * to it, reads the archive into memory and deletes it again. On success, onCrashDump receives a
 * Bundle holding the zip bytes under rt_crash_dump_data and the base names of the packed files
 * under rt_crash_dump_list. Any validation, zip or read failure goes to onFailure instead. The
 * result Bundle is filled on the background thread and only read in onPostExecute.
 */
package com.nearme.instant.game;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.nearme.instant.game.utils.FileUtils;
import com.nearme.instant.game.utils.ZipUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.ArrayList;

public class CrashDumpZipTask extends AsyncTask<String, Integer, Throwable> {
    private final InstantGameRuntime.CrashDumpCallback callback;
    private final Bundle result = new Bundle();

    CrashDumpZipTask(InstantGameRuntime.CrashDumpCallback callback) {
        this.callback = callback;
    }

    /**
     * Reads the whole file in one read call into a buffer sized by available(). Returns null when
     * the file is absent, when the read throws or when no bytes were read, so an empty zip counts
     * as a failure.
     */
    private byte[] readFileBytes(File srcFile) {
        if (!srcFile.exists()) return null;

        FileInputStream fis = null;
        try {
            // Read all bytes
            fis = new FileInputStream(srcFile);
            byte[] buffer = new byte[fis.available()];
            int count = fis.read(buffer);
            fis.close();
            if (count > 0) return buffer;
        } catch (IOException e) {
            e.toString();
        } finally {
            if (fis != null)
                try { fis.close(); } catch (Exception e) { e.toString(); }
        }
        return null;
    }

    @Override
    protected Throwable doInBackground(String... params) {
        String path = params[0];
        if (TextUtils.isEmpty(path)) {
            return new InvalidParameterException("the path of crash dump is null");
        }

        if (!path.endsWith(".dmp")) {
            return new InvalidParameterException("suffix name does not exist");
        }

        File dmpFile = new File(path);
        if (!dmpFile.exists()) {
            return new InvalidParameterException("dump file does not exist");
        }

        ArrayList<String> files = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();


        File jsFile = new File(String.format("%s.js", path));
        File javaFile = new File(String.format("%s.java", path));

        // The .dmp always comes first. The files list holds absolute paths for zipping, while
        // names keeps only the file names reported to the caller.
        files.add(path);
        names.add(dmpFile.getName());

        if (jsFile.exists()) {
            files.add(jsFile.getAbsolutePath());
            names.add(jsFile.getName());
        }
        if (javaFile.exists()) {
            files.add(javaFile.getAbsolutePath());
            names.add(javaFile.getName());
        }

        // The zip sits beside the dump, for example /d/rt-crash-a.dmp zips to /d/rt-crash-a.zip,
        // the same name CrashDumpDeleteTask removes.
        String zipFilePath = path.replace(".dmp", ".zip");
        if (!ZipUtils.zip(zipFilePath, files.toArray(new String[files.size()]), null, null)) {
            FileUtils.deleteFile(zipFilePath);
            return new IOException(String.format("zip file %s failed", zipFilePath));
        } else {
            byte[] data = readFileBytes(new File(zipFilePath));

            // 删除zip文件
            FileUtils.deleteFile(zipFilePath);

            if (data == null) {
                return new IOException(String.format("get data from %s failed", zipFilePath));
            }

            result.putByteArray("rt_crash_dump_data", data);
            result.putStringArray("rt_crash_dump_list", names.toArray(new String[names.size()]));
            return null;
        }
    }

    @Override
    protected void onPostExecute(Throwable throwable) {
        if (throwable == null) {
            if (callback != null) callback.onCrashDump(result);
        } else {
            if (callback != null) callback.onFailure(throwable);
        }
    }
}
