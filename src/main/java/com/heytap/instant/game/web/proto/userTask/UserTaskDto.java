/*
 * Describes one task shown to a user. It covers the task's ID and business type, its display text,
 * two jump targets, images, award descriptions, a status code and a bind ID. Protostuff serializes
 * the fields under tags 1 to 12, and several of them are also documented for Swagger through
 * @ApiModelProperty. Apart from accessors, the only logic is toString, which leaves out null
 * reference fields.
 */
package com.heytap.instant.game.web.proto.userTask;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 用户任务
 */
public class UserTaskDto implements Serializable {

    /**
     * 任务ID
     */
    @Tag(1)
    @ApiModelProperty(value = "任务ID")
    private Long taskId;
    /**
     * 所属业务类型
     */
    @Tag(2)
    private String bizType;

    /**
     * 任务标题
     */
    @Tag(3)
    @ApiModelProperty(value = "任务标题")
    private String title;
    /**
     * 任务描述
     */
    @Tag(4)
    private String desc;
    /**
     * 任务跳转路径
     */
    @Tag(5)
    @ApiModelProperty(value = "任务跳转路径")
    private String jump;
    /**
     * 图标
     */
    @Tag(6)
    private String icon;
    /**
     * 图片
     */
    @Tag(7)
    private String img;
    /**
     * 奖励描述
     */
    @Tag(8)
    private String awardDesc;
    /**
     * 额外奖励描述(如: 下周还可完成一次)
     */
    @Tag(9)
    private String extAwardDesc;

    /**
     * 任务状态 (0-任务未领取,1-任务已领取但未完成,2-任务已完成但未领取奖励,3-已领取奖励[已完成或当前周期已完成])
     */
    @Tag(10)
    @ApiModelProperty(value = "任务状态 (0-任务未领取,1-任务已领取但未完成,2-任务已完成但未领取奖励,3-已领取奖励[已完成或当前周期已完成]")
    private int status;
    
    /**
     * 绑定微信用的, 唯一id
     */
    @Tag(11)
    private String bindId;
    
    /**
     * 任务跳转路径-RPK
     */
    @Tag(12)
    @ApiModelProperty(value = "任务跳转路径(rpk)")
    private String rpkJump;
    

    public String getAwardDesc() {
        return awardDesc;
    }

    public String getBindId() {
		return bindId;
	}

	public String getBizType() {
        return bizType;
    }

    public String getDesc() {
        return desc;
    }

    public String getExtAwardDesc() {
        return extAwardDesc;
    }

    public String getIcon() {
        return icon;
    }
    public String getImg() {
        return img;
    }
    public String getJump() {
        return jump;
    }

    /**
     * The RPK jump target is a separate field from jump. Setting one does not change the other.
     */
    public String getRpkJump() {
		return rpkJump;
	}

	/**
	 * Because status is a primitive int, a newly built object reads 0. That value matches the
	 * documented not-taken state, so an unset status cannot be told apart from 0.
	 */
	public int getStatus() {
        return status;
    }
    public Long getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setAwardDesc(String awardDesc) {
        this.awardDesc = awardDesc;
    }

    public void setBindId(String bindId) {
		this.bindId = bindId;
	}

	public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExtAwardDesc(String extAwardDesc) {
        this.extAwardDesc = extAwardDesc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setRpkJump(String rpkJump) {
		this.rpkJump = rpkJump;
	}

	public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
	public String toString() {
		// Builds the text field by field in declaration order. For each value it appends
		// name=value followed by ", ".
		StringBuilder builder = new StringBuilder();
		builder.append("UserTaskDto [");
		// Each reference field is checked for null, so an absent value is left out instead of
		// being printed as null.
		if (taskId != null) {
			builder.append("taskId=").append(taskId).append(", ");
		}
		if (bizType != null) {
			builder.append("bizType=").append(bizType).append(", ");
		}
		if (title != null) {
			builder.append("title=").append(title).append(", ");
		}
		if (desc != null) {
			builder.append("desc=").append(desc).append(", ");
		}
		if (jump != null) {
			builder.append("jump=").append(jump).append(", ");
		}
		if (icon != null) {
			builder.append("icon=").append(icon).append(", ");
		}
		if (img != null) {
			builder.append("img=").append(img).append(", ");
		}
		if (awardDesc != null) {
			builder.append("awardDesc=").append(awardDesc).append(", ");
		}
		if (extAwardDesc != null) {
			builder.append("extAwardDesc=").append(extAwardDesc).append(", ");
		}
		// status is printed without a check because an int cannot be null. For this reason it
		// appears even in an otherwise empty object.
		builder.append("status=").append(status).append(", ");
		if (bindId != null) {
			builder.append("bindId=").append(bindId).append(", ");
		}
		// rpkJump is the last field checked, so when it is set the text ends with its value.
		if (rpkJump != null) {
		    builder.append("rpkJump=").append(rpkJump).append(", ");
		}
		// The text keeps the final ", " as it is. For example, with taskId 5 and status 3 and
		// every other field null, the result is "UserTaskDto [taskId=5, status=3, ".
		return builder.toString();
	}
    
}
