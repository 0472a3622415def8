package app.core;

/**
 * Adds pending and finished counters that start at zero. The setters replace the values, and
 * nothing is synchronized.
 */
public class ResourceCounterTask extends UserAgentProviderTask {

    private int pendingCount = 0;
    private int finishedCount = 0;

    public ResourceCounterTask(UserAgentProvider dataProvider, int stage) {
        super(dataProvider, stage);
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public int getFinishedCount() {
        return finishedCount;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }

}
