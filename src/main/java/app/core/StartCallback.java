package app.core;

/**
 * addTarget does nothing; removeTarget calls onStart on the lifecycle it is given.
 */
class StartCallback implements TargetRegistry
{
	@Override
	public void addTarget( Lifecycle2 lifecycle ) {
	}
	
	@Override
	public void removeTarget( Lifecycle2 lifecycle ) {
		lifecycle.onStart();
	}
}
