/*
 * Kinds of built-in interceptor, each carrying a priority; both constants use 1, so priority does
 * not tell them apart.
 */
package com.nearme.play.common.net.processor;

public enum InterceptProcessorType {

    /**
     * 错误响应
     */
    RESPONSE_ERROR(1),

    /**
     * 请求超时
     */
    REQUEST_TIMEOUT(1);

    private int priority;

    InterceptProcessorType(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
