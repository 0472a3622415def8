package com.nearme.transaction;

import app.core.KeepAnnotation;

import com.nearme.scheduler.IScheduler;

import java.util.concurrent.TimeUnit;

/**
 * Submits and cancels transactions. The BaseTransation overloads return the id; the
 * BaseTransaction overloads return nothing. Without a scheduler, the io scheduler is used. Delayed
 * variants pass the delay in milliseconds to the interceptor's onSubmit. cancel matches
 * transactions by the tag of the given ITagable.
 */
@KeepAnnotation
public interface ITransactionManager {

    /**
     *
     * @param iTagable 设置中断的标记位
     */
    void cancel(ITagable iTagable);

    /**
     * @param interceptor 设置txn拦截器
     */
    void setInterceptor(ITransactionInterceptor interceptor);


    /**
     *        return the task id
     *
     *        use io scheduler 默认提交IO线程池
     * @param transation
     * @return the task id,usually not needed
     */
    @Deprecated
    int startTransaction(BaseTransation transation);

    /**
     *        return the task id
     * @param transation 任务
     * @param scheduler  线程调度,哪个线程池执行此 Txn
     * @return the task id,usually not needed
     */
    @Deprecated
    int startTransaction(BaseTransation transation,IScheduler scheduler);

    /**
     *        return the task id
     * @param transation 任务
     * @param scheduler  线程调度,哪个线程池执行此 Txn
     * @param time 距离现在的时间
     * @param unit 时间单位
     * @return the task id,usually not needed
     */
    @Deprecated
    int startTransaction(BaseTransation transation,IScheduler scheduler, long time, TimeUnit unit);

    /**
     *        return immediately, without caring about the return value<br/>
     *        use io scheduler 默认提交IO线程池
     * @param transation
     */
    @Deprecated
    void startTransaction(BaseTransaction transation);

    /**
     *        return immediately, without caring about the return value<br/>
     *
     * @param transation 任务
     * @param scheduler  线程调度
     */
    void startTransaction(BaseTransaction transation,IScheduler scheduler);

    /**
     *
     * @param transation 任务
     * @param scheduler  线程调度,哪个线程池执行此 Txn
     * @param time 距离现在的时间
     * @param unit 时间单位
     */
    void startTransaction(BaseTransaction transation,IScheduler scheduler, long time, TimeUnit unit);
}
