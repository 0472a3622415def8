/*
 * Holds one camp as a nullable integer id and a list of GamePlayer entries, filled either from
 * JSON through the JsonField names or from an Android Parcel. writeToParcel and the Parcel
 * constructor handle the fields in the same order, id first and then the player list. CREATOR is
 * what GameCampList and the platform use to rebuild instances.
 */
package com.nearme.play.common.model.data.entity;

import app.core.JsonField;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GameCamp implements Parcelable {

    @JsonField("campId")
    private Integer campId;
    @JsonField("gamePlayers")
    private List<GamePlayer> gamePlayers;

    public GameCamp() {
    }

    public Integer getCampId() {
        return campId;
    }

    public List<GamePlayer> getGamePlayers() {
        return gamePlayers;
    }

    public void setCampId(Integer campId) {
        this.campId = campId;
    }

    public void setGamePlayers(List<GamePlayer> gamePlayers) {
        this.gamePlayers = gamePlayers;
    }

    @Override
    public String toString() {
        return "GameCamp{" +
                "campId=" + campId +
                ", gamePlayers=" + gamePlayers +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte comes before the id so that null survives the trip: campId 7 writes 1
        // and then 7, while a null campId writes only 0 and no int.
        if (this.campId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.campId);
        }
        // A null player list is written as length -1, and createTypedArrayList reads it back as
        // null rather than as an empty list.
        dest.writeTypedList(this.gamePlayers);
    }

    protected GameCamp(Parcel in) {
        if (in.readByte() == 0) {
            this.campId = null;
        } else {
            this.campId = in.readInt();
        }
        this.gamePlayers = in.createTypedArrayList(GamePlayer.CREATOR);
    }

    public static final Creator<GameCamp> CREATOR = new Creator<GameCamp>() {
        @Override
        public GameCamp createFromParcel(Parcel source) {
            return new GameCamp(source);
        }

        @Override
        public GameCamp[] newArray(int size) {
            return new GameCamp[size];
        }
    };
}
