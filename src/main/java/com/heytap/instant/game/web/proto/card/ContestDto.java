/*
 * Describes one contest entry: picture, jump type and parameter, title and subtitle, online count,
 * ods id, a sort display text, end timestamp, a list of screen strings, the game, and whether
 * sign-up is allowed. Like ChallengeDto, it extends BuryPointDto and keeps its own tags low (1 to
 * 14, with 5 and 6 unused), so they do not meet the parent's 100 to 104. Its title, subTitle,
 * actionType, actionParam and odsId are its own fields, separate from the same-named ones on
 * BaseCardDto, which it does not extend.
 */
package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

import java.util.List;

/**
 * 比赛数据
 */
public class ContestDto extends BuryPointDto {

    /**
     * 图片
     */
    @Tag(1)
    private String picUrl;
    /**
     * 跳转类型
     */
    @Tag(2)
    private Integer actionType;

    /**
     * 跳转参数
     */
    @Tag(3)
    private String actionParam;

    /**
     * 赛制标题
     */
    @Tag(4)
    private String title;

    /**
     * 在线人数
     */
    @Tag(7)
    private Long onlineCount;

    /**
     * 打点
     */
    @Tag(8)
    private String odsId;

    /**
     * 副标题
     */
    @Tag(9)
    private String subTitle;

    /**
     * Stored as text; nothing in this class parses or orders by it.
     */
    @Tag(10)
    private String sortDisplay;

    /**
     * 结束时间戳
     */
    @Tag(11)
    private Long endTime;

    /**
     * The setter and getter share the caller's list object rather than a copy, so edits to that
     * list after setSpringScreens show in this entry.
     */
    @Tag(12)
    private List<String> springScreens;

    /**
     * 游戏内容
     */
    @Tag(13)
    private GameDto game;

    /**
     * 是否允许报名
     */
    @Tag(14)
    private Boolean apply;

    public String getActionParam() {
        return actionParam;
    }

    public Integer getActionType() {
        return actionType;
    }

    public Boolean getApply() {
        return apply;
    }

    public Long getEndTime() {
        return endTime;
    }

    public GameDto getGame() {
        return game;
    }

    public String getOdsId() {
        return odsId;
    }

    /**
     * Boxed Long: null when unset, which is distinct from a count of 0.
     */
    public Long getOnlineCount() {
        return onlineCount;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getSortDisplay() {
        return sortDisplay;
    }

    public List<String> getSpringScreens() {
        return springScreens;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setActionParam(String actionParam) {
        this.actionParam = actionParam;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public void setApply(Boolean apply) {
        this.apply = apply;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setGame(GameDto game) {
        this.game = game;
    }

    public void setOdsId(String odsId) {
        this.odsId = odsId;
    }

    public void setOnlineCount(Long onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSortDisplay(String sortDisplay) {
        this.sortDisplay = sortDisplay;
    }

    public void setSpringScreens(List<String> springScreens) {
        this.springScreens = springScreens;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints only the non-null fields, in declaration order, each as name=value. The inherited
     * BuryPointDto fields are not included.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ContestDto [");
        // For example, with only title="Cup" and apply=true set, the result is ContestDto
        // [title=Cup, apply=true].
        if (picUrl != null) {
            builder.append("picUrl=").append(picUrl).append(", ");
        }
        if (actionType != null) {
            builder.append("actionType=").append(actionType).append(", ");
        }
        if (actionParam != null) {
            builder.append("actionParam=").append(actionParam).append(", ");
        }
        if (title != null) {
            builder.append("title=").append(title).append(", ");
        }
        if (onlineCount != null) {
            builder.append("onlineCount=").append(onlineCount).append(", ");
        }
        if (odsId != null) {
            builder.append("odsId=").append(odsId).append(", ");
        }
        if (subTitle != null) {
            builder.append("subTitle=").append(subTitle).append(", ");
        }
        if (sortDisplay != null) {
            builder.append("sortDisplay=").append(sortDisplay).append(", ");
        }
        if (endTime != null) {
            builder.append("endTime=").append(endTime).append(", ");
        }
        if (springScreens != null) {
            builder.append("springScreens=").append(springScreens).append(", ");
        }
        if (game != null) {
            builder.append("game=").append(game).append(", ");
        }
        // apply is the last field and gets no trailing separator.
        if (apply != null) {
            builder.append("apply=").append(apply);
        }
        builder.append("]");
        return builder.toString();
    }
}
