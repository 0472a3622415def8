package com.heytap.instant.game.web.proto.userTask;

import io.protostuff.Tag;

/**
 * The answer to a task reward claim: the gold it gave, the task's new status and the task itself.
 */
public class TaskRewardDto {
    @Tag(1)
    private Integer count;
    @Tag(2)
    private Integer status;
    @Tag(3)
    private UserTaskDto userTaskDto;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public UserTaskDto getUserTaskDto() {
        return userTaskDto;
    }

    public void setUserTaskDto(UserTaskDto userTaskDto) {
        this.userTaskDto = userTaskDto;
    }

    @Override
    public String toString() {
        return "TaskRewardDto{count=" + count + ", status=" + status + ", userTaskDto=" + userTaskDto + "}";
    }
}
