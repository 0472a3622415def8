/*
 * Holds one game's ranking summary: package name, ranking, rank size, unit, score values, icon URL
 * and name, each bound to a JSON key by JsonField. toString joins all seven into one
 * space-separated line and uses toScoreParamString to render the score list.
 */
package com.nearme.play.common.model.data.json.webviewInteractive;

import app.core.JsonField;

import java.util.List;

public class JsonSingleGameRankDto {

    @JsonField(value = "pkgName")
    private String pkgName;

    /**
     * ranking and rankSize are boxed Long, so both may be null and then print as null in toString.
     */
    @JsonField(value = "ranking")
    private Long ranking;

    @JsonField(value = "rankSize")
    private Long rankSize;

    @JsonField(value = "rankUnit")
    private String rankUnit;

    @JsonField(value = "scoreParam")
    private List<Integer> scoreParam;

    @JsonField(value = "iconUrl")
    private String iconUrl;

    @JsonField(value = "name")
    private String name;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getPkgName() {
        return pkgName;
    }

    public Long getRankSize() {
        return rankSize;
    }

    public String getRankUnit() {
        return rankUnit;
    }

    public Long getRanking() {
        return ranking;
    }

    public List<Integer> getScoreParam() {
        return scoreParam;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setRankSize(Long rankSize) {
        this.rankSize = rankSize;
    }

    public void setRankUnit(String rankUnit) {
        this.rankUnit = rankUnit;
    }

    public void setRanking(Long ranking) {
        this.ranking = ranking;
    }

    public void setScoreParam(List<Integer> scoreParam) {
        this.scoreParam = scoreParam;
    }

    @Override
    public String toString() {
        return "pkgName: "
                + pkgName
                + " ranking: "
                + ranking
                + " rankSize: "
                + rankSize
                + " rankUnit: "
                + rankUnit
                + " scoreParam: "
                + toScoreParamString()
                + " iconUrl: "
                + iconUrl
                + " name: "
                + name;
    }

    /**
     * Builds "(" then each element followed by ", " then ")": [3, 5] gives "(3, 5, )", an empty
     * list gives "()", and a null element appends null. A null list returns the word null, the
     * same text the other fields print when null.
     */
    private String toScoreParamString() {
        if (scoreParam != null) {
            StringBuilder builder = new StringBuilder("(");
            for (Integer item : scoreParam) {
                builder.append(item).append(", ");
            }
            builder.append(")");
            return builder.toString();
        }
        return "null";
    }
}
