/*
 * Packs a game invite's content as a protostuff message: the battle to join, the inviter's uid,
 * nickname, avatar and sex, and the game as a nested GameInfoDtoP. Every field is an unchecked
 * reference, so any of them may be null. toString includes the nested object through its own
 * toString.
 */
package com.heytap.game.instant.platform.proto.common;

import io.protostuff.Tag;

/**
 * Content of a game-invite inner message (system message types 10050 and 20002): who invites, to which battle and game.
 */
public class InviteGameToastInfoDto {
    @Tag(1)
    private String battleId;

    @Tag(2)
    private String uid;

    @Tag(3)
    private String nickName;

    @Tag(4)
    private String avatar;

    /**
     * sex is carried as a free string, not an enum or number, so readers compare its text value.
     */
    @Tag(5)
    private String sex;

    /**
     * The nested GameInfoDtoP is stored by reference, so changes made through the getter's result
     * alter this message too.
     */
    @Tag(6)
    private GameInfoDtoP gameInfoDtoP;

    public String getBattleId() {
        return battleId;
    }

    public void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public GameInfoDtoP getGameInfoDtoP() {
        return gameInfoDtoP;
    }

    public void setGameInfoDtoP(GameInfoDtoP gameInfoDtoP) {
        this.gameInfoDtoP = gameInfoDtoP;
    }

    @Override
    public String toString() {
        return "InviteGameToastInfoDto{" +
                "battleId=" + battleId +
                ", uid=" + uid +
                ", nickName=" + nickName +
                ", avatar=" + avatar +
                ", sex=" + sex +
                ", gameInfoDtoP=" + gameInfoDtoP +
                '}';
    }
}
