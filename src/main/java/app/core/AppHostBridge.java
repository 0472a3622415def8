package app.core;

import android.content.Context;

import com.nearme.play.app.App;
import com.nearme.play.app.MainAppRuntime;
import com.nearme.play.common.util.TransferUtil;

public class AppHostBridge implements StatusListener3 {

    public AppHostBridge(Context context) {
    }

    @Override
    public void onMessage(String msg) {
        TransferUtil.openGameWithParams(ActivityStack.getMainActivity(), msg, "", "");
    }

    @Override
    public void onStart() {
        // The game process reports its background as start and its foreground as stop; the main
        // runtime then checks for background or comes back to foreground. Other delegates ignore them.
        if (App.getApp().getAppDelegate() instanceof MainAppRuntime) {
            ((MainAppRuntime) App.getApp().getAppDelegate()).postBackgroundCheck();
        }
    }

    @Override
    public void onStop() {
        if (App.getApp().getAppDelegate() instanceof MainAppRuntime) {
            ((MainAppRuntime) App.getApp().getAppDelegate()).cancelBackgroundCheck();
        }
    }

}
