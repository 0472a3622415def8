package app.core;

import com.nearme.play.module.im.entity.MessageStatus;

import java.util.Date;

/**
 * Status is stored as an int; 0 to 3 map to Loading, Finish, Fail and Illegal.
 */
public class ChatMessage {

    private String content;
    private Date sendTime;
    private String senderName;
    private String sessionId;
    private int type;
    private String imagePath;
    private String thumbUrl;
    private String fileUrl;
    private String fileName;
    private String text;
    private int status;
    private long duration;
    private String remark;
    /**
     * Boxed, so a sequence may be null when none was set.
     */
    private Integer sequence;

    private String extra;
    private String title;

    public void setType(int type) {
        this.type = type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public Integer getSequence() {
        return sequence;
    }

    public long getDuration() {
        return duration;
    }

    public String getContent() {
        return content;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Any stored value outside 0 to 3 reads back as Loading. For example, after setStatus(7) this
     * returns Loading while getStatus() still returns 7.
     */
    public MessageStatus getMessageStatus() {
        if (status == 0) {
            return MessageStatus.Loading;
        } else if (status == 1) {
            return MessageStatus.Finish;
        } else if (status == 2) {
            return MessageStatus.Fail;
        } else if (status == 3) {
            return MessageStatus.Illegal;
        } else {
            return MessageStatus.Loading;
        }
    }

    public String getExtra() {
        return extra;
    }

    public int getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * This is the inverse of getMessageStatus. A null or unmatched argument leaves the stored int
     * unchanged, so no status is overwritten silently.
     */
    public void setMessageStatus(MessageStatus status) {
        if (status == MessageStatus.Loading) {
            this.status = 0;
        } else if (status == MessageStatus.Finish) {
            this.status = 1;
        } else if (status == MessageStatus.Fail) {
            this.status = 2;
        } else if (status == MessageStatus.Illegal) {
            this.status = 3;
        }
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
