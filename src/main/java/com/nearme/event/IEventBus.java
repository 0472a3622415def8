package com.nearme.event;

import app.core.KeepAnnotation;

@KeepAnnotation
public abstract interface IEventBus {
  /**
   * Fires the event with a null payload.
   */
  public abstract void broadcastState(int paramInt);
  
  public abstract void broadcastState(int paramInt, Object paramObject);
  
  /**
   * StateEventBus holds observers weakly, so the caller must keep its own reference to stay
   * registered.
   */
  public abstract void registerStateObserver(IEventObserver paramIEventObserver, int paramInt);
  
  public abstract void unregisterStateObserver(IEventObserver paramIEventObserver, int paramInt);
}
