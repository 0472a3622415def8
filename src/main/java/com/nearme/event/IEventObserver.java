/*
 * Callback interface that receives a state code and its optional payload.
 */
package com.nearme.event;

import app.core.KeepAnnotation;

@KeepAnnotation
public abstract interface IEventObserver {
  public abstract void onEventRecieved(int paramInt, Object paramObject);
}
