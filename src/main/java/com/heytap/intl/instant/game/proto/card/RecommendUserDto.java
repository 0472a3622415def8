/*
 * Protostuff-serialized carrier for one recommended user's profile. It holds nickname, sex,
 * avatar, city, distance, constellation, online status, recently played games and matched tag ids,
 * plus the uid, oid, role, srcKey and deliveryId fields. It has no logic: callers fill it through
 * setters and read it through getters. Lists are stored and returned as the same references that
 * were passed in.
 */
package com.heytap.intl.instant.game.proto.card;

import com.heytap.instant.game.web.proto.card.GameDto;

import io.protostuff.Tag;

import java.util.List;

public class RecommendUserDto {

    /**
     * 昵称
     */
    @Tag(1)
    private String nickname;

    /**
     * 性别
     */
    @Tag(2)
    private String sex;

    /**
     * 头像
     */
    @Tag(3)
    private String avatar;

    /**
     * 最近玩过的游戏
     */
    @Tag(4)
    private List<GameDto> recentPlayGames;

    /**
     * 星座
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
     * 匹配到的标签集合
     */
    @Tag(8)
    private List<Integer> matchTags;

    /**
     * 用户所在城市
     */
    @Tag(9)
    private String city;

    @Tag(10)
    private String uid;

    @Tag(11)
    private String oid;

    /**
     * Primitive, so an unset role reads as 0, while Integer fields such as constellation and
     * onlineStatus stay null when absent.
     */
    @Tag(12)
    private int role;

    @Tag(13)
    private String srcKey;

    /**
     * 投放ID
     */
    @Tag(14)
    private String deliveryId;


    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public Integer getConstellation() {
        return constellation;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getDistance() {
        return distance;
    }
    
    /**
     * Returns the held list itself, not a copy, so a caller's changes to it show up in this
     * object.
     */
    public List<Integer> getMatchTags() {
        return matchTags;
    }
    
    public String getNickname() {
        return nickname;
    }

    public String getOid() {
        return oid;
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * Null when never set or absent from a decoded message, so callers must check before
     * iterating.
     */
    public List<GameDto> getRecentPlayGames() {
        return recentPlayGames;
    }

    public int getRole() {
        return role;
    }

    public String getSex() {
        return sex;
    }

    public String getSrcKey() {
        return srcKey;
    }

    public String getUid() {
        return uid;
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

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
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

    public void setRecentPlayGames(List<GameDto> recentPlayGames) {
        this.recentPlayGames = recentPlayGames;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSrcKey(String srcKey) {
        this.srcKey = srcKey;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // The text stops at role, so srcKey and deliveryId never appear in it.
        return "RecommendUserDto [nickname=" + nickname + ", sex=" + sex + ", avatar=" + avatar + ", recentPlayGames="
            + recentPlayGames + ", constellation=" + constellation + ", onlineStatus=" + onlineStatus + ", distance="
            + distance + ", matchTags=" + matchTags + ", city=" + city + ", uid=" + uid + ", oid=" + oid + ", role="
            + role + "]";
    }
}
