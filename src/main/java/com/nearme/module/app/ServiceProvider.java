/*
 * Exposes the application's shared services (cache, event bus, logging, networking, transactions,
 * scheduling and image loading) plus registration of foreground and background callbacks.
 * BaseAppCore implements it by looking up each service by key in the component manager.
 */
package com.nearme.module.app;

import com.nearme.cache.ICacheManager;
import com.nearme.event.IEventBus;
import com.nearme.imageloader.ImageLoader;
import com.nearme.log.ILogService;
import com.nearme.network.INetRequestEngine;
import com.nearme.scheduler.ISchedulers;
import com.nearme.transaction.ITransactionManager;

public interface ServiceProvider {
    public BrandFlavor getFlavor();

    public ICacheManager getCacheService();

    public IEventBus getEventMangerService();

    public ILogService getLogService();

    public INetRequestEngine getNetRequestEngine();

    public ITransactionManager getTransactionManager();

    public ISchedulers getScheduler();

    public ImageLoader getImageLoadService();

    public void registerApplicationCallbacks(ApplicationLifecycleCallback applicationLifecycleCallback);

    public void unregisterApplicationCallbacks(ApplicationLifecycleCallback applicationLifecycleCallback);
}
