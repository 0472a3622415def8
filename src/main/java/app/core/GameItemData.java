package app.core;

/**
 * A game shown as a list or grid row, with the download progress of its package and the trace id
 * of the list it came from.
 */
public class GameItemData extends NamedItem {
    protected GameInfo gameInfo;
    protected GameInfo gameData;
    private int progress;
    private String traceId;

    public GameItemData(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getDownloadProgress() {
        return progress;
    }

    public String getTraceId() {
        return traceId;
    }

    /** The trace id of the response the game came in. */
    public void setTag(String traceId) {
        this.traceId = traceId;
    }
}
