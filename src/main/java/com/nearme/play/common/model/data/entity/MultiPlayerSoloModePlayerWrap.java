/*
 * Pairs a GamePlayer with a score, a state and a game-over result, mapped from JSON or parceled,
 * and can be sorted. Sorting is by score with the highest first. Equality and hashing follow the
 * wrapped player's id, so two different players with equal scores compare as 0 but are not equal.
 * The nested player travels through writeParcelable and is rebuilt by its own CREATOR.
 */
package com.nearme.play.common.model.data.entity;

import app.core.JsonField;

import android.os.Parcel;
import android.os.Parcelable;

public class MultiPlayerSoloModePlayerWrap implements Parcelable, Comparable<MultiPlayerSoloModePlayerWrap> {

    @JsonField("gamePlayer")
    private GamePlayer gamePlayer;
    @JsonField("score")
    private int score;
    @JsonField("state")
    private int state;
    // 游戏结束的详细状态
    @JsonField("gameOverResult")
    private int gameOverResult;

    public MultiPlayerSoloModePlayerWrap() {
    }

    /**
     * Negating Integer.compare gives descending order: for scores 30 and 10, compare gives 1 for
     * the 30, which negates to -1, so the 30 sorts first. Integer.compare only returns -1, 0 or 1,
     * so the negation cannot overflow.
     */
    @Override
    public int compareTo(MultiPlayerSoloModePlayerWrap o) {
        return -Integer.compare(score, o.score);
    }

    public int getGameOverResult() {
        return gameOverResult;
    }

    public GamePlayer getGamePlayer() {
        return gamePlayer;
    }

    public int getState() {
        return state;
    }

    /**
     * This wrapper's player, the other wrapper's player and that player's id must all be non-null
     * here. Matching ids make two wrappers equal whatever their score or state.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiPlayerSoloModePlayerWrap) {
            MultiPlayerSoloModePlayerWrap other = (MultiPlayerSoloModePlayerWrap) o;
            return other.gamePlayer.getId().equals(this.gamePlayer.getId());
        } else {
            return super.equals(o);
        }
    }

    /**
     * Delegates to GamePlayer.hashCode, which hashes the id, so it agrees with equals.
     */
    @Override
    public int hashCode() {
        return gamePlayer == null ? 0 : gamePlayer.hashCode();
    }

    public void setGameOverResult(int gameOverResult) {
        this.gameOverResult = gameOverResult;
    }

    public void setGamePlayer(GamePlayer gamePlayer) {
        this.gamePlayer = gamePlayer;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "MultiPlayerSoloModePlayerWrap{" +
                "gamePlayer=" + gamePlayer +
                ", score=" + score +
                ", state=" + state +
                ", gameOverResult=" + gameOverResult +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.gamePlayer, flags);
        dest.writeInt(this.score);
        dest.writeInt(this.state);
        dest.writeInt(this.gameOverResult);
    }

    /**
     * Reads score, state and gameOverResult after the player, matching writeToParcel. A player
     * written as null by writeParcelable comes back as null.
     */
    protected MultiPlayerSoloModePlayerWrap(Parcel in) {
        this.gamePlayer = in.readParcelable(GamePlayer.class.getClassLoader());
        this.score = in.readInt();
        this.state = in.readInt();
        this.gameOverResult = in.readInt();
    }

    public static final Creator<MultiPlayerSoloModePlayerWrap> CREATOR = new Creator<MultiPlayerSoloModePlayerWrap>() {
        @Override
        public MultiPlayerSoloModePlayerWrap createFromParcel(Parcel source) {
            return new MultiPlayerSoloModePlayerWrap(source);
        }

        @Override
        public MultiPlayerSoloModePlayerWrap[] newArray(int size) {
            return new MultiPlayerSoloModePlayerWrap[size];
        }
    };
}
