/*
 * Delivers integer state events, each with an optional payload, to the observers registered for
 * that state. broadcastState dispatches at once when DeviceUtil2.isMainThread reports true.
 * Otherwise it packs the state into Message.what and the payload into Message.obj and sends the
 * message to a Handler on the main looper, which calls dispatchState. The states list holds one
 * StateObservers group per state; a group is created on the first registration for its state and
 * stays in the list after its last observer is removed. Groups hold observers through weak
 * references and drop cleared ones while notifying or removing.
 */
package com.nearme.event;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.nearme.IComponent;
import com.nearme.common.util.DeviceUtil2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StateEventBus
  implements IComponent, IEventBus
{
  /**
   * Bound to the main looper, so posted events are dispatched on the main thread; handleMessage
   * unpacks exactly the what/obj pair that broadcastState packed.
   */
  private Handler handler = new Handler(Looper.getMainLooper())
  {
    @Override
    public void handleMessage(Message paramAnonymousMessage)
    {
      StateEventBus.this.dispatchState(paramAnonymousMessage.what, paramAnonymousMessage.obj);
      super.handleMessage(paramAnonymousMessage);
    }
  };
  /**
   * At most one group per state, because registerStateObserver searches before adding; every read
   * and change of the list happens while synchronized on the list itself.
   */
  private final List<StateObservers> states = new ArrayList();
  
  /**
   * Linear search for the group whose state matches, then only that group is notified. When
   * nothing has registered for the state, the event is dropped and is not kept for later
   * observers.
   */
  private void dispatchState(int paramInt, Object paramObject)
  {
    synchronized (this.states)
    {
      try
      {
        Iterator localIterator = this.states.iterator();
        while (localIterator.hasNext())
        {
          StateObservers localStateObservers = (StateObservers)localIterator.next();
          if (localStateObservers.getState() == paramInt)
          {
            localStateObservers.notifyObservers(paramObject);
            return;
          }
        }
      }
      catch (Exception localException)
      {
        // failures while dispatching are ignored
      }
    }
  }
  
  @Override
  public void broadcastState(int paramInt)
  {
    broadcastState(paramInt, null);
  }
  
  @Override
  public void broadcastState(int paramInt, Object paramObject)
  {
    // On the main thread, observers run synchronously before broadcastState returns; from any
    // other thread the call returns first and observers run later when the main looper handles the
    // message.
    if (DeviceUtil2.isMainThread())
    {
      dispatchState(paramInt, paramObject);
      return;
    }
    // off the main thread the event is posted to the main looper
    Message localMessage = Message.obtain();
    localMessage.what = paramInt;
    localMessage.obj = paramObject;
    this.handler.sendMessage(localMessage);
  }
  
  @Override
  public void destroy() {}
  
  @Override
  public String getComponentName()
  {
    return "event";
  }
  
  @Override
  public void initial(Context paramContext) {}
  
  @Override
  public void registerStateObserver(IEventObserver paramIEventObserver, int paramInt)
  {
    // A null observer is ignored instead of being stored as an empty reference.
    if (paramIEventObserver == null) {
      return;
    }
    // The list lock is held across both the search and the add, so two threads registering the
    // first observers for one state cannot create two groups.
    synchronized (this.states)
    {
      Iterator localIterator = this.states.iterator();
      while (localIterator.hasNext())
      {
        StateObservers localStateObservers = (StateObservers)localIterator.next();
        if (localStateObservers.getState() == paramInt)
        {
          localStateObservers.addObserver(paramIEventObserver);
          return;
        }
      }
      StateObservers newObservers = new StateObservers(paramInt);
      newObservers.addObserver(paramIEventObserver);
      this.states.add(newObservers);
    }
  }
  
  @Override
  public void unregisterStateObserver(IEventObserver paramIEventObserver, int paramInt)
  {
    // Unknown states are a no-op, and a group left empty stays in the list for the next
    // registration.
    synchronized (this.states)
    {
      Iterator localIterator = this.states.iterator();
      while (localIterator.hasNext())
      {
        StateObservers localStateObservers = (StateObservers)localIterator.next();
        if (localStateObservers.getState() == paramInt)
        {
          localStateObservers.removeObserver(paramIEventObserver);
          return;
        }
      }
    }
  }
  
  /**
   * Observers for one state, held weakly so the group never keeps them alive. Its methods lock the
   * group instance; dispatch, register and unregister always take the list lock first and this
   * lock second.
   */
  private class StateObservers
  {
    private final int state;
    private final List<WeakReference<IEventObserver>> observers;
    
    public StateObservers(int paramInt)
    {
      this.state = paramInt;
      this.observers = new ArrayList();
    }
    
    public synchronized void addObserver(IEventObserver paramIEventObserver)
    {
      if (paramIEventObserver == null) {
        return;
      }
      // Identity check, so registering the same observer twice still yields one entry and one
      // callback per event.
      if (this.observers.size() > 0)
      {
        for (int i = 0; i < this.observers.size(); i++)
        {
          WeakReference localWeakReference = (WeakReference)this.observers.get(i);
          if ((localWeakReference != null) && (localWeakReference.get() == paramIEventObserver)) {
            return;
          }
        }
      }
      this.observers.add(new WeakReference(paramIEventObserver));
    }
    
    public int getState()
    {
      return this.state;
    }
    
    /**
     * Calls each live observer in registration order, passing the group's state; an exception from
     * one observer is printed and the loop continues to the rest.
     */
    public synchronized void notifyObservers(Object paramObject)
    {
      for (int i = 0; i < this.observers.size(); i++)
      {
        WeakReference<IEventObserver> localWeakReference = this.observers.get(i);
        if (localWeakReference != null)
        {
          IEventObserver localIEventObserver = localWeakReference.get();
          if (localIEventObserver != null)
          {
            try
            {
              localIEventObserver.onEventRecieved(this.state, paramObject);
            }
            catch (Exception localException)
            {
              localException.printStackTrace();
            }
          }
          else
          {
            // drop observers that have been garbage collected
            this.observers.remove(i);
            // Stepping back after remove keeps the scan from skipping an entry: removing index 2
            // shifts the old index 3 into slot 2, which is then checked next.
            i--;
          }
        }
      }
    }
    
    public synchronized void removeObserver(IEventObserver paramIEventObserver)
    {
      for (int i = 0; i < this.observers.size(); i++)
      {
        WeakReference<IEventObserver> localWeakReference = this.observers.get(i);
        if (localWeakReference != null)
        {
          IEventObserver localIEventObserver = localWeakReference.get();
          // Matches by identity or equals, and removes cleared references found along the way; the
          // whole list is scanned, so every matching entry is removed.
          if ((localIEventObserver == null) || (localIEventObserver == paramIEventObserver) || (localIEventObserver.equals(paramIEventObserver)))
          {
            this.observers.remove(i);
            i--;
          }
        }
      }
    }
  }
}
