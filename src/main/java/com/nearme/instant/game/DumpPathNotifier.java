/*
 * Removes files under a dump root that PackageFileUtil.hasLinkTo does not tie to any directory
 * collected from the same root. Each removed path is reported to an optional
 * FileAvailabilityCallback. When the root has files but no directories, every file is removed and
 * reported.
 */
package com.nearme.instant.game;

import android.text.TextUtils;

import com.nearme.instant.game.utils.FileUtils;
import com.nearme.instant.game.utils.PackageFileUtil;

import java.util.ArrayList;

class DumpPathNotifier {
    private InstantGameRuntime.FileAvailabilityCallback listener = null;

    /**
     * Deletes every non-empty path in the list and reports it; the deletion happens whether or not
     * a listener is set.
     */
    private void notifyFileMissing(ArrayList<String> exists) {
        if (exists == null)
            return ;

        for(String absPath : exists) {
            if (TextUtils.isEmpty(absPath)) continue;

            FileUtils.deleteFile(absPath);
            if (listener != null) {
                listener.onFileMissing(absPath);
            }
        }
    }

    void handleDumpPath(String rootPath) {
        // 不存在任何文件，直接返回
        ArrayList<String> all = new ArrayList<>();
        PackageFileUtil.collectFiles(rootPath, all, false);
        if (all.size() <= 0) {
            return ;
        }

        ArrayList<String> allDir = new ArrayList<>();
        PackageFileUtil.collectDirectories(rootPath, allDir);
        if (allDir.size() <= 0) {
            notifyFileMissing(all);
            return ;
        }

        // 遍历所有的文件
        for(String filePath : all) {
            if (PackageFileUtil.hasLinkTo(filePath, allDir)) {
                continue;
            }

            FileUtils.deleteFile(filePath);

            if (listener != null) {
                listener.onFileMissing(filePath);
            }
        }
    }

    /**
     * Replaces any earlier listener. Setting null stops the reporting but not the deletion.
     */
    void setListener(InstantGameRuntime.FileAvailabilityCallback listener) {
        this.listener = listener;
    }
}
