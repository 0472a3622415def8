/*
 * Holds one row of the social lists as a plain mutable bean: the view type is fixed at
 * construction, while profile fields such as uid, nickname, avatar, follow status, tags and online
 * status are filled in through setters after the row is built. getOnlineState turns the raw online
 * status into the enum used by the profile page, and toString prints only the fields that identify
 * a row.
 */
package app.core;

import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;

import java.util.List;

/**
 * One row of the friend, follow and fans lists. viewType picks the row holder in
 * FriendListAdapter and is also the section reported with exposure stats: 0 friend, 1 follow,
 * 2 follower, 3 recommended user, 4 recommendation header, 5 placeholder carrying emptyTip.
 * followStatus is the relation the server reports ("1" follower, "2" following, "3" each other).
 */
public class FansTagInfo {

    /**
     * Final and set by every constructor, so a row never changes which holder draws it or which
     * section its stats report.
     */
    private final int viewType;
    private String emptyTip;
    private String uid;
    private String avatar;
    private String sex;
    private String nickName;
    private String sign;
    private String oftenPlay;
    private String followStatus;
    /**
     * The tags and matchTags setters keep the list given, not a copy, so later changes by the
     * caller show in this row.
     */
    private List<String> tags;
    /**
     * Boxed, like onlineStatus, so a value the server left out stays null instead of reading as 0.
     */
    private Integer constellation;
    private String oid;
    private Integer onlineStatus;
    /**
     * Stays 0 unless setRole is called.
     */
    private int role;
    private String city;
    private String deliveryId;
    private String srcKey;
    private String distance;
    private List<Integer> matchTags;
    private String recentGameName;

    /**
     * Only the view type is set; every other field starts null, or 0 for role, until its setter
     * runs.
     */
    public FansTagInfo(int viewType) {
        this.viewType = viewType;
    }

    /**
     * A placeholder row that shows emptyTip.
     */
    public FansTagInfo(String emptyTip, int viewType) {
        this.emptyTip = emptyTip;
        this.viewType = viewType;
    }

    /**
     * The basic user row: identity and look are set here, while followStatus, tags and the rest
     * come later through setters.
     */
    public FansTagInfo(String uid, String avatar, String sex, String nickName, int viewType) {
        this.uid = uid;
        this.avatar = avatar;
        this.sex = sex;
        this.nickName = nickName;
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public String getEmptyTip() {
        return emptyTip;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getOftenPlay() {
        return oftenPlay;
    }

    public void setOftenPlay(String oftenPlay) {
        this.oftenPlay = oftenPlay;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public Integer getConstellation() {
        return constellation;
    }

    public void setConstellation(Integer constellation) {
        this.constellation = constellation;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * The online state for the profile page: null while the server sent no status, Online for
     * status 1 and Offline for any other value.
     */
    public OnlineStatusEnum getOnlineState() {
        // Returning null keeps "no status sent" apart from an offline user for the caller.
        if (onlineStatus == null) {
            return null;
        }
        // After the null check the Integer is unboxed for the compare; status 1 gives Online,
        // while 0 or 2 give Offline.
        return onlineStatus == 1 ? OnlineStatusEnum.Online : OnlineStatusEnum.Offline;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getSrcKey() {
        return srcKey;
    }

    public void setSrcKey(String srcKey) {
        this.srcKey = srcKey;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public List<Integer> getMatchTags() {
        return matchTags;
    }

    public void setMatchTags(List<Integer> matchTags) {
        this.matchTags = matchTags;
    }

    public String getRecentGameName() {
        return recentGameName;
    }

    public void setRecentGameName(String recentGameName) {
        this.recentGameName = recentGameName;
    }

    @Override
    public String toString() {
        // Only viewType, uid, nickName, followStatus and emptyTip are printed; the other fields
        // are left out.
        return "FansTagInfo{viewType=" + viewType + ", uid='" + uid + "', nickName='" + nickName
                + "', followStatus='" + followStatus + "', emptyTip='" + emptyTip + "'}";
    }
}
