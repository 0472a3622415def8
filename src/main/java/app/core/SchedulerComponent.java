package app.core;

import android.content.Context;

import com.nearme.IComponent;
import com.nearme.scheduler.ISchedulers;
import com.nearme.scheduler.Scheduler2;
import com.nearme.transaction.TransactionManager;

/**
 * Registered as "scheduler". Each accessor fetches TransactionManager's schedulers on every call,
 * so initial and destroy keep no state.
 */
public class SchedulerComponent implements IComponent, ISchedulers
{
	@Override
	public String getComponentName()
	{
		return "scheduler";
	} // @see IComponent
	
	@Override
	public void initial(Context context) {
	}
	
	@Override
	public void destroy()
	{
	} // @see IComponent
	
	@Override
	public Scheduler2 computation() {
		return TransactionManager.getSchedulers().computation();
	}
	
	@Override
	public Scheduler2 io()
	{
		return TransactionManager.getSchedulers().io();
	}
	
	@Override
	public Scheduler2 mainThread()
	{
		return TransactionManager.getSchedulers().mainThread();
	}
	
	@Override
	public Scheduler2 newThread()
	{
		return TransactionManager.getSchedulers().newThread();
	}
}
