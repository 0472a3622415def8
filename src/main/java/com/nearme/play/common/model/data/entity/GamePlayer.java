/*
 * Describes one player inside a game: string identity fields, profile text and a robot flag,
 * mapped from JSON by the JsonField names and passed around as a Parcelable. Identity for equals
 * and hashCode rests only on id, so two instances with the same id match in sets and maps whatever
 * their other fields hold. The Parcel constructor reads the eleven values in exactly the order
 * writeToParcel writes them, so a new field must be added to both at the same position.
 */
package com.nearme.play.common.model.data.entity;

import app.core.JsonField;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 游戏内玩家信息
 */

public class GamePlayer implements Parcelable {

    @JsonField("id")
    private String id;
    @JsonField("gamePlayerId")
    private String gamePlayerId;
    @JsonField("nickName")
    private String nickName;
    @JsonField("sex")
    private String sex;
    @JsonField("avatarUrl")
    private String avatarUrl;
    @JsonField("isRobot")
    private boolean isRobot;
    @JsonField("location")
    private String location;
    @JsonField("birthday")
    private String birthday;
    @JsonField("zodiac")
    private String zodiac;
    @JsonField("signature")
    private String signature;
    @JsonField("oid")
    private String oid;

    public GamePlayer() {
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGamePlayerId() {
        return gamePlayerId;
    }

    public String getId() {
        return id;
    }

    /**
     * Another GamePlayer is equal when the ids match. The argument's id is dereferenced, so it
     * must not be null. Any other argument falls back to Object.equals, which is identity and is
     * false for null.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof GamePlayer) {
            GamePlayer gamePlayer = (GamePlayer) o;
            return gamePlayer.getId().equals(getId());
        }
        return super.equals(o);
    }

    /**
     * Hashes id alone so that it agrees with equals; a null id gives 0.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public String getLocation() {
        return location;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOid() {
        return oid;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getZodiac() {
        return zodiac;
    }

    public boolean isRobot() {
        return isRobot;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGamePlayerId(String gamePlayerId) {
        this.gamePlayerId = gamePlayerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setRobot(boolean robot) {
        isRobot = robot;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Only the first six fields appear here; location, birthday, zodiac, signature and oid are
     * left out of the text.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GamePlayer{");
        sb.append("id='").append(id).append('\'');
        sb.append(", gamePlayerId='").append(gamePlayerId).append('\'');
        sb.append(", nickName='").append(nickName).append('\'');
        sb.append(", sex='").append(sex).append('\'');
        sb.append(", avatarUrl='").append(avatarUrl).append('\'');
        sb.append(", isRobot=").append(isRobot);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format: strings in declaration order, with the robot flag as one byte
     * between avatarUrl and location. writeString accepts null, and readString returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.gamePlayerId);
        dest.writeString(this.nickName);
        dest.writeString(this.sex);
        dest.writeString(this.avatarUrl);
        dest.writeByte(this.isRobot ? (byte) 1 : (byte) 0);
        dest.writeString(this.location);
        dest.writeString(this.birthday);
        dest.writeString(this.zodiac);
        dest.writeString(this.signature);
        dest.writeString(this.oid);
    }

    /**
     * Must mirror writeToParcel step for step; reading one field out of order shifts every later
     * value.
     */
    protected GamePlayer(Parcel in) {
        this.id = in.readString();
        this.gamePlayerId = in.readString();
        this.nickName = in.readString();
        this.sex = in.readString();
        this.avatarUrl = in.readString();
        // Any non-zero byte reads back as true, matching the 1 or 0 written for the flag.
        this.isRobot = in.readByte() != 0;
        this.location = in.readString();
        this.birthday = in.readString();
        this.zodiac = in.readString();
        this.signature = in.readString();
        this.oid = in.readString();
    }

    /**
     * GameCamp uses this creator with createTypedArrayList, and readParcelable in the wrapper
     * classes finds it through GamePlayer's class loader.
     */
    public static final Creator<GamePlayer> CREATOR = new Creator<GamePlayer>() {
        @Override
        public GamePlayer createFromParcel(Parcel source) {
            return new GamePlayer(source);
        }

        @Override
        public GamePlayer[] newArray(int size) {
            return new GamePlayer[size];
        }
    };
}
