/*
 * Extends game item display data with pending and finished counters, the user's win rate and a
 * total play count, all stored as plain ints.
 */
package app.core;

public class ResourceCounterTask extends GameItemDisplayData {

    /**
     * Both counters start at zero, and the setters store any value without range checks.
     */
    private int pendingCount = 0;
    private int finishedCount = 0;
    private int winRate;
    private int totalPlayTimes;

    /**
     * Passes the game and stage straight to the parent.
     */
    public ResourceCounterTask(GameInfo dataProvider, int stage) {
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

    /**
     * Percent of the plays of this game that the user won.
     */
    public int getWinRate() {
        return winRate;
    }

    public void setWinRate(int winRate) {
        this.winRate = winRate;
    }

    public int getTotalPlayTimes() {
        return totalPlayTimes;
    }

    public void setTotalPlayTimes(int totalPlayTimes) {
        this.totalPlayTimes = totalPlayTimes;
    }
}
