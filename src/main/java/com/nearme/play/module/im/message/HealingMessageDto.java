/*
 * Holds the data of one healing message: a list of avatar URLs, a person count, a link and the
 * content text. Fields are filled from JSON through JsonField keys and read back through plain
 * getters and setters; toString prints all four for logging.
 */
package com.nearme.play.module.im.message;

import app.core.JsonField;

import java.io.Serializable;
import java.util.List;

/**
 * 治愈系消息
 */
public class HealingMessageDto implements Serializable {

    /**
     * Each JsonField key matches its field name, so the JSON keys are avatarList, personNum, link
     * and content.
     */
    @JsonField("avatarList")
    private List<String> avatarList;

    @JsonField("personNum")
    private int personNum;

    @JsonField("link")
    private String link;

    /**
     * 治愈文字
     */
    @JsonField("content")
    private String content;

    public List<String> getAvatarList() {
        return avatarList;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setAvatarList(List<String> avatarList) {
        this.avatarList = avatarList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    @Override
    public String toString() {
        return "HealingMessageDto{" +
                "avatarList=" + avatarList +
                ", personNum=" + personNum +
                ", link='" + link + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
