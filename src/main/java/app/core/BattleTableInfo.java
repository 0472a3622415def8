package app.core;

/**
 * The battle table a match assigned: its id, the token to log in with and the game server URL.
 */
public class BattleTableInfo {
    private String tableId;
    private String tableToken;
    private String url;

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getTableToken() {
        return tableToken;
    }

    public void setTableToken(String tableToken) {
        this.tableToken = tableToken;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "TableInfo2{tableId=" + tableId + ", url=" + url + "}";
    }
}
