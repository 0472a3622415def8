/*
 * Detects main-thread messages that run too long and, as a separate task, polls heap use. start
 * creates a background handler thread. When message logging is on, it also installs a printer on
 * the main Looper: each dispatch line posts a timeout message delayed by the threshold and each
 * finish line removes it, so the timeout fires only when one message outlasts the threshold. On
 * timeout the watch thread gathers a CPU snapshot, thread stacks and memory figures, logs them,
 * and sends them to statistics when reporting is enabled.
 */
package com.nearme.profile;

import android.content.Context;
import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Printer;

import java.io.File;
import java.util.Map;
import java.util.Set;

public class MainThreadWatchdog{

    Context context;

    static private MainThreadWatchdog instance;

    HandlerThread watchThread;
    Handler handler;

    CpuStateSampler cpuSampler;

    AnrConfig config = AnrConfig.getInstance();

    boolean dumpAllThreads = false;

    /**
     * Relies on the main Looper's log lines that mark the start and end of each dispatch, matched
     * case-insensitively. It posts to handler, so it must not be installed before start has
     * created that handler.
     */
    Printer messagePrinter = new Printer() {
        @Override
        public void println(String s) {
           if(s.toLowerCase().contains("dispatching to")){
               handler.sendEmptyMessageDelayed(1, config.getThreshold());
           }else if(s.toLowerCase().contains("finished to")){
                handler.removeMessages(1);
           }
        }
    };

    private MainThreadWatchdog(Context context){
        this.context = context.getApplicationContext();
    }


    /**
     * Runs on the watch thread. The sampler is created on first use and refreshed at once, so the
     * following snapshot comes after an update. The log entry is written whether or not statistics
     * reporting is enabled.
     */
    private void reportAnr(){
        if(cpuSampler == null){
            cpuSampler = new CpuStateSampler();
            cpuSampler.refresh();
        }

        String cpuInfo = cpuSampler.getSnapshot();
        String stackTrace = buildThreadDump();
        String memory = memoryUsage();
        if(config.isEnabled()) {
            AnrStats.reportAnr(config.getThreshold(), cpuInfo, stackTrace, memory);
        }
        AnrLog.logAnrDetails(config.getThreshold(),cpuInfo,stackTrace,memory);
    }

    /**
     * The main thread comes first, then every other live thread when dumpAllThreads is set; names
     * and frames are all joined with '#'.
     */
    private String buildThreadDump(){
        Thread mainThread = Looper.getMainLooper().getThread();
        StringBuilder dump = new StringBuilder();
        dump.append(mainThread.getName());
        dump.append("#");
        dump.append(stackTraceOf(mainThread));
        if(dumpAllThreads){
            Map<Thread, StackTraceElement[]> threads = Thread.getAllStackTraces();
            Set<Thread> keys = threads.keySet();
            for(Thread t : keys){
                if(t != mainThread){
                    dump.append("#");
                    dump.append(t.getName());
                    dump.append("#");
                    dump.append(stackTraceOf(t));
                }
            }
        }
        return dump.toString();
    }

    /**
     * Only the first call's context is used; later calls return the existing instance whatever
     * they pass.
     */
    public static MainThreadWatchdog getInstance(Context context){
        if(instance == null){
            synchronized (MainThreadWatchdog.class){
                if(instance == null){
                    instance = new MainThreadWatchdog(context);
                }
            }
        }
        return instance;
    }

    private String memoryUsage() {
        long max = Runtime.getRuntime().maxMemory() / 1024 / 1024;
        long total = Runtime.getRuntime().totalMemory() / 1024 / 1024;
        return "maxMemory: " + max + "; totalMemory: " + total;
    }

    private String stackTraceOf(Thread t){
        StringBuilder result = new StringBuilder();
        StackTraceElement[] elements = t.getStackTrace();
        for(StackTraceElement e : elements){
            result.append(e.toString());
            result.append("#");
        }
        return result.toString();
    }

    private void scheduleInitialCheck(){
        handler.sendEmptyMessage(10);
    }

    /**
     * Runs on the watch thread and does nothing at the default threshold of 100. Otherwise the
     * used share is 100*total/max in integer math: total 200 and max 256 give 78. Below a
     * threshold of 80 the check is posted again in 10 seconds. At or above it, the sink is told, a
     * GC is requested, a heap dump named by the current millisecond time is written, and polling
     * stops.
     */
    private void checkMemory(){
        if(config.getOomThreshold() < 100){
            long max = Runtime.getRuntime().maxMemory() / 1024 / 1024;
            long total = Runtime.getRuntime().totalMemory() / 1024 / 1024;
            if(100*total/max >= config.getOomThreshold()){
                config.getLogger().log("anr_tracker", "oom may happen, max: " + max + ", total: " + total);
                System.gc();
                try{
                    File heapDumps = new File("/sdcard/hprofs/");
                    if(!heapDumps.exists()){
                        heapDumps.mkdirs();
                    }
                    Debug.dumpHprofData("/sdcard/hprofs/" + System.currentTimeMillis()+".hprof");
                }catch (Throwable t){
                    t.printStackTrace();
                }
            }else {
                handler.sendEmptyMessageDelayed(11, 10000);
            }
        }
    }

    private void ensureCpuSampler(){
        if(cpuSampler == null){
            cpuSampler = new CpuStateSampler();
            cpuSampler.refresh();
        }
    }




    public MainThreadWatchdog setThreshold(long threshold){
        config.setThreshold(threshold);
        return this;
    }

    public MainThreadWatchdog setLogger(LogSink logger){
        config.setLogger(logger);
        return this;
    }

    public MainThreadWatchdog setMessageLogging(boolean enabled){
        config.setMessageLogging(enabled);
        return this;
    }

    /**
     * Call this once, since each call creates a new handler thread and replaces handler. The
     * handler is built before the printer is installed because the printer posts to it.
     */
    public void start(){
        QueuedWorkHandler.install(context);
        watchThread = new HandlerThread("mainthread-watch");
        watchThread.start();
        handler = new Handler(watchThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what){
                    case 1:
                        // watchdog time out
                        reportAnr();
                        break;
                    case 10:
                        // 定期检测内存
                        checkMemory();
                        // On the first check, the CPU sampler is also created early when message
                        // logging is on, so its initial update comes before any timeout.
                        if(config.isMessageLogging()){
                            ensureCpuSampler();
                        }
                        break;
                    case 11:
                        // 定期检测内存
                        checkMemory();
                        break;
                }
                return true;
            }
        });
        if(config.isMessageLogging()) {
            //设置主线程的 Messagelog ，所有的post(runnable) 执行情况会在 Messagelog 中打印日志。
            Looper.getMainLooper().setMessageLogging(messagePrinter);
        }
        //启动 oom 检测
        scheduleInitialCheck();
    }


}
