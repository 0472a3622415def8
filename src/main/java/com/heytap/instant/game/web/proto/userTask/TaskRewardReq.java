/*
 * A request to claim a task's reward. It names the task by its ID and gives the business type the
 * task belongs to, and it is serialized by protostuff under tags 1 and 2.
 */
package com.heytap.instant.game.web.proto.userTask;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 领取任务奖励
 */
public class TaskRewardReq implements Serializable {

	/**
	 * 任务ID
	 */
	@Tag(1)
	private Long taskId;

	/**
	 * 所属业务类型
	 */
	@Tag(2)
	@ApiModelProperty(value = "所属业务类型", example = "INSTANTGAME", name = "bizType")
	private String bizType;

	public String getBizType() {
		return bizType;
	}
	public Long getTaskId() {
		return taskId;
	}
	public void setBizType(String bizType) {
		this.bizType = bizType;
	}
	public void setTaskId(Long taskId) {
		this.taskId = taskId;
	}
	@Override
	public String toString() {
		// Only bizType is quoted. With taskId 7 and a null bizType, the result is TaskRewardReq{
		// taskId=7, bizType='null'}.
		return "TaskRewardReq{ taskId=" + taskId + ", bizType='" + bizType + "'}";
	}
}
