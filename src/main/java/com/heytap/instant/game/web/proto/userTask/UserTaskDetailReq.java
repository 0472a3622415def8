/*
 * A request for a task's details, carrying the task ID and its business type. It uses the same
 * fields and tags as TaskRewardReq.
 */
package com.heytap.instant.game.web.proto.userTask;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 查询任务详情
 */
public class UserTaskDetailReq implements Serializable {

	/**
	 * A fixed version for Java serialization. Serialized forms stay readable across recompiles as
	 * long as the fields remain compatible.
	 */
	private static final long serialVersionUID = 1L;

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
		// A null taskId prints bare, as taskId=null. A null bizType prints inside quotes, as
		// bizType='null'.
		return "UserTaskDetailReq{ taskId=" + taskId + ", bizType='" + bizType + "'}";
	}

	
}
