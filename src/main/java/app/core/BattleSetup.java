package app.core;

import java.util.List;

/**
 * One battle as the agent starts it: game, battle id, table, players (self first), the game's
 * version code and whether it is a team game.
 */
public class BattleSetup {
    private String pkgName;
    private String battleId;
    private BattleTableInfo tableInfo;
    private List<BattleTablePlayer> players;
    private int versionCode;
    private boolean extraInfo;

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getBattleId() {
        return battleId;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    public BattleTableInfo getTableInfo() {
        return tableInfo;
    }

    public void setTableInfo(BattleTableInfo tableInfo) {
        this.tableInfo = tableInfo;
    }

    public List<BattleTablePlayer> getPlayers() {
        return players;
    }

    public void setPlayers(List<BattleTablePlayer> players) {
        this.players = players;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /** True for a team game. */
    public boolean getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(boolean extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public String toString() {
        return "BattleSetup{pkgName=" + pkgName + ", battleId=" + battleId + ", tableInfo=" + tableInfo
                + ", players=" + players + "}";
    }
}
