/*
 * Records that preparation finished for a battle, identified by its battle id and package name.
 */
package com.nearme.play.battle.gamesupport.entity;

public class BattlePrepareFinish {
    private String battleId;
    private String pkgName;

    public String getBattleId() {
        return this.battleId;
    }

    public String getPkgName() {
        return this.pkgName;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    /**
     * Prints pkgName before battleId, each in single quotes. A null field appears as the text
     * null, because StringBuilder.append writes that for null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BattlePrepareFinish{pkgName='");
        builder.append(this.pkgName);
        builder.append('\'');
        builder.append(", battleId='");
        builder.append(this.battleId);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
