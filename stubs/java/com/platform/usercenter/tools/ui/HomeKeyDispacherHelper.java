// Stands in for the account SDK's home-key watcher: listens for the system's close-dialogs
// broadcast with reason "homekey" and tells the registered listener.
package com.platform.usercenter.tools.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeKeyDispacherHelper {

    public interface HomeKeyListener {
        void onHomeKeyPress();
    }

    private final Context context;
    private BroadcastReceiver receiver;

    public HomeKeyDispacherHelper(Context context) {
        this.context = context;
    }

    public void register(final HomeKeyListener listener) {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if ("homekey".equals(intent.getStringExtra("reason"))) {
                    listener.onHomeKeyPress();
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public void unregister(HomeKeyListener listener) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
