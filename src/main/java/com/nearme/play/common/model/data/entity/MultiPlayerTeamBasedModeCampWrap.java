/*
 * Carries one camp's nullable camp id, score and battle result plus a selfTeam flag, filled from
 * JSON or from a Parcel. The class has setters but no getters. Parceling keeps the three boxed
 * values distinct from zero by writing a presence byte before each one.
 */
package com.nearme.play.common.model.data.entity;

import app.core.JsonField;

import android.os.Parcel;
import android.os.Parcelable;

public class MultiPlayerTeamBasedModeCampWrap implements Parcelable {

    @JsonField("campId")
    private Integer campId;

    @JsonField("score")
    private Integer score;

    @JsonField("battleRet")
    private Integer battleRet;

    @JsonField("selfTeam")
    private boolean selfTeam;

    public MultiPlayerTeamBasedModeCampWrap() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boxed Integer is written as a presence byte, followed by the value only when it is
     * present: a score of 5 writes 1 and then 5, while a null score writes just 0. The boolean
     * goes last as a single byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.campId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.campId);
        }
        if (this.score == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.score);
        }
        if (this.battleRet == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.battleRet);
        }
        dest.writeByte(this.selfTeam ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the three flagged values and then the flag in writeToParcel's order. A zero presence
     * byte means null and no int follows; skipping that check would misread every later field.
     */
    protected MultiPlayerTeamBasedModeCampWrap(Parcel in) {
        if (in.readByte() == 0) {
            this.campId = null;
        } else {
            this.campId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.score = null;
        } else {
            this.score = in.readInt();
        }
        if (in.readByte() == 0) {
            this.battleRet = null;
        } else {
            this.battleRet = in.readInt();
        }
        this.selfTeam = in.readByte() != 0;
    }

    public static final Creator<MultiPlayerTeamBasedModeCampWrap> CREATOR = new Creator<MultiPlayerTeamBasedModeCampWrap>() {
        @Override
        public MultiPlayerTeamBasedModeCampWrap createFromParcel(Parcel source) {
            return new MultiPlayerTeamBasedModeCampWrap(source);
        }

        @Override
        public MultiPlayerTeamBasedModeCampWrap[] newArray(int size) {
            return new MultiPlayerTeamBasedModeCampWrap[size];
        }
    };

    public void setBattleRet(Integer battleRet) {
        this.battleRet = battleRet;
    }

    public void setCampId(Integer campId) {
        this.campId = campId;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSelfTeam(boolean selfTeam) {
        this.selfTeam = selfTeam;
    }
}
