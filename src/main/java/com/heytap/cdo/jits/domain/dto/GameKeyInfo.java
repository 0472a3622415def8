/*
 * Mutable holder of a game's id, package name and seven integer settings, with one getter and
 * setter per field and no checks. Protostuff serializes it by the numbers in the @Tag annotations.
 */
package com.heytap.cdo.jits.domain.dto;

import io.protostuff.Tag;

public class GameKeyInfo {

    /**
     * Tags start at 6 and run to 14. Protostuff writes each field under its tag number, so
     * renumbering a tag breaks reading data written before the change.
     */
    @Tag(6)
    private Long id;

    @Tag(7)
    private String pkgName;

    /**
     * The same-named enums in the common package validate a Byte, so an Integer from here must be
     * narrowed first. Narrowing wraps: 257 becomes 1 and would pass.
     */
    @Tag(8)
    private Integer battleMode;

    @Tag(9)
    private Integer settleMethod;

    @Tag(10)
    private Integer teamStrategy;

    @Tag(11)
    private Integer teamNum;

    @Tag(12)
    private Integer playerNum;

    @Tag(13)
    private Integer rankUnit;

    @Tag(14)
    private Integer rankRule;

    public Integer getBattleMode() {
        return battleMode;
    }

    public Long getId() {
        return id;
    }

    public String getPkgName() {
        return pkgName;
    }

    public Integer getPlayerNum() {
        return playerNum;
    }

    public Integer getRankRule() {
        return rankRule;
    }

    public Integer getRankUnit() {
        return rankUnit;
    }

    public Integer getSettleMethod() {
        return settleMethod;
    }

    public Integer getTeamNum() {
        return teamNum;
    }

    public Integer getTeamStrategy() {
        return teamStrategy;
    }



    public void setBattleMode(Integer battleMode) {
        this.battleMode = battleMode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setPlayerNum(Integer playerNum) {
        this.playerNum = playerNum;
    }

    public void setRankRule(Integer rankRule) {
        this.rankRule = rankRule;
    }

    public void setRankUnit(Integer rankUnit) {
        this.rankUnit = rankUnit;
    }

    public void setSettleMethod(Integer settleMethod) {
        this.settleMethod = settleMethod;
    }

    public void setTeamNum(Integer teamNum) {
        this.teamNum = teamNum;
    }

    public void setTeamStrategy(Integer teamStrategy) {
        this.teamStrategy = teamStrategy;
    }

}
