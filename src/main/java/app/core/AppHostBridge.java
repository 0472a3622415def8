package app.core;

import android.content.Context;

import com.nearme.play.app.App;
import com.nearme.play.app.GameAppDelegate;
import com.nearme.play.common.util.MessageUtils;

public class AppHostBridge implements StatusListener3 {

    public AppHostBridge(Context context) {
    }

    @Override
    public void onMessage(String msg) {
        MessageUtils.showMessage(ActivityStack.getMainActivity(), msg, "", "");
    }

    @Override
    public void onStart() {
        // Start and stop are passed on only when the app delegate is a GameAppDelegate; otherwise
        // they are ignored.
        if (App.getApp().getAppDelegate() instanceof GameAppDelegate) {
            ((GameAppDelegate) App.getApp().getAppDelegate()).handleStart();
        }
    }

    @Override
    public void onStop() {
        if (App.getApp().getAppDelegate() instanceof GameAppDelegate) {
            ((GameAppDelegate) App.getApp().getAppDelegate()).handleStop();
        }
    }

}
