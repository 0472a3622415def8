/*
 * Holds a piece of text and a timestamp as a plain mutable bean; both stay null until set.
 */
package com.nearme.play.module.im.message;

import java.util.Date;

public class DatedText {
    private String text;
    private Date time;

    public String getText() {
        return text;
    }

    public Date getTime() {
        return time;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setUnreadCount(int unreadCnt) {
    }
}
