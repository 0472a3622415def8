/*
 * Ignores added targets and calls onStart on each lifecycle listener as it is removed.
 */
package app.core;

class StartCallback implements TargetRegistry
{
	@Override
	public void addTarget( ImageLifecycleListener lifecycle ) {
	}
	
	@Override
	public void removeTarget( ImageLifecycleListener lifecycle ) {
		lifecycle.onStart();
	}
}
