/*
 * Holds the fields shared by the card types here: a numeric code, background image, title and
 * subtitle, left and right icons, an action type with its parameter, and page, card and ods ids.
 * Each field has a fixed protostuff @Tag number that identifies it in the encoded message.
 * Subclasses number their own fields from 51 upward, which keeps them clear of tags 1 to 11. The
 * class only stores values and has no logic apart from toString.
 */
package com.heytap.instant.game.web.proto.card;

import io.protostuff.Tag;

/**
 * 卡片基类
 */
public class BaseCardDto {

    /**
     * Tags 1 to 11 are the wire numbers of the base fields. Changing or reusing one makes data
     * encoded under the old numbering decode into the wrong field, so a new field needs a fresh
     * number.
     */
    @Tag(1)
    private Integer code;

    @Tag(2)
    private String backgroundPicUrl;

    @Tag(3)
    private String title;

    @Tag(4)
    private String subTitle;

    @Tag(5)
    private String leftIcon;

    @Tag(6)
    private String rightIcon;
    @Tag(7)
    private String actionParam;

    /**
     * Boxed like the other numeric fields here, so an unset action type reads as null, not 0.
     */
    @Tag(8)
    private Integer actionType;

    @Tag(9)
    private Long pageId;

    @Tag(10)
    private Long cardId;

    @Tag(11)
    private String odsId;

    public String getActionParam() {
        return actionParam;
    }

    public Integer getActionType() {
        return actionType;
    }

    public String getBackgroundPicUrl() {
        return backgroundPicUrl;
    }

    public Long getCardId() {
        return cardId;
    }

    public Integer getCode() {
        return code;
    }

    public String getLeftIcon() {
        return leftIcon;
    }

    public String getOdsId() {
        return odsId;
    }

    public Long getPageId() {
        return pageId;
    }

    public String getRightIcon() {
        return rightIcon;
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

    public void setBackgroundPicUrl(String backgroundPicUrl) {
        this.backgroundPicUrl = backgroundPicUrl;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setLeftIcon(String leftIcon) {
        this.leftIcon = leftIcon;
    }

    public void setOdsId(String odsId) {
        this.odsId = odsId;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

    public void setRightIcon(String rightIcon) {
        this.rightIcon = rightIcon;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints every field and shows nulls as the text null. String fields are wrapped in single
     * quotes and numeric ones are not. Subclasses that call super.toString() append their own part
     * directly after the closing brace.
     */
    @Override
    public String toString() {
        return "BaseCardDto{" +
                "code=" + code +
                ", backgroundPicUrl='" + backgroundPicUrl + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", leftIcon='" + leftIcon + '\'' +
                ", rightIcon='" + rightIcon + '\'' +
                ", actionParam='" + actionParam + '\'' +
                ", actionType=" + actionType +
                ", pageId=" + pageId +
                ", cardId=" + cardId +
                ", odsId='" + odsId + '\'' +
                '}';
    }
}
