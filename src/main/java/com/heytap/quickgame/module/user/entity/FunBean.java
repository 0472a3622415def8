/*
 * Serializable bean for a user's profile, with protostuff tag numbers on its twelve fields. Each
 * field has a plain getter and setter that stores or returns the value without checks or copies.
 * toString prints every field.
 */
package com.heytap.quickgame.module.user.entity;

import com.heytap.instant.game.web.proto.gamelist.rsp.Game;

import io.protostuff.Tag;

import java.io.Serializable;
import java.util.List;

public class FunBean implements Serializable {

    /**
     * 昵称
     */
    @Tag(1)
    private String nickname;

    /**
     * 头像
     */
    @Tag(3)
    private String avatar;

    /**
     * 性别
     */
    @Tag(2)
    private String sex;

    /**
     * 最近玩过的游戏列表
     */
    @Tag(4)
    private List<Game> recentPlayGames;

    /**
     * 星座信息
     */
    @Tag(5)
    private Integer constellation;

    /**
     * 在线状态
     */
    @Tag(6)
    private Integer onlineStatus;

    /**
     * 距离
     */
    @Tag(7)
    private String distance;

    /**
     * 可能感兴趣的标签
     */
    @Tag(8)
    private List<Integer> matchTags;

    /**
     * 所在城市
     */
    @Tag(9)
    private String city;

    /**
     * uid
     */
    @Tag(10)
    private String uid;

    /**
     * oid
     */
    @Tag(11)
    private String oid;

    /**
     * A primitive int, so an unset role reads as 0 rather than null, unlike constellation and
     * onlineStatus.
     */
    @Tag(12)
    private int role;

    public String getAvatar() {
        return this.avatar;
    }

    public String getCity() {
        return this.city;
    }

    /**
     * Integer, so this returns null when no constellation was set.
     */
    public Integer getConstellation() {
        return this.constellation;
    }

    public String getDistance() {
        return this.distance;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<Integer> getMatchTags() {
        return this.matchTags;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getOid() {
        return this.oid;
    }

    public Integer getOnlineStatus() {
        return this.onlineStatus;
    }

    public List<Game> getRecentPlayGames() {
        return this.recentPlayGames;
    }

    public int getRole() {
        return this.role;
    }

    public String getSex() {
        return this.sex;
    }

    public String getUid() {
        return this.uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConstellation(Integer constellation) {
        this.constellation = constellation;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setMatchTags(List<Integer> matchTags) {
        this.matchTags = matchTags;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setRecentPlayGames(List<Game> recentPlayGames) {
        this.recentPlayGames = recentPlayGames;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Null fields print as null, and constellation is printed inside single quotes like the
        // string fields.
        return "RecommendUserInfo{nickname='" + nickname + '\'' + ", sex='" + sex + '\'' + ", avatar='" + avatar + '\'' + ", recentPlayGames=" + recentPlayGames + ", constellation='" + constellation + '\'' + ", onlineStatus=" + onlineStatus + ", distance='" + distance + '\'' + ", matchTags=" + matchTags + ", city='" + city + '\'' + ", uid='" + uid + '\'' + ", oid='" + oid + '\'' + ", role=" + role + '}';
    }
}
