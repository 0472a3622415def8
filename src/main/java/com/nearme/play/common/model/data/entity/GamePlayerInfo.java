package com.nearme.play.common.model.data.entity;

/**
 * One player's entry in a game's player list: user id, nickname, score and rank. Score, rank and
 * nickname can be read back.
 */
public class GamePlayerInfo {

    /**
     * 用户openid
     */
    private String userId;

    /**
     * 用户昵称
     */
    private String nickName;

    /**
     * 用户分数
     */
    private int score;

    /**
     * rank and score are ints, so an entry that was never filled reads 0 for both.
     */
    private int rank;

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public String getNickName() {
        return nickName;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFlag(boolean isFlag) {
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
