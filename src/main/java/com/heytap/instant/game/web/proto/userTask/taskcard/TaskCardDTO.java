/*
 * One task card as a protostuff message: a type from TaskCardTypeEnum, a title and a list of task
 * views. It has getters, setters and a toString that prints all three fields.
 */
package com.heytap.instant.game.web.proto.userTask.taskcard;

import io.protostuff.Tag;

import java.util.List;

/**
 * A task card of the welfare page: its kind, its title and its task views.
 */
public class TaskCardDTO {
    /**
     * Written with protostuff's own enum encoding, so getCode() is not the value that goes on the
     * wire.
     */
    @Tag(1)
    private TaskCardTypeEnum type;
    @Tag(2)
    private List<TaskViewDTO> taskViewList;
    @Tag(3)
    private String title;

    public TaskCardTypeEnum getType() {
        return type;
    }

    public void setType(TaskCardTypeEnum type) {
        this.type = type;
    }

    public List<TaskViewDTO> getTaskViewList() {
        return taskViewList;
    }

    public void setTaskViewList(List<TaskViewDTO> taskViewList) {
        this.taskViewList = taskViewList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "TaskCardDTO{type=" + type + ", title='" + title + "', taskViewList=" + taskViewList + "}";
    }
}
