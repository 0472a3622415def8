/*
 * Logs every lifecycle transition of the owner it is registered on, through QGLog.debug at each of
 * the six annotated events, which the Lifecycle library dispatches to the matching method. Each
 * message is the owner's canonical class name followed by the event name. The tag is
 * "FRAGMENT_LIFECYCLE" only for Fragment owners that are not Activities, and "ACTIVITY_LIFECYCLE"
 * for everything else. No state is kept, so one instance can observe several owners.
 */
package com.nearme.play.viewmodel.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.nearme.play.log.QGLog;

public class BaseLifecycleObserver implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
        // Tag choice: a Fragment gives FRAGMENT_LIFECYCLE, while an Activity or any owner that is
        // neither gives ACTIVITY_LIFECYCLE.
        QGLog.debug(owner instanceof Activity || !(owner instanceof Fragment) ? "ACTIVITY_LIFECYCLE" : "FRAGMENT_LIFECYCLE", getClassName(owner) + " onResume");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        QGLog.debug(owner instanceof Activity || !(owner instanceof Fragment) ? "ACTIVITY_LIFECYCLE" : "FRAGMENT_LIFECYCLE", getClassName(owner) + " onStop");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        QGLog.debug(owner instanceof Activity || !(owner instanceof Fragment) ? "ACTIVITY_LIFECYCLE" : "FRAGMENT_LIFECYCLE", getClassName(owner) + " onDestroy");
    }

    /**
     * getCanonicalName yields null for anonymous and local classes, so such owners log as "null
     * onStart" and the like.
     */
    private String getClassName(LifecycleOwner owner) {
        return owner.getClass().getCanonicalName();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner owner) {
        QGLog.debug(owner instanceof Activity || !(owner instanceof Fragment) ? "ACTIVITY_LIFECYCLE" : "FRAGMENT_LIFECYCLE", getClassName(owner) + " onPause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        QGLog.debug(owner instanceof Activity || !(owner instanceof Fragment) ? "ACTIVITY_LIFECYCLE" : "FRAGMENT_LIFECYCLE", getClassName(owner) + " onCreate");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        QGLog.debug(owner instanceof Activity || !(owner instanceof Fragment) ? "ACTIVITY_LIFECYCLE" : "FRAGMENT_LIFECYCLE", getClassName(owner) + " onStart");
    }
}
