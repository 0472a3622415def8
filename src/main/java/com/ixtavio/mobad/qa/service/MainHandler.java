/*
 * Static helpers over one Handler bound to the main looper. runOnMainThread runs the task inline
 * when called on the main thread and otherwise queues it there.
 */
package com.ixtavio.mobad.qa.service;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final void removeCallbacks(Runnable runnable){
        mainHandler.removeCallbacks(runnable);
    }

    public static final void postDelayed(Runnable runnable , long delay){
        mainHandler.postDelayed(runnable,delay);
    }

    public static final void runOnMainThread(Runnable runnable){
        if(Looper.myLooper() == Looper.getMainLooper()){
            runnable.run();
        }else{
            mainHandler.post(runnable);
        }
    }
}
