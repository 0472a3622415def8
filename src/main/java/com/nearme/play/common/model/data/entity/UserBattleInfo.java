/*
 * A player's id, nickname and score in a battle.
 */
package com.nearme.play.common.model.data.entity;

public class UserBattleInfo {
    private String userId;
    private String nickName;
    /**
     * score is package-private and an Integer, so getScore can return null. Unboxing that null
     * into an int throws.
     */
    Integer score;

    public String getUserId() {
        return userId;
    }

    public Integer getScore() {
        return score;
    }

    public String getNickName() {
        return nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
