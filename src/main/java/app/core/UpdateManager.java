/*
 * Process-wide singleton that fronts two stores: LocalAppInfoStore for AppDownloadInfo tasks and
 * AppInfoDao for RemoteAppInfo blocks. Reads and writes go straight to the matching store by key
 * or package name, and the manager holds no other state.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UpdateManager {

    private AppInfoDao blockStore = new AppInfoDao();
    private LocalAppInfoStore taskStore = new LocalAppInfoStore();

    /**
     * Marked volatile so the double-checked creation in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile UpdateManager instance;

    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    UpdateManager() {
    }

    /**
     * 获取所有任务
     */
    public List<AppDownloadInfo> getAllTasks() {
        // Returns a new list, so callers such as getSortedTasks can reorder it without reordering
        // what getAll returned.
        return new ArrayList<>(taskStore.getAll());
    }

    /**
     * 根据 key 获取任务对象。
     */
    public AppDownloadInfo getTask(String key) {
        return taskStore.getApp(key);
    }

    public List<AppDownloadInfo> getSortedTasks() {
        List<AppDownloadInfo> tasks = getInstance().getAllTasks();
        // Sorts in ascending order of total length; equal lengths compare as 0, and because
        // Collections.sort is stable they keep their getAll order.
        Collections.sort(tasks, new Comparator<AppDownloadInfo>() {
            @Override
            public int compare(AppDownloadInfo o1, AppDownloadInfo o2) {
                if (o1.getTotalLength() == o2.getTotalLength()) {
                    return 0;
                }
                return o1.getTotalLength() > o2.getTotalLength() ? 1 : -1;
            }
        });
        return tasks;
    }

    /**
     * 根据 key 获取对应的 {@link RemoteAppInfo}
     */
    public RemoteAppInfo getBlock(String key) {
        // Looks the block up by key through getOrCreate, whereas findBlock queries by package
        // name.
        return blockStore.getOrCreate(key);
    }

    /**
     * 更新 Task
     */
    public void saveTask(AppDownloadInfo info) {
        taskStore.update(info);
    }

    /**
     * 更新 Block
     */
    public void saveBlock(RemoteAppInfo info) {
        blockStore.updateInfo(info);
    }

    /**
     * 根据包名获取 {@link AppDownloadInfo}
     */
    public AppDownloadInfo findTask(String packageName) {
        return taskStore.queryByPkg(packageName);
    }

    /**
     * 根据包名获取 {@link RemoteAppInfo}
     */
    public RemoteAppInfo findBlock(String packageName) {
        return blockStore.queryByPackage(packageName);
    }

    /**
     * 根据 packageName 来 重置 下载任务包含的 blockCount
     */
    public void resetTask(String packageName) {
        AppDownloadInfo info = taskStore.queryByPkg(packageName);
        // Only a found, valid task is reset: its total length is set to the current time in
        // milliseconds, its block count to 0, and then it is saved.
        if (info != null && info.isValid()) {
            info.setTotalLength(System.currentTimeMillis());
            info.setBlockCount(0);
            saveTask(info);

        }
    }


}
