/*
 * Lists crash dumps in a directory on a background thread and hands them to the callback as
 * Bundles. Only files whose names start with rt-crash and end in .dmp are considered, and names of
 * 50 characters or fewer are deleted, together with their .js and .java companions, instead of
 * being listed. Each kept dump yields an app id cut from its name, its last-modified time and its
 * absolute path. These are delivered together through onCrashDumpList, or onFailure is called when
 * the root path is empty.
 */
package com.nearme.instant.game;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.nearme.instant.game.utils.FileUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.security.InvalidParameterException;
import java.util.ArrayList;

class CrashDumpScanTask extends AsyncTask<String, Integer, Throwable> {
    private final InstantGameRuntime.CrashDumpListCallback callback;
    private final ArrayList<Bundle> dumps = new ArrayList<>();

    CrashDumpScanTask(InstantGameRuntime.CrashDumpListCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Throwable doInBackground(String... params) {
        // the root path cannot be null
        String rootPath = params[0];
        if (TextUtils.isEmpty(rootPath)) {
            return new InvalidParameterException("crash dump root path is null");
        }

        File dir = new File(rootPath);
        File[] files = dir.listFiles(new FilenameFilter() {
            public boolean accept(File dir, String name) {
                return name.startsWith("rt-crash") && name.endsWith(".dmp");
            }
        });

        // 目录不存在或无法读取时没有任何dump文件
        if (files == null) {
            return null;
        }

        for (File file : files) {
            Bundle bundle = new Bundle();
            String name = file.getName();

            // 如果文件的名称长度不对，直接干掉对应的文件.
            if (name.length() <= 50) {
                FileUtils.deleteFile(file.getAbsolutePath());
                FileUtils.deleteFile(String.format("%s.js", file.getAbsolutePath()));
                FileUtils.deleteFile(String.format("%s.java", file.getAbsolutePath()));
                continue;
            }

            // 截取文件名中间部分作为应用id
            bundle.putString("rt_game_item_app_id", name.substring(9, name.length() - 1 - 36 - 4));
            bundle.putLong("rt_crash_occur_time", file.lastModified());
            bundle.putString("rt_crash_dump_path", file.getAbsolutePath());
            dumps.add(bundle);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Throwable throwable) {
        if (throwable == null) {
            if (callback != null) callback.onCrashDumpList(dumps.toArray(new Bundle[dumps.size()]));
        } else {
            if (callback != null) callback.onFailure(throwable);
        }
    }
}
