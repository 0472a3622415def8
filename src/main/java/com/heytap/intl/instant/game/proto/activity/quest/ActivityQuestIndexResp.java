/*
 * Describes one entry in the daily quest list of the quest detail response: the task item, its
 * display content, the display type that decides how content is read, its daily sequence and its
 * reward value. Lombok @Data generates accessors, equals and hashCode.
 */
package com.heytap.intl.instant.game.proto.activity.quest;

import com.heytap.instant.game.web.proto.userTask.taskcard.TaskItemDTO;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ActivityQuestIndexResp {
    @io.protostuff.Tag(1)
    @ApiModelProperty("展示内容:和type关联")
    private String content;

    @io.protostuff.Tag(2)
    @ApiModelProperty("任务")
    private TaskItemDTO quest;

    @io.protostuff.Tag(3)
    @ApiModelProperty("前端展示类型，1 页面 2 图片")
    private Integer type;

    @io.protostuff.Tag(4)
    @ApiModelProperty("任务每日序列")
    private Integer sort;

    @io.protostuff.Tag(5)
    @ApiModelProperty("奖励值")
    private Integer awardValue;

}
