package com.nearme.transaction;

import app.core.KeepAnnotation;

/**
 * Hooks TransactionManager calls on submit, start and end of every transaction.
 */
@KeepAnnotation
public interface ITransactionInterceptor {

    /**
     * @param txn 任务开始
     */
    void onStart(BaseTransaction txn);

    /**
     * @param txn 任务结束
     */
    void onEnd(BaseTransaction txn);

    /**
     * @param txn 任务提交
     * @param delay 延迟时间（毫秒），非延迟任务为0。
     */
    void onSubmit(BaseTransaction txn, long delay);
}
