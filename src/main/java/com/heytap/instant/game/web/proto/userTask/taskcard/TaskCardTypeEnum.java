package com.heytap.instant.game.web.proto.userTask.taskcard;

/**
 * The kinds of task card: the daily task list and the chain of tasks the user picks from. Cards
 * are ordered by code.
 */
public enum TaskCardTypeEnum {
    EVERYDAY_TASK(1),
    CHAIN_TASK(2);

    private final int code;

    TaskCardTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
