/*
 * Reacts only to the unbind-service broadcast action, by logging and sending empty message 1002 to
 * the agent's handler.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class UnbindReceiver extends BroadcastReceiver {
    final UpdateServiceAgent agent;

    UnbindReceiver(UpdateServiceAgent agent) {
        this.agent = agent;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // With the constant first, a null action yields false instead of throwing.
        if ("com.oplusos.saujar.UNBIND_SERVICE".equals(intent.getAction())) {
            com.oplus.sauaar.util.SauLog.log("SauUpdateAgent", "will unbind service");
            this.agent.handler.sendEmptyMessage(1002);
        }

    }
}
