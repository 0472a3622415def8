/*
 * Score upload body: a game package name and an integer score under the JSON keys gamePkgName and
 * score, with plain accessors.
 */
package com.nearme.play.common.model.data.json;

import app.core.JsonField;

public class JsonUploadRank {
    @JsonField("gamePkgName")
    private String gamePkgName;

    @JsonField("score")
    private int score;

    public String getGamePkgName() {
        return gamePkgName;
    }

    public int getScore() {
        return score;
    }

    public void setGamePkgName(String gamePkgName) {
        this.gamePkgName = gamePkgName;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
