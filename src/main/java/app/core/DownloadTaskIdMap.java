/*
 * Keeps a two-way mapping between download tasks and integer ids. The key is a string built from
 * each task's URL, URI and filename, so a lookup by task and a removal by id each take one map
 * access.
 */
package app.core;

import android.util.SparseArray;

import com.liulishuo.okdownload.DownloadTask;

import java.util.HashMap;

public class DownloadTaskIdMap {
    private final HashMap<String, Integer> taskIdMap;
    private final SparseArray<String> idTaskMap;

    DownloadTaskIdMap() {
        this(new HashMap<>(), new SparseArray<>());
    }

    public void put(DownloadTask task, int id) {
        final String key = keyOf(task);

        taskIdMap.put(key, id);
        idTaskMap.put(id, key);
    }

    /**
     * Tasks with equal URL, URI and filename share a key, so putting the second one replaces the
     * id stored for the first.
     */
    String keyOf(DownloadTask task) {
        return task.getUrl() + task.getUri() + task.getFilename();
    }

    public Integer get(DownloadTask task) {
        final Integer id = taskIdMap.get(keyOf(task));
        if (id != null) {
            return id;
        }

        return null;
    }

    public void remove(int id) {
        final String key = idTaskMap.get(id);
        if (key != null) {
            taskIdMap.remove(key);
            idTaskMap.remove(id);
        }
    }

    DownloadTaskIdMap(HashMap<String, Integer> taskIdMap,
                      SparseArray<String> idTaskMap) {
        this.taskIdMap = taskIdMap;
        this.idTaskMap = idTaskMap;
    }
}
