/*
 * Plain mutable holder of a score, a rank and a boxed timestamp that can be null, with no JSON or
 * Parcel mapping.
 */
package com.nearme.play.common.model.data.entity;

public class ScoreRecord {

    private int score;
    private int rank;
    private Long timestamp;


    public int getScore() {
        return score;
    }

    public int getRank() {
        return rank;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
