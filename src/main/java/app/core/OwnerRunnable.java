/*
 * Runs by passing the owning TaskHost and TaskHost.sharedTarget to access$5700 and executing the
 * returned object.
 */
package app.core;

final class OwnerRunnable implements Runnable {
    final TaskHost owner;

    OwnerRunnable(TaskHost.Worker worker, TaskHost host) {
        this.owner = host;
    }

    @Override
    public final void run() {
        TaskHost.access$5700(this.owner, TaskHost.sharedTarget).execute();
    }
}
