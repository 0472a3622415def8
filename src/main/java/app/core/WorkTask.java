/*
 * Pairs a key string with a WorkManager Data payload in final fields.
 */
package app.core;

public class WorkTask {

    public final String key;

    public final androidx.work.Data data;

    public WorkTask(String key, androidx.work.Data data) {
        this.key = key;
        this.data = data;
    }
}
