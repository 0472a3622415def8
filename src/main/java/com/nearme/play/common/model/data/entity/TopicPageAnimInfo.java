/*
 * Holds a title, a description, two picture strings and a list of GameResourceDto for one topic
 * page, as a Serializable value. The constructor sets every field and replaces the empty-string
 * defaults, so a null argument is stored as null. After construction only title and desc have
 * setters.
 */
package com.nearme.play.common.model.data.entity;

import com.nearme.play.model.data.GameResourceDto;

import java.io.Serializable;
import java.util.List;

public final class TopicPageAnimInfo implements Serializable {

    /**
     * 背景图
     */
    private String basePic = "";

    /**
     * 主体图
     */
    private String mainBodyPic = "";

    /**
     * Declared with a wildcard so that a list of any GameResourceDto subtype can be passed to the
     * constructor, which stores that reference directly.
     */
    private List<? extends GameResourceDto> resList;

    private String title = "";

    private String desc = "";

    public TopicPageAnimInfo(String title, String desc, String basePic, String mainBodyPic, List<? extends GameResourceDto> resList) {
        this.basePic = basePic;
        this.mainBodyPic = mainBodyPic;
        this.resList = resList;
        this.title = title;
        this.desc = desc;
    }

    public final String getBasePic() {
        return basePic;
    }

    public final String getDesc() {
        return desc;
    }

    public final String getMainBodyPic() {
        return mainBodyPic;
    }

    public final List<GameResourceDto> getResList() {
        // This unchecked cast returns the stored list itself. Only read through it, since its real
        // element type may be a subtype of GameResourceDto.
        return (List<GameResourceDto>) resList;
    }

    public final String getTitle() {
        return title;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

}
