/*
 * Holds the data of one H5 page element: an activity's id, name and url, a picture url and a topic
 * id, each read and written through its own getter and setter, with the element type fixed to H5
 * when it is constructed.
 */
package app.core;

import com.nearme.play.common.model.data.enumerate.GamePageElementType;

/**
 * An H5 activity or topic entry on a game-list page.
 */
public class H5Element extends PageElement {
    /**
     * Boxed, so it stays null until set, while topicId is a primitive that defaults to 0.
     */
    private Long actId;
    private String actName;
    private String actUrl;
    private String picUrl;
    private long topicId;

    /**
     * Passes H5 to the superclass constructor, so each instance is created with that element type.
     */
    public H5Element() {
        super(GamePageElementType.H5);
    }

    public Long getActId() {
        return actId;
    }

    public void setActId(Long actId) {
        this.actId = actId;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getActUrl() {
        return actUrl;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }
}
