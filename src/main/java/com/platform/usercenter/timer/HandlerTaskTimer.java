/*
 * Declares three kinds of timed task: countdown, repeating loop and single delay.
 */
package com.platform.usercenter.timer;

public class HandlerTaskTimer {

    public enum TaskType {
        COUNT_DOWN,
        LOOP_EXECUTE,
        DELAY_EXECUTE
    }
}
