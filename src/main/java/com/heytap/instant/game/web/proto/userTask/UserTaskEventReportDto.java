/*
 * Reports a user behavior event for task tracking. It carries a business type, an event type held
 * in process, and the event's data as one string. The data stays raw text here, so any parsing
 * happens in the code that reads this object. The fields are serialized by protostuff under tags 1
 * to 3.
 */
package com.heytap.instant.game.web.proto.userTask;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModelProperty;

/**
 * 行为上报
 */
public class UserTaskEventReportDto {

    /**
     * 所属业务类型
     */
    @Tag(1)
    @ApiModelProperty(value = "所属业务类型", example = "INSTANTGAME", name = "bizType")
    private String bizType;
    /**
     * 事件类型
     */
    @Tag(2)
    @ApiModelProperty(value = "事件类型", example = "STARTUP_INSTANTGAME", name = "process")
    private String process;

    /**
     * 事件数据
     */
    @Tag(3)
    @ApiModelProperty(value = "事件数据", example = "{PKG_NAME:\"77\"}", name = "behaviorData")
    private String behaviorData;

    /**
     * The event data is returned exactly as stored, with no parsing or checks.
     */
    public String getBehaviorData() {
        return behaviorData;
    }

    public String getBizType() {
        return bizType;
    }

    public String getProcess() {
        return process;
    }

    public void setBehaviorData(String behaviorData) {
        this.behaviorData = behaviorData;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    @Override
    public String toString() {
        // Each of the three strings is wrapped in single quotes. A null field still shows its
        // quotes, as behaviorData='null'.
        return "UserTaskEventReportDto{" +
                "bizType='" + bizType + '\'' +
                ", process='" + process + '\'' +
                ", behaviorData='" + behaviorData + '\'' +
                '}';
    }
}
