/*
 * Runs 750 ms after a failed inset lookup and dispatches toolbar action 3 again for the same
 * activity, with no bundle.
 */
package com.nearme.play.sdk.more;

class AdaptDisplayCutoutRetry implements Runnable {

    final AdaptDisplayCutoutTask task;

    AdaptDisplayCutoutRetry(AdaptDisplayCutoutTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.toolbarManager.dispatchToolbarAction(task.activity, 3, null);
    }
}
