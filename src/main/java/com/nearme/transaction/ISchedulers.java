/*
 * Groups the four scheduler choices a transaction can run on: computation, IO, main thread and a
 * fresh thread.
 */
package com.nearme.transaction;

import app.core.KeepAnnotation;

import com.nearme.scheduler.IScheduler;

@KeepAnnotation
public interface ISchedulers {

    /** 计算所在的线程池，任务cpu消耗多，以计算为主 */
    IScheduler computation();

    /** IO 所在的线程池，任务Io或者Network比较多 */
    IScheduler io();

    /** 运行在主线程的调度器 */
    IScheduler mainThread();

    /** 新线程调度器 */
    IScheduler newThread();

}
