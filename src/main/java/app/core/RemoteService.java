/*
 * Binder interface in which every call can throw RemoteException if the remote side fails.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    boolean setEnabled(boolean enabled) throws RemoteException;

    String getToken() throws RemoteException;

    boolean isReady() throws RemoteException;
}
