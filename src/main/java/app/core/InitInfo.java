package app.core;

import java.util.List;

/**
 * What the game receives when the table is ready: the game, the table and both players, self
 * first.
 */
public class InitInfo {
    private String pkgName;
    private String tableId;
    private String tableToken;
    private List<BattleTablePlayer> players;

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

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

    public List<BattleTablePlayer> getPlayers() {
        return players;
    }

    public void setPlayers(List<BattleTablePlayer> players) {
        this.players = players;
    }
}
