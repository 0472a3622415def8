/*
 * Mutable holder for one conversation summary between an owner and a friend: the last message and
 * its game, win and loss counts, unread count, online state and display details. Values arrive
 * through setters and are read through getters, with no checks in either. checkRequiredFields is
 * the one place with logic: it replaces nulls in the required fields with defaults and logs at
 * most one error. Callers that need non-null values should run it after filling the object and
 * before reading it.
 */
package app.core;

import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.log.QGLog;

import java.util.Date;

public class MessageSummaryInfo {

    /**
     * checkRequiredFields checks friendId, ownId, friendName, lastMsg, lastMsgId, the two
     * lastMsgGame fields, avatarUrl, sex, lastMsgTime and isTop; tag, fOid, userOnlineState and
     * the three counters may stay unset.
     */
    private String friendId;
    private String ownId;
    private String friendName;
    private int winCount;
    private int lostCount;
    private String lastMsg;
    private String lastMsgId;
    private String lastMsgGameVersionCode;
    private String lastMsgGamePackageName;
    private String avatarUrl;
    private String sex;
    private int unreadMsgCount;
    /**
     * Null until set; checkRequiredFields fills it with the current time, not a fixed value.
     */
    private Date lastMsgTime;
    private OnlineStatusEnum userOnlineState;
    /**
     * tag is the only field left out of toString.
     */
    private String tag;
    private long fOid;
    /**
     * Kept as a String rather than a boolean; checkRequiredFields defaults it to an empty string.
     */
    private String isTop;

    /**
     * Leaves every field at its Java default, references null and numbers zero, so a freshly built
     * object fails every required check.
     */
    public MessageSummaryInfo() {

    }

    public void setLastMsgGameVersionCode(String lastMsgGameVersionCode) {
        this.lastMsgGameVersionCode = lastMsgGameVersionCode;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public void setLastMsgTime(Date lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public void setLostCount(int lostCount) {
        this.lostCount = lostCount;
    }

    public void setOwnId(String ownId) {
        this.ownId = ownId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    public void setUserOnlineState(OnlineStatusEnum userOnlineState) {
        this.userOnlineState = userOnlineState;
    }

    public void setWinCount(int winCount) {
        this.winCount = winCount;
    }

    /**
     * Fixes nulls in place instead of rejecting them: each null required field becomes an empty
     * string, or the current time for lastMsgTime, and checking carries on past it. This body has
     * no throw statement; the outcome is at most one log entry.
     */
    public void checkRequiredFields() throws Exception {

        boolean hasNull = false;
        // Overwritten by each later null, so only the last one is named. Example: when friendId
        // and sex are both null, nullField ends as "sex", while both fields are still set to "".
        String nullField = "";

        if (friendId == null) {
            hasNull = true;
            nullField = "friendId";
            friendId = "";
        }
        if (ownId == null) {
            hasNull = true;
            nullField = "ownId";
            ownId = "";
        }
        if (friendName == null) {
            hasNull = true;
            nullField = "friendName";
            friendName = "";
        }
        if (lastMsg == null) {
            hasNull = true;
            nullField = "lastMsg";
            lastMsg = "";
        }

        if (lastMsgId == null) {
            hasNull = true;
            nullField = "lastMsgId";
            lastMsgId = "";
        }

        if (lastMsgGameVersionCode == null) {
            hasNull = true;
            nullField = "lastMsgGameVersionCode";
            lastMsgGameVersionCode = "";
        }

        if (lastMsgGamePackageName == null) {
            hasNull = true;
            nullField = "lastMsgGamePackageName";
            lastMsgGamePackageName = "";
        }

        if (avatarUrl == null) {
            hasNull = true;
            nullField = "avatarUrl";
            avatarUrl = "";
        }

        if (sex == null) {
            hasNull = true;
            nullField = "sex";
            sex = "";
        }
        if (lastMsgTime == null) {
            hasNull = true;
            nullField = "lastMsgTime";
            lastMsgTime = new Date();
        }
        if (isTop == null) {
            hasNull = true;
            nullField = "isTop";
            isTop = "";
        }
        // The log runs after the defaults are applied, so toString shows the replaced values, not
        // the original nulls.
        if (hasNull) {
            QGLog.error(
                    "DATABASE", "check params error, field " + nullField + " can not be null, detail=" + this.toString());
        }
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getTag() {
        return tag;
    }

    public long getFOid() {
        return fOid;
    }

    public String getFriendId() {
        return friendId;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public String getLastMsgGamePackageName() {
        return lastMsgGamePackageName;
    }

    public String getLastMsgGameVersionCode() {
        return lastMsgGameVersionCode;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public Date getLastMsgTime() {
        return lastMsgTime;
    }

    public int getLostCount() {
        return lostCount;
    }

    public String getOwnId() {
        return ownId;
    }

    public String getSex() {
        return sex;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public OnlineStatusEnum getUserOnlineState() {
        return userOnlineState;
    }

    public int getWinCount() {
        return winCount;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setFOid(long fOid) {
        this.fOid = fOid;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public void setLastMsgGamePackageName(String lastMsgGamePackageName) {
        this.lastMsgGamePackageName = lastMsgGamePackageName;
    }

    @Override
    public String toString() {
        return "MessageSummaryInfo{" +
                "friendId='" + friendId + '\'' +
                ", ownId='" + ownId + '\'' +
                ", friendName='" + friendName + '\'' +
                ", winCount=" + winCount +
                ", lostCount=" + lostCount +
                ", lastMsg='" + lastMsg + '\'' +
                ", lastMsgId='" + lastMsgId + '\'' +
                ", lastMsgGameVersionCode='" + lastMsgGameVersionCode + '\'' +
                ", lastMsgGamePackageName='" + lastMsgGamePackageName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", sex='" + sex + '\'' +
                ", unreadMsgCount=" + unreadMsgCount +
                ", lastMsgTime=" + lastMsgTime +
                ", userOnlineState=" + userOnlineState +
                ", fOid=" + fOid +
                ", isTop=" + isTop +
                '}';
    }
}
