/*
 * Pairs a GamePlayer with an invite status, a score and a game-over result, mapped from JSON or
 * passed as a Parcelable. Only the player and the invite status have a getter and setter here.
 * Score and gameOverResult are set by JSON mapping or by the Parcel constructor.
 */
package com.nearme.play.common.model.data.entity;

import app.core.JsonField;

import android.os.Parcel;
import android.os.Parcelable;

public class MultiPlayerTeamBasedModePlayerWrap implements Parcelable {

    @JsonField("inviteStatus")
    private int inviteStatus;

    @JsonField("score")
    private int score;

    @JsonField("gameOverResult")
    private int gameOverResult;

    @JsonField("gamePlayer")
    private GamePlayer gamePlayer;

    public MultiPlayerTeamBasedModePlayerWrap() {
    }

    public GamePlayer getGamePlayer() {
        return gamePlayer;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public void setGamePlayer(GamePlayer gamePlayer) {
        this.gamePlayer = gamePlayer;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MultiPlayerTeamBasedModePlayerWrap{");
        sb.append("inviteStatus=").append(inviteStatus);
        sb.append(", score=").append(score);
        sb.append(", gameOverResult=").append(gameOverResult);
        sb.append(", gamePlayer=").append(gamePlayer);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Three ints come first and the nested player last, the reverse of the solo wrapper's layout.
     * The constructor below follows this order, and changing one without the other breaks every
     * read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.inviteStatus);
        dest.writeInt(this.score);
        dest.writeInt(this.gameOverResult);
        dest.writeParcelable(this.gamePlayer, flags);
    }

    /**
     * readParcelable uses GamePlayer's class loader to find its CREATOR; a player written as null
     * comes back as null.
     */
    protected MultiPlayerTeamBasedModePlayerWrap(Parcel in) {
        this.inviteStatus = in.readInt();
        this.score = in.readInt();
        this.gameOverResult = in.readInt();
        this.gamePlayer = in.readParcelable(GamePlayer.class.getClassLoader());
    }

    public static final Creator<MultiPlayerTeamBasedModePlayerWrap> CREATOR = new Creator<MultiPlayerTeamBasedModePlayerWrap>() {
        @Override
        public MultiPlayerTeamBasedModePlayerWrap createFromParcel(Parcel source) {
            return new MultiPlayerTeamBasedModePlayerWrap(source);
        }

        @Override
        public MultiPlayerTeamBasedModePlayerWrap[] newArray(int size) {
            return new MultiPlayerTeamBasedModePlayerWrap[size];
        }
    };
}
