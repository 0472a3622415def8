/*
 * An init task named after the awaited task plus "_waiter". It locks the anchor under that task's
 * name as soon as it is constructed. When executed, it blocks until the anchor is unlocked.
 */
package app.core

class LockingWaiter(wait: AppInitTask, lockableAnchor: LockableAnchor)
    : AppInitTask(wait.getName() + "_waiter", true) {
    private val anchor: LockableAnchor

    init {
        anchor = lockableAnchor
        // The lock is taken at construction, not in execute, so isLocked is true before the task
        // ever runs.
        anchor.lock(wait.getName())
    }

    fun isLocked(): Boolean {
        return anchor.isLocked()
    }

    override fun execute(name: String) {
        anchor.waitUnlock()
    }
}
