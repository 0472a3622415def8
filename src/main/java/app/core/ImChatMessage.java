/*
 * Holds the state of one chat message as a mutable bean: the caller fills it through setters, and
 * readers get fields back through getters or through a few derived views. The constructor sets
 * defaults for progress, the countdown, its started flag and visibility, and leaves every other
 * field null or zero until it is set. getProgressText, isLoading and getVisibility compute their
 * results on each call from the progress, messageStatus and visible fields, so they reflect the
 * latest setter call. No setter checks or normalises its input, so callers are responsible for
 * value ranges and consistency between related fields.
 */
package app.core;

import android.view.View;
import com.nearme.play.module.im.entity.MessageStatus;

import java.util.Date;

public class ImChatMessage {
    private String actionId;
    /**
     * Starts at -1 from the constructor, which a caller can tell apart from any countdown value it
     * has set itself; setCountDown accepts any int.
     */
    private int countDown;
    private String downloadDescription;
    private String extraInfo;
    private String friendId;
    private String gameId;
    private String gameName;
    private String gameResultAvatarUrl;
    private int gameSummaryType;
    /**
     * Tracked separately from countDown: nothing here changes one when the other changes, so
     * callers that start or reset a countdown must update both.
     */
    private boolean isStartedCountDown;
    private String iconPicUrl;
    private String imagePath;
    private String imageSizeString;
    private String imageUrl;
    /**
     * Only the Date reference is held: the setter stores the caller's object and the getter
     * returns that same object, so mutating either one changes this message's expiry as well.
     */
    private Date invitationExpireTime;
    private String messageContent;
    private String messageId;
    private String messageInformationStreamType;
    /**
     * Stays null until setMessageStatus is called; isLoading then returns false.
     */
    private MessageStatus messageStatus;
    private int msgErrorType;
    private int owner;
    private String playerAvatarUrl;
    /**
     * Starts at 0 and is stored without clamping, so getProgressText shows whatever int was last
     * set.
     */
    private int progress;
    private String remoteMessageId;
    private String sex;
    private Date time;
    private int type;
    private boolean visible;

    /**
     * Fields not assigned here start at Java's defaults: null for Strings, Dates and the status,
     * and 0 for type, owner, gameSummaryType and msgErrorType.
     */
    public ImChatMessage() {
        this.progress = 0;
        this.countDown = -1;
        this.isStartedCountDown = false;
        // A new message reports GONE from getVisibility until setVisible(true) is called.
        this.visible = false;
        this.extraInfo = "";
    }

    public boolean isStartedCountDown() {
        return this.isStartedCountDown;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setDownloadDescription(String downloadDescription) {
        this.downloadDescription = downloadDescription;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameResultAvatarUrl(String gameResultAvatarUrl) {
        this.gameResultAvatarUrl = gameResultAvatarUrl;
    }

    public void setGameSummaryType(int gameSummaryType) {
        this.gameSummaryType = gameSummaryType;
    }

    public void setIconPicUrl(String iconPicUrl) {
        this.iconPicUrl = iconPicUrl;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageSizeString(String imageSizeString) {
        this.imageSizeString = imageSizeString;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The same Date object is kept, not a copy, so a later change to the caller's Date shifts this
     * expiry time too.
     */
    public void setInvitationExpireTime(Date date) {
        this.invitationExpireTime = date;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageInformationStreamType(String messageInformationStreamType) {
        this.messageInformationStreamType = messageInformationStreamType;
    }

    public void setMessageStatus(MessageStatus messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMsgErrorType(int msgErrorType) {
        this.msgErrorType = msgErrorType;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public void setPlayerAvatarUrl(String playerAvatarUrl) {
        this.playerAvatarUrl = playerAvatarUrl;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setRemoteMessageId(String remoteMessageId) {
        this.remoteMessageId = remoteMessageId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Sets only the flag; the countdown value itself is left as it was.
     */
    public void setStartedCountDown(boolean startedCountDown) {
        this.isStartedCountDown = startedCountDown;
    }

    public String getActionId() {
        return this.actionId;
    }

    /**
     * Like the expiry time, the caller's Date object is kept by reference.
     */
    public void setTime(Date date) {
        this.time = date;
    }

    public int getCountDown() {
        return this.countDown;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Appends a percent sign to the raw int, for example progress 45 gives "45%". Because there is
     * no range check, 150 gives "150%" and -3 gives "-3%".
     */
    public String getProgressText() {
        return this.progress + "%";
    }

    public String getFriendId() {
        return this.friendId;
    }

    public String getGameId() {
        return this.gameId;
    }

    public String getGameName() {
        return this.gameName;
    }

    public int getGameSummaryType() {
        return this.gameSummaryType;
    }

    public String getIconPicUrl() {
        return this.iconPicUrl;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public String getImageSizeString() {
        return this.imageSizeString;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public Date getInvitationExpireTime() {
        return this.invitationExpireTime;
    }

    public String getMessageContent() {
        return this.messageContent;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public String getMessageInformationStreamType() {
        return this.messageInformationStreamType;
    }

    public MessageStatus getMessageStatus() {
        return this.messageStatus;
    }

    public int getMsgErrorType() {
        return this.msgErrorType;
    }

    public int getOwner() {
        return this.owner;
    }

    public String getPlayerAvatarUrl() {
        return this.playerAvatarUrl;
    }

    public int getProgress() {
        return this.progress;
    }

    @Override
    public String toString() {
        // Quotes String fields in single quotes, so an unset field prints as 'null'. Date fields
        // print through Date.toString. The visible flag is not part of the output.
        return "MessageDetails{type=" + this.type + ", owner=" + this.owner + ", messageContent='" + this.messageContent + '\'' + ", imageUrl='" + this.imageUrl + '\'' + ", imagePath='" + this.imagePath + '\'' + ", imageSizeString='" + this.imageSizeString + '\'' + ", messageStatus=" + this.messageStatus + ", messageId='" + this.messageId + '\'' + ", remoteMessageId='" + this.remoteMessageId + '\'' + ", time=" + this.time + ", playerAvatarUrl='" + this.playerAvatarUrl + '\'' + ", gameResultAvatarUrl='" + this.gameResultAvatarUrl + '\'' + ", iconPicUrl='" + this.iconPicUrl + '\'' + ", gameId='" + this.gameId + '\'' + ", gameName='" + this.gameName + '\'' + ", sex='" + this.sex + '\'' + ", friendId='" + this.friendId + '\'' + ", gameSummaryType=" + this.gameSummaryType + ", actionId='" + this.actionId + '\'' + ", invitationExpireTime=" + this.invitationExpireTime + ", progress=" + this.progress + ", downloadDescription='" + this.downloadDescription + '\'' + ", countDown=" + this.countDown + ", isStartedCountDown=" + this.isStartedCountDown + ", messageInformationStreamType='" + this.messageInformationStreamType + '\'' + ", msgErrorType=" + this.msgErrorType + '}';
    }

    public String getRemoteMessageId() {
        return this.remoteMessageId;
    }

    public String getSex() {
        return this.sex;
    }

    public Date getTime() {
        return this.time;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Compares enum identity with ==, which is reliable for enum constants and returns false
     * instead of throwing when no status has been set.
     */
    public boolean isLoading() {
        return this.messageStatus == MessageStatus.Loading;
    }

    // Android view visibility: VISIBLE or GONE
    public int getVisibility() {
        // Only two results are possible; INVISIBLE is never returned, so a hidden message takes up
        // no layout space in a view that applies this value.
        return this.visible ? View.VISIBLE : View.GONE;
    }
}
