/*
 * Remote-call contract to start and stop a named countdown, report timestamped events and register
 * a GamePreloadCallBack; each method can throw RemoteException, which callers must handle.
 */
package com.nearme.play.app;

import android.os.RemoteException;

import com.nearme.play.app_common.GamePreloadCallBack;

public interface RemoteGameService {
    void stopCountDown(String name) throws RemoteException;
    int startCountDown(String name, String pkg, String type, boolean value, GamePreloadCallBack callback) throws RemoteException;
    void reportEvent(String event, String category, long timestamp) throws RemoteException;
    boolean registerCallback(String name, GamePreloadCallBack callback) throws RemoteException;
}
