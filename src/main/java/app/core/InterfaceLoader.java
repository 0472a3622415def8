/*
 * Stores a service class, logs it when constructed, and resolves an instance of it for a given
 * Context through ServiceFactory.
 */
package app.core;

import android.content.Context;

public class InterfaceLoader<T> {
    Class<T> serviceClass = null;

    public InterfaceLoader(Class<T> cls) {
        TvLog.log("ITvInterface", "Instance constructor: " + cls);
        this.serviceClass = cls;
    }

    public T getService(Context context) {
        return ServiceFactory.getService(this.serviceClass, context);
    }
}
