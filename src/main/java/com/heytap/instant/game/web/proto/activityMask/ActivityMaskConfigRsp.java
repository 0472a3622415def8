/*
 * Describes one activity mask configuration as a plain mutable bean, with protostuff tags for
 * serialization and Swagger annotations for API docs. Values go in through the setters and come
 * out through the getters, and equals, hashCode and toString all read all eleven fields through
 * those getters. Two instances are equal exactly when every field matches, with two nulls counting
 * as a match, and equal instances always produce the same hash. canEqual lets a subclass that
 * overrides it refuse equality with this base type.
 */
package com.heytap.instant.game.web.proto.activityMask;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "活动蒙版返回实体")
public class ActivityMaskConfigRsp {

    /**
     * Tags 1 to 11 are the protostuff wire field numbers; renumbering or reusing one breaks
     * decoding of data written under the old numbering, so new fields need fresh numbers.
     */
    @ApiModelProperty(value = "优先级 越小优先级越大")
    @Tag(1)
    private Integer priority;
    @ApiModelProperty(value = " 活动类型")
    @Tag(2)
    private Integer activityType;
    @ApiModelProperty(value = "蒙版名称")
    @Tag(3)
    private String maskName;
    @ApiModelProperty(value = "右上角循环图片")
    @Tag(4)
    private String loopIcon;
    @ApiModelProperty(value = "右上角关闭图片")
    @Tag(5)
    private String closeIcon;
    @ApiModelProperty(value = "蒙版图片")
    @Tag(6)
    private String maskPic;
    @ApiModelProperty(value = "蒙版链接")
    @Tag(7)
    private String maskLink;
    @ApiModelProperty(value = "频率： 1 一次性, 2 一天一次")
    @Tag(8)
    private Integer frequency;
    /**
     * Date is mutable, and the getter and setter share the stored reference, so changing that Date
     * object outside also changes this object's equals and hashCode results.
     */
    @ApiModelProperty(value = "更新时间")
    @Tag(9)
    private Date updateTime;
    @ApiModelProperty(value = "气泡文字配置")
    @Tag(10)
    private String tip;
    @ApiModelProperty(value = "活动蒙版id,埋点需求")
    @Tag(11)
    private Integer id;


    /**
     * Part of the equals contract: a subclass can override this to return false, so a base
     * instance and that subclass never compare equal in either direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ActivityMaskConfigRsp;
    }

    /**
     * Checks identity first, then the type in both directions, then compares fields in declaration
     * order and returns false at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ActivityMaskConfigRsp)) return false;
        final ActivityMaskConfigRsp other = (ActivityMaskConfigRsp) o;
        // Asks the other object too, so a.equals(b) and b.equals(a) agree when one of them is a
        // subclass with its own canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$priority = this.getPriority();
        final Object other$priority = other.getPriority();
        // A null field equals only a null field; otherwise the field's own equals decides, for
        // example Integer 1 against Integer 1 is true.
        if (this$priority == null ? other$priority != null : !this$priority.equals(other$priority))
            return false;
        final Object this$activityType = this.getActivityType();
        final Object other$activityType = other.getActivityType();
        if (this$activityType == null ? other$activityType != null : !this$activityType.equals(other$activityType))
            return false;
        final Object this$maskName = this.getMaskName();
        final Object other$maskName = other.getMaskName();
        if (this$maskName == null ? other$maskName != null : !this$maskName.equals(other$maskName)) return false;
        final Object this$loopIcon = this.getLoopIcon();
        final Object other$loopIcon = other.getLoopIcon();
        if (this$loopIcon == null ? other$loopIcon != null : !this$loopIcon.equals(other$loopIcon)) return false;
        final Object this$closeIcon = this.getCloseIcon();
        final Object other$closeIcon = other.getCloseIcon();
        if (this$closeIcon == null ? other$closeIcon != null : !this$closeIcon.equals(other$closeIcon)) return false;
        final Object this$maskPic = this.getMaskPic();
        final Object other$maskPic = other.getMaskPic();
        if (this$maskPic == null ? other$maskPic != null : !this$maskPic.equals(other$maskPic)) return false;
        final Object this$maskLink = this.getMaskLink();
        final Object other$maskLink = other.getMaskLink();
        if (this$maskLink == null ? other$maskLink != null : !this$maskLink.equals(other$maskLink)) return false;
        final Object this$frequency = this.getFrequency();
        final Object other$frequency = other.getFrequency();
        if (this$frequency == null ? other$frequency != null : !this$frequency.equals(other$frequency)) return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$tip = this.getTip();
        final Object other$tip = other.getTip();
        if (this$tip == null ? other$tip != null : !this$tip.equals(other$tip)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        return true;
    }

    /**
     * Mixes each field's hash into the running result in the same order that equals compares them,
     * so equal objects always give the same value.
     */
    @Override
    public int hashCode() {
        // Each step computes result*59 plus the field hash, or 43 for null. For priority 2 and a
        // null activityType: 1*59+2 gives 61, then 61*59+43 gives 3642. After eleven fields the
        // int overflows and wraps silently, which is harmless for a hash code.
        final int PRIME = 59;
        int result = 1;
        final Object $priority = this.getPriority();
        result = result * PRIME + ($priority == null ? 43 : $priority.hashCode());
        final Object $activityType = this.getActivityType();
        result = result * PRIME + ($activityType == null ? 43 : $activityType.hashCode());
        final Object $maskName = this.getMaskName();
        result = result * PRIME + ($maskName == null ? 43 : $maskName.hashCode());
        final Object $loopIcon = this.getLoopIcon();
        result = result * PRIME + ($loopIcon == null ? 43 : $loopIcon.hashCode());
        final Object $closeIcon = this.getCloseIcon();
        result = result * PRIME + ($closeIcon == null ? 43 : $closeIcon.hashCode());
        final Object $maskPic = this.getMaskPic();
        result = result * PRIME + ($maskPic == null ? 43 : $maskPic.hashCode());
        final Object $maskLink = this.getMaskLink();
        result = result * PRIME + ($maskLink == null ? 43 : $maskLink.hashCode());
        final Object $frequency = this.getFrequency();
        result = result * PRIME + ($frequency == null ? 43 : $frequency.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $tip = this.getTip();
        result = result * PRIME + ($tip == null ? 43 : $tip.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        return result;
    }

    public Integer getPriority() {
        return this.priority;
    }

    public Integer getActivityType() {
        return this.activityType;
    }

    public String getMaskName() {
        return this.maskName;
    }

    public String getLoopIcon() {
        return this.loopIcon;
    }

    public String getCloseIcon() {
        return this.closeIcon;
    }

    public String getMaskPic() {
        return this.maskPic;
    }

    public String getMaskLink() {
        return this.maskLink;
    }

    public Integer getFrequency() {
        return this.frequency;
    }

    /**
     * Returns the stored Date itself, not a copy, so callers can change this object's state
     * through it.
     */
    public Date getUpdateTime() {
        return this.updateTime;
    }

    public String getTip() {
        return this.tip;
    }

    public Integer getId() {
        return this.id;
    }

    /**
     * Setters do no validation: null and any integer, including values outside the documented
     * frequency codes, are stored as given.
     */
    public void setPriority(final Integer priority) {
        this.priority = priority;
    }

    public void setActivityType(final Integer activityType) {
        this.activityType = activityType;
    }

    public void setMaskName(final String maskName) {
        this.maskName = maskName;
    }

    public void setLoopIcon(final String loopIcon) {
        this.loopIcon = loopIcon;
    }

    public void setCloseIcon(final String closeIcon) {
        this.closeIcon = closeIcon;
    }

    public void setMaskPic(final String maskPic) {
        this.maskPic = maskPic;
    }

    public void setMaskLink(final String maskLink) {
        this.maskLink = maskLink;
    }

    public void setFrequency(final Integer frequency) {
        this.frequency = frequency;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setTip(final String tip) {
        this.tip = tip;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    /**
     * Concatenates the getter values, printing null fields as "null" and updateTime through
     * Date.toString in the default time zone; equal objects can still print differently if that
     * zone differs.
     */
    public String toString() {
        return "ActivityMaskConfigRsp(priority=" + this.getPriority() + ", activityType=" + this.getActivityType() + ", maskName=" + this.getMaskName() + ", loopIcon=" + this.getLoopIcon() + ", closeIcon=" + this.getCloseIcon() + ", maskPic=" + this.getMaskPic() + ", maskLink=" + this.getMaskLink() + ", frequency=" + this.getFrequency() + ", updateTime=" + this.getUpdateTime() + ", tip=" + this.getTip() + ", id=" + this.getId() + ")";
    }
}
