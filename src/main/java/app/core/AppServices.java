/*
 * Static accessors for four shared app services: image loading, network requests, scheduling and
 * transactions. Each one casts the application context held by AppContextHolder to ServiceProvider
 * and asks it for the service.
 */
package app.core;

import com.nearme.imageloader.ImageLoader;
import com.nearme.network.INetRequestEngine;
import com.nearme.scheduler.ISchedulers;
import com.nearme.transaction.ITransactionManager;

import com.nearme.common.util.AppContextHolder;
import com.nearme.module.app.ServiceProvider;

public class AppServices {

    public static ImageLoader getImageLoader() {
        // Any exception, such as a ClassCastException when the context is not a ServiceProvider or
        // a NullPointerException when none is set, yields null, so callers must check the result;
        // the other three getters follow the same pattern.
        try {
            return ((ServiceProvider) AppContextHolder.getContext()).getImageLoadService();
        } catch (Exception e) {
            return null;
        }
    }

    public static INetRequestEngine getNetRequestEngine() {
        try {
            return ((ServiceProvider) AppContextHolder.getContext()).getNetRequestEngine();
        } catch (Exception e) {
            return null;
        }
    }

    public static ISchedulers getScheduler() {
        try {
            return ((ServiceProvider) AppContextHolder.getContext()).getScheduler();
        } catch (Exception e) {
            return null;
        }
    }

    public static ITransactionManager getTransactionManager() {
        try {
            return ((ServiceProvider) AppContextHolder.getContext()).getTransactionManager();
        } catch (Exception e) {
            return null;
        }
    }
}
