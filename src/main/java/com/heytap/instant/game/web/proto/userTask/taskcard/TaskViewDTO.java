package com.heytap.instant.game.web.proto.userTask.taskcard;

import io.protostuff.Tag;

import java.util.List;

/**
 * One view of a task card: the tasks it lists.
 */
public class TaskViewDTO {
    @Tag(1)
    private List<TaskItemDTO> taskList;

    public List<TaskItemDTO> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskItemDTO> taskList) {
        this.taskList = taskList;
    }

    @Override
    public String toString() {
        return "TaskViewDTO{taskList=" + taskList + "}";
    }
}
