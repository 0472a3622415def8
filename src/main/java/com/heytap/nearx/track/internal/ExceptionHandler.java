/*
 * Installs itself as the process-wide default uncaught exception handler, keeping the previous
 * handler so it can pass each crash on. When a thread dies, it collects an interceptor from each
 * registered collector and runs them through a chain to build exception entities. It stores these
 * through the DAO on a single-thread executor while the crashing thread blocks, then passes the
 * crash to the original handler. Stored entries are replayed through the adapter strategy five
 * seconds after construction and again after every fifth captured exception.
 */
package com.heytap.nearx.track.internal;

import android.os.Handler;
import android.os.Looper;

import com.heytap.nearx.track.ExceptionAdapter;
import com.heytap.nearx.track.TrackExceptionCollector;
import com.heytap.nearx.track.internal.db.ExceptionDao;
import com.heytap.nearx.track.internal.db.ExceptionEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * 异常处理器，主要是用来捕获app崩溃的异常
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler
{
    /**
     * Volatile is required by the double-checked locking in getInstance, so other threads never
     * see a partly constructed instance.
     */
    private static volatile ExceptionHandler sInstance;
    /** 系统原始的异常处理 */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    /** 异常处理上报策略 */
    private final ExceptionAdapter mExceptionStrategy = new ExceptionAdapterStrategy();
    /** 所有注册进来的异常回调 */
    private Set<TrackExceptionCollector> mExceptionCollectors = new HashSet<>();
    /** 捕获异常到存数据库的线程池 */
    private ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Delays are timed on the main looper, but the database work is always handed off to
     * mExecutor, so it never runs on the main thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    // 每捕获5次异常触发一次上传，然后置为0
    private int mExceptionTimes = 0;

    private ExceptionHandler()
    {
        // Captured before this instance replaces it, so crashes can still reach it; it may be null
        // if none was set.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置默认的异常处理为当前的
        Thread.setDefaultUncaughtExceptionHandler(this);
        // 上传之前缓存的异常数据,5秒后执行
        uploadData(5000);
    }

    /**
     * The first call has side effects: it installs the global handler and schedules the delayed
     * upload.
     */
    public static ExceptionHandler getInstance()
    {
        if (sInstance == null)
        {
            synchronized (ExceptionHandler.class)
            {
                if (sInstance == null)
                {
                    sInstance = new ExceptionHandler();
                }
            }
        }

        return sInstance;
    }

    /**
     * 上传异常数据
     */
    private void uploadData(long delayTime)
    {
        mMainHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                mExecutor.execute(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Each next() yields a batch, and remove() is called after every batch
                        // whatever boolean recordException returns.
                        ExceptionDao.ExceptionIterator iterator =
                                ExceptionDao.getInstance().obtainIterator();

                        while (iterator.hasNext())
                        {
                            for (ExceptionEntity exceptionEntity : iterator.next())
                            {
                                mExceptionStrategy.recordException(exceptionEntity);
                            }
                            iterator.remove();
                        }
                    }
                });
            }
        }, delayTime);
    }

    /**
     * 异常上报
     */
    public boolean recordException(final ExceptionEntity exception)
    {
        return mExceptionStrategy.recordException(exception);
    }

    /**
     * 注册异常回调
     */
    public synchronized void registerExceptionCollector(TrackExceptionCollector exceptionCollector)
    {
        mExceptionCollectors.add(exceptionCollector);
    }

    /**
     * 取消注册异常回调
     */
    public synchronized void unRegisterExceptionCollector(TrackExceptionCollector exceptionCollector)
    {
        mExceptionCollectors.remove(exceptionCollector);
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable)
    {
        // 异常在子线程中处理，所以把所有注册进来的回调复制下，保证线程安全
        final Set<TrackExceptionCollector> collectors;
        synchronized (this)
        {
            collectors = new HashSet<>(mExceptionCollectors);
        }
        FutureTask<Boolean> futureTask = new FutureTask<>(new Callable<Boolean>()
        {
            @Override
            public Boolean call() throws Exception
            {
                List<ExceptionInterceptor> interceptorList = new ArrayList<>();
                for (TrackExceptionCollector collector : collectors)
                {
                    interceptorList.add(collector.getExceptionInterceptor());
                }

                // Interceptors run in the HashSet's iteration order, not the order in which
                // collectors registered.
                List<ExceptionEntity> entityList = new RealExceptionChain(interceptorList).proceed(thread, throwable);
                ExceptionDao.getInstance().insertOrUpdate(entityList);
                // Only the single executor thread changes this counter, so it needs no lock. For
                // example, the fifth crash raises it to 5, resets it to 0 and triggers
                // uploadData(0).
                mExceptionTimes++;
                if (mExceptionTimes >= 5)
                {
                    // 不管上传上成功，都置为0
                    mExceptionTimes = 0;
                    uploadData(0);
                }
                return Boolean.TRUE;
            }
        });
        // Sharing the single executor with uploads means inserts and uploads never run at the same
        // time.
        mExecutor.execute(futureTask);
        try
        {
            // 阻塞当前线程，等待异常入库完成
            futureTask.get();
        }
        catch (Exception e)
        {
            // 入库失败也交给系统原始的异常处理
        }
        finally
        {
            // Being in finally, this runs even if get() fails or is interrupted, so the original
            // crash behaviour is kept.
            if (mDefaultHandler != null)
            {
                mDefaultHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
