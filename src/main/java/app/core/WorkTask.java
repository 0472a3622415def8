package app.core;

/**
 * Both fields are final and set only by the constructor.
 */
public class WorkTask {

    public final String key;

    public final androidx.work.d data;

    public WorkTask(String key, androidx.work.d data) {
        this.key = key;
        this.data = data;
    }
}
