/*
 * Carries one task entry for a task card by wrapping a UserTaskDto and adding display data: order,
 * progress text, award amount, unit and a display type. Every value except order is a plain
 * string, so the producer formats the text and nothing here parses or computes it. The @Tag
 * numbers identify each field in protostuff serialization, so renumbering a field breaks exchange
 * with data written under the old numbers.
 */
package com.heytap.instant.game.web.proto.userTask.taskcard;

import com.heytap.instant.game.web.proto.userTask.UserTaskDto;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;

/**
 * 任务实体
 */
public class TaskItemDTO {
    @Tag(1)
    @ApiModelProperty("基础的任务dto")
    private UserTaskDto userTaskDto;
    /**
     * Nullable Integer, so an unset order is skipped on write and reads back as null rather than
     * 0.
     */
    @Tag(2)
    private Integer order;
    @Tag(3)
    @ApiModelProperty("任务完成进度(格式: 目前完成量/总量)")
    private String progress;
    @Tag(4)
    @ApiModelProperty("奖励金额")
    private String awardAmount;
    @Tag(5)
    private String measureUnit;
    @Tag(6)
    @ApiModelProperty("任务类型：1.time_mmss 展示倒计时【分:秒】")
    private String type;
    /**
     * userValue and conditionValue hold the two parts that progress shows as current/total;
     * nothing in this class checks that the three agree.
     */
    @Tag(7)
    @ApiModelProperty("用户进度")
    private String userValue;
    @Tag(8)
    @ApiModelProperty("任务总完成进度")
    private String conditionValue;

    public String getAwardAmount() {
        return awardAmount;
    }

    public String getConditionValue() {
        return conditionValue;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public Integer getOrder() {
        return order;
    }

    public String getProgress() {
        return progress;
    }

    public String getType() {
        return type;
    }

    public UserTaskDto getUserTaskDto() {
        return userTaskDto;
    }

    public String getUserValue() {
        return userValue;
    }

    public void setAwardAmount(String awardAmount) {
        this.awardAmount = awardAmount;
    }

    public void setConditionValue(String conditionValue) { this.conditionValue = conditionValue; }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserTaskDto(UserTaskDto userTaskDto) {
        this.userTaskDto = userTaskDto;
    }

    public void setUserValue(String userValue) {
        this.userValue = userValue;
    }

    @Override
    public String toString() {
        // Prints only userTaskDto, order, progress, awardAmount and measureUnit; type, userValue
        // and conditionValue are left out of the output.
        return "TaskItemDTO{" +
                "userTaskDto=" + userTaskDto +
                ", order=" + order +
                ", progress='" + progress + '\'' +
                ", awardAmount='" + awardAmount + '\'' +
                ", measureUnit='" + measureUnit + '\'' +
                '}';
    }
}
