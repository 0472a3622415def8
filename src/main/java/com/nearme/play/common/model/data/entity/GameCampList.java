/*
 * Wraps a list of GameCamp entries that is read from JSON under the gameCampList key or from a
 * Parcel. The class has no getter or setter for the list, so it is filled by JSON mapping or by
 * the Parcel constructor. Parceling hands each element to GameCamp.CREATOR, so each camp keeps its
 * own field order.
 */
package com.nearme.play.common.model.data.entity;

import app.core.JsonField;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GameCampList implements Parcelable {

    @JsonField("gameCampList")
    private List<GameCamp> gameCampList;

    public GameCampList() {
    }

    @Override
    public String toString() {
        return "GameCampList{" +
                "gameCamps=" + gameCampList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is parceled as length -1 and comes back as null from createTypedArrayList in
        // the constructor below.
        dest.writeTypedList(this.gameCampList);
    }

    protected GameCampList(Parcel in) {
        this.gameCampList = in.createTypedArrayList(GameCamp.CREATOR);
    }

    public static final Creator<GameCampList> CREATOR = new Creator<GameCampList>() {
        @Override
        public GameCampList createFromParcel(Parcel source) {
            return new GameCampList(source);
        }

        @Override
        public GameCampList[] newArray(int size) {
            return new GameCampList[size];
        }
    };
}
