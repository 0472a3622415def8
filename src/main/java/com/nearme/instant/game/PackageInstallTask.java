/*
 * Unpacks a downloaded game package on a background thread and records it in a version file. A
 * bundle without rt_game_package_subpackage_root is a main package: the temp directory is cleared
 * first, and a new version file holding the app id and version is written. With a subpackage root,
 * the existing version file instead gains that root in its subpackages array. A shared static id
 * lets only the newest task keep unzipping. On success the package file is deleted, the package
 * info is saved and onSuccess runs; otherwise onFailure gets the recorded error.
 */
package com.nearme.instant.game;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.nearme.instant.game.content.PackageInfoStore;
import com.nearme.instant.game.utils.FileUtils;
import com.nearme.instant.game.utils.ZipUtils;

import java.io.File;
import java.io.FileWriter;
import java.security.InvalidParameterException;

import org.json.JSONArray;
import org.json.JSONObject;

class PackageInstallTask extends AsyncTask<Bundle, Integer, Throwable> {
    private static final String TAG = PackageInstallTask.class.getSimpleName();
    /**
     * Shared by all instances. Each constructor overwrites it and isCancelled compares against it,
     * so starting a new install cancels any earlier one still unzipping. For example, creating
     * task 3 while task 2 unzips makes task 2 report cancellation.
     */
    private static int currentInstallId = 0;

    private final InstantGameRuntime.InstallCallback callback;
    private final File versionFile;
    private final String appId;
    private final int installId;

    private final String tempDir;
    private final String extractDir;

    private Bundle params;
    private String packagePath;
    private String subpackageRoot;

    PackageInstallTask(InstantGameRuntime.InstallCallback callback, String appId, int installId,
                       String tempDir, String extractDir, File versionFile) {
        this.callback = callback;
        this.appId = appId;
        this.installId = installId;

        PackageInstallTask.currentInstallId = installId;

        this.tempDir = tempDir;
        this.extractDir = extractDir;
        this.versionFile = versionFile;
    }

    @Override
    protected Throwable doInBackground(Bundle... bundles) {
        params = bundles[0];

        // 获取subpackageRoot，如果有表示是安装分包，否则是主包
        subpackageRoot = params.getString("rt_game_package_subpackage_root");

        // 如果是主包需要 清理缓存
        if (TextUtils.isEmpty(subpackageRoot)) {
            FileUtils.clearDirectory(tempDir, null);
        }

        // 判断是否有游戏包
        packagePath = params.getString("rt_game_package_path");
        if (TextUtils.isEmpty(packagePath)) {
            return new InvalidParameterException("The parameter of InstantGameRuntime.KEY_GAME_PACKAGE_PATH in installGamePackage function is empty");
        }

        // 要么返回null（安装成功），要么返回异常（安装失败）.
        final Throwable[] errors = new Throwable[] { null };

        // 解压缩游戏包
        ZipUtils.unzip(packagePath, extractDir, false, new ZipUtils.ZipProgressListener() {
            private void cleanup() {
                // 如果是主包，删除临时目录
                if (TextUtils.isEmpty(subpackageRoot)) FileUtils.deleteFile(tempDir);
            }

            @Override
            public boolean isCancelled() {
                return (!(PackageInstallTask.this.installId == PackageInstallTask.currentInstallId));
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onCancelled() {
                cleanup();

                // 设置异常
                errors[0] = new Throwable("_installPackage.onUnzipInterrupt");
            }

            @Override
            public void onComplete() {
                // 处理一下游戏包的版本属性文件
                String message = "_installPackage.onUnzipSucceed" + versionFile.getAbsolutePath();
                try {
                    JSONObject jsonPackage = null;

                    // 内部通过追加的方式处理
                    if (!TextUtils.isEmpty(subpackageRoot)) {

                        // 获取对象
                        jsonPackage = FileUtils.readJson(versionFile.getAbsolutePath());
                        JSONArray jsonSubpackage = jsonPackage.optJSONArray("subpackages");
                        // The root is appended without checking for an existing entry, so
                        // installing the same subpackage twice lists it twice.
                        if (jsonSubpackage == null) jsonSubpackage = new JSONArray();

                        // put subpackage name
                        jsonSubpackage.put(subpackageRoot);
                        jsonPackage.put("subpackages", jsonSubpackage);
                    }

                    // 将版本文件写回
                    final FileWriter fileWriter = new FileWriter(versionFile);
                    try {
                        // Only a main package reaches here with jsonPackage still null. Its
                        // version file is therefore replaced with just the app id and version,
                        // dropping any earlier subpackage list.
                        if (jsonPackage == null) {
                            jsonPackage  = new JSONObject();
                            jsonPackage.put("rt_game_package_app_id", params.getString("rt_game_package_app_id"));
                            jsonPackage.put("rt_game_package_version", params.getString("rt_game_package_version"));
                        }
                        fileWriter.write(jsonPackage.toString());
                        fileWriter.flush();
                    } finally {
                        fileWriter.close();
                    }
                } catch (Exception e) {
                    cleanup();

                    // 设置异常
                    errors[0] = e;
                }
            }

            @Override
            public void onError(String errorMsg, Throwable throwable) {
                // 无论是主包还是分包，出错都需要删除当前下载的游戏包
                FileUtils.deleteFile(packagePath);

                cleanup();

                // 设置异常
                errors[0] = throwable;
            }
        });

        return errors[0];
    }

    @Override
    protected void onPostExecute(Throwable throwable) {
        // On failure the package file is removed only by onError; a cancelled unzip or a failed
        // version-file write leaves it on disk. On success it is deleted here before the package
        // info is stored.
        if (throwable != null) {
            callback.onFailure(throwable);
        } else {
            String itemAppId = params.getString("rt_game_package_app_id");
            String extendData = params.getString("rt_game_package_extend_data");

            // 删除安装包
            FileUtils.deleteFile(packagePath);

            // 保存游戏包信息
            PackageInfoStore.savePackageInfo(appId, itemAppId, extendData);

            // 返回回调
            callback.onSuccess();
        }
    }
}
