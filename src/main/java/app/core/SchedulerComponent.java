/*
 * Registers under the component name "scheduler" and answers each ISchedulers request by calling
 * TransactionManager.getSchedulers() and returning the matching scheduler. Because initial and
 * destroy do nothing, the component holds no state of its own and needs no setup before use.
 */
package app.core;

import android.content.Context;

import com.nearme.IComponent;
import com.nearme.scheduler.ISchedulers;
import com.nearme.scheduler.IScheduler;
import com.nearme.transaction.TransactionManager;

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
	public IScheduler computation() {
		return TransactionManager.getSchedulers().computation();
	}
	
	@Override
	public IScheduler io()
	{
		return TransactionManager.getSchedulers().io();
	}
	
	@Override
	public IScheduler mainThread()
	{
		return TransactionManager.getSchedulers().mainThread();
	}
	
	@Override
	public IScheduler newThread()
	{
		return TransactionManager.getSchedulers().newThread();
	}
}
